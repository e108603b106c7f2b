package com.syletia.panamera.domain.seller.posting.entity;

import olx.com.delorean.domain.entity.category.Category;

/**
 * One attribute that an ad of a category is posted with, as the category tree stores it: its
 * row id, the attribute it sets, its label, the attribute's data type, the field's type and the
 * widget it is entered with.
 */
public class Field {

    private final String id;
    private final String attributeId;
    private final String name;
    private final String dataType;
    private final String type;
    private final String field;
    private final Category category;

    public Field(String id, String attributeId, String name, String dataType, String type, String field, Category category) {
        this.id = id;
        this.attributeId = attributeId;
        this.name = name;
        this.dataType = dataType;
        this.type = type;
        this.field = field;
        this.category = category;
    }

    public String getId() {
        return id;
    }

    public String getAttributeId() {
        return attributeId;
    }

    public String getName() {
        return name;
    }
}
