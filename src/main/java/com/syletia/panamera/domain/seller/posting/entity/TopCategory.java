package com.syletia.panamera.domain.seller.posting.entity;

/**
 * A category offered first when posting, with its place in that list.
 */
public class TopCategory {

    private long id;
    private long displayOrder;

    public long getId() {
        return id;
    }

    public long getDisplayOrder() {
        return displayOrder;
    }
}
