package com.syletia.panamera.domain.buyers.common.entity;

/**
 * A category of the home's categories header: the value it searches by, its id and its name.
 */
public class TopCategory {

    private final String value;
    private final String id;
    private final String name;

    public TopCategory(String value, String id, String name) {
        this.value = value;
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
