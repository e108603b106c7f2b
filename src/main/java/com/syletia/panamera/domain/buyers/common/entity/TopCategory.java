package com.syletia.panamera.domain.buyers.common.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A category shown in the categories header: its search key, id, name and place in the header.
 */
public class TopCategory implements Serializable {

    private String key;
    private String id;
    private String name;
    @SerializedName(value = "displayOrder", alternate = {"display_order"})
    private int displayOrder;

    public TopCategory(String key, String id, String name) {
        this.key = key;
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }
}
