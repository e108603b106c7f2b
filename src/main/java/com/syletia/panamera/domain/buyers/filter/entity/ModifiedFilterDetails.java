package com.syletia.panamera.domain.buyers.filter.entity;

import java.io.Serializable;

/**
 * A filter value that the search replaced, for example the wider place it searched instead.
 */
public class ModifiedFilterDetails implements Serializable {

    private Long id;
    private String name;
    private String type;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
