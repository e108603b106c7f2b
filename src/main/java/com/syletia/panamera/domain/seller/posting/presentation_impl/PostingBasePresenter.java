package com.syletia.panamera.domain.seller.posting.presentation_impl;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdAttribute;
import com.syletia.panamera.domain.seller.posting.entity.Field;
import com.syletia.panamera.domain.seller.posting.presentation_contract.PostingBaseContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import olx.com.delorean.domain.entity.category.AttributeValue;
import olx.com.delorean.domain.entity.category.ICategorization;
import olx.com.delorean.domain.entity.exception.IField;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.CategorizationRepository;

/**
 * Base of the posting steps' presenters: the category's form fields (with their rules and values)
 * and the draft values the fields' views hand in, kept by attribute id.
 */
public abstract class PostingBasePresenter extends BasePresenter<PostingBaseContract.IView>
        implements PostingBaseContract.IActions {

    protected final CategorizationRepository categorizationRepository;

    private String fieldsCategoryId;
    private List<Field> fields;

    public PostingBasePresenter(CategorizationRepository categorizationRepository) {
        this.categorizationRepository = categorizationRepository;
    }

    /** The category's posting fields, read once per category until resetFieldsModel. */
    public List<Field> getFields(String categoryId) {
        if (fields == null || categoryId == null || !categoryId.equals(fieldsCategoryId)) {
            fields = new ArrayList<>();
            List<Field> forPost = categorizationRepository.getFieldsForPost(categoryId);
            if (forPost != null) {
                for (Field field : forPost) {
                    field.setRules(categorizationRepository.getRulesForAttribute(field.getAttributeId(), categoryId));
                    field.setChildren(categorizationRepository.getAttributesValuesForPost(categoryId, field.getAttributeId()));
                    fields.add(field);
                }
            }
            fieldsCategoryId = categoryId;
        }
        return fields;
    }

    public void resetFieldsModel() {
        fields = null;
        fieldsCategoryId = null;
    }

    /** Keeps the chosen value under its attribute. */
    public void saveFieldsValues(ICategorization value, Map<String, AdAttribute> savedValues) {
        savedValues.put(value.getGroupKey(), new AdAttribute(value.getName(), value.getGroupName(), value.getId(),
                value.getGroupKey(), true));
    }

    /** Keeps the chosen values, all of one attribute, under it. */
    public void saveFieldsValues(List<ICategorization> values, Map<String, AdAttribute> savedValues) {
        StringBuilder names = new StringBuilder();
        for (ICategorization value : values) {
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append(value.getName());
        }
        ICategorization first = values.get(0);
        savedValues.put(first.getGroupKey(), new AdAttribute(values, names.toString(), first.getGroupName(),
                first.getGroupKey(), true));
    }

    public void cleanSavedFieldsValues(Field field, Map<String, AdAttribute> savedValues) {
        if (savedValues != null) {
            savedValues.remove(field.getAttributeId());
        }
    }

    /**
     * True when the text typed differs from the value kept; an emptied field drops the kept value
     * and needs no update.
     */
    public boolean needToUpdateField(String text, Map<String, AdAttribute> savedValues, IField field) {
        String attributeId = field.getField().getAttributeId();
        if (text == null || text.trim().isEmpty()) {
            savedValues.remove(attributeId);
            return false;
        }
        AdAttribute saved = savedValues.get(attributeId);
        return saved == null || !text.equals(saved.getKey());
    }

    /** The value among the choices (at any depth) that the kept values name. */
    public AttributeValue getValueFromAttributes(List<ICategorization> children, Map<String, AdAttribute> values) {
        for (ICategorization child : children) {
            AdAttribute saved = values.get(child.getGroupKey());
            if (saved != null && child.getId().equals(saved.getKey())) {
                List<ICategorization> grandChildren = child.getChildren();
                if (grandChildren != null && !grandChildren.isEmpty()) {
                    AttributeValue deeper = getValueFromAttributes(grandChildren, values);
                    if (deeper != null) {
                        return deeper;
                    }
                }
                return child instanceof AttributeValue ? (AttributeValue) child : null;
            }
        }
        return null;
    }
}
