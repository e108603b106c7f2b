/*
 * Describes one attribute that a category asks for on the posting form, with its rules and choice
 * values, and sorts it into one of ten input kinds for a FieldVisitor. visit builds a typed copy
 * through the protected copy constructor and passes it to the matching accept overload. Each
 * subclass overrides visit to call accept with itself, so a field that is already sorted is not
 * sorted again. The same object also serves as an ICategorization node and takes its photo limits
 * from its parent category.
 */
package com.syletia.panamera.domain.seller.posting.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import olx.com.delorean.domain.entity.category.Category;
import olx.com.delorean.domain.entity.category.ICategorization;
import olx.com.delorean.domain.entity.category.MaxPhotos;
import olx.com.delorean.domain.entity.category.MinPhotos;
import olx.com.delorean.domain.entity.category.Rule;

/**
 * A field of the posting form: an attribute a category asks for, with its rules and, for choices,
 * its values. visit hands it to the visitor as the kind its widget and type name. As a node of the
 * category tree (the root of its values' choice dialogs) it is named by its label.
 */
public class Field implements Serializable, ICategorization {

    protected final String id;
    protected final String attributeId;
    protected final String name;
    protected final String dataType;
    protected final String type;
    protected final String widget;
    protected final Category parent;
    /**
     * Held by reference: setRules stores the given list itself, and a typed copy shares this list
     * with its source field.
     */
    protected List<Rule> rules = new ArrayList<>();
    protected List<ICategorization> children = new ArrayList<>();

    public Field(String id, String attributeId, String name, String dataType, String type, String widget,
                 Category parent) {
        this.id = id;
        this.attributeId = attributeId;
        this.name = name;
        this.dataType = dataType;
        this.type = type;
        this.widget = widget;
        this.parent = parent;
    }

    /**
     * Builds the typed copies that visit uses; the scalar fields are copied, but the rules and
     * children lists are shared with the source field rather than duplicated, so a change through
     * one shows in the other.
     */
    protected Field(Field field) {
        this(field.id, field.attributeId, field.name, field.dataType, field.type, field.widget, field.parent);
        this.rules = field.rules;
        this.children = field.children;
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

    public String getGroupKey() {
        return attributeId;
    }

    public String getDataType() {
        return dataType;
    }

    public String getType() {
        return type;
    }

    public Category getParent() {
        return parent;
    }

    public List<Rule> getRules() {
        return rules;
    }

    public void setRules(List<Rule> rules) {
        this.rules = rules != null ? rules : new ArrayList<>();
    }

    @Override
    public int displayOrder() {
        return 0;
    }

    @Override
    public String getApiKeyValue() {
        return attributeId;
    }

    @Override
    public String getGroupName() {
        return name;
    }

    @Override
    public MaxPhotos getMaxPhotos() {
        // Null when the field has no parent category; otherwise the parent's limit.
        return parent != null ? parent.getMaxPhotos() : null;
    }

    @Override
    public MinPhotos getMinPhotos() {
        return parent != null ? parent.getMinPhotos() : null;
    }

    @Override
    public String getIcon() {
        return null;
    }

    @Override
    public boolean hasIcon() {
        return false;
    }

    @Override
    public boolean isPopular() {
        return false;
    }

    @Override
    public Integer popularOrder() {
        return 0;
    }

    public List<ICategorization> getChildren() {
        return children;
    }

    /** The values a choice field offers; the same list as its children. */
    public List<ICategorization> getValues() {
        return children;
    }

    public void setChildren(List<? extends ICategorization> children) {
        this.children = children != null ? new ArrayList<>(children) : new ArrayList<>();
    }

    /** Hands the field to the visitor as the kind of input its widget, type and data type name. */
    public void visit(FieldVisitor visitor) {
        // Joins the three descriptors in lower case, and a null part becomes empty: widget
        // "dropdown", a null type and data type "integer" give "dropdown  integer". Matching is
        // done by substring over the whole string.
        String kind = lower(widget) + " " + lower(type) + " " + lower(dataType);
        // The attribute id is checked before the descriptors, and the tests below run in order, so
        // the first match decides: "multi_select" contains both "multi" and "select" and becomes a
        // MultiSelectField. "dropdown  integer" fails every test until "int" and becomes an
        // InputNumericField.
        if ("price".equals(attributeId)) {
            visitor.accept(new PriceField(this));
        } else if ("phone".equals(attributeId) || kind.contains("phone")) {
            visitor.accept(new InputPhoneField(this));
        } else if (kind.contains("button")) {
            visitor.accept(new ButtonSelectionField(this));
        } else if (kind.contains("multi")) {
            visitor.accept(new MultiSelectField(this));
        } else if (kind.contains("single") || kind.contains("select") || kind.contains("enum")) {
            visitor.accept(new SelectField(this));
        } else if (kind.contains("year") || kind.contains("date")) {
            visitor.accept(new DateYearField(this));
        } else if (kind.contains("range")) {
            visitor.accept(new RangeField(this));
        } else if (kind.contains("float") || kind.contains("decimal") || kind.contains("double")) {
            visitor.accept(new InputNumericFloatField(this));
        } else if (kind.contains("number") || kind.contains("numeric") || kind.contains("int")) {
            visitor.accept(new InputNumericField(this));
        } else {
            visitor.accept(new InputField(this));
        }
    }

    private static String lower(String s) {
        // Locale.ROOT keeps the lower-casing the same under every device locale, so a match such
        // as "INT" does not depend on the user's language.
        return s == null ? "" : s.toLowerCase(Locale.ROOT);
    }
}
