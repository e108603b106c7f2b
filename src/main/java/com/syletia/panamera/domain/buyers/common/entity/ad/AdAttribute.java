/*
 * Holds one ad attribute: a key and key name, a raw value, a display name, an optional formatted
 * form, and a flag for whether it appears on the details screen. Instead of a single key, it may
 * carry a list of keys gathered from categorizations, or a list of sub-values. getFormattedValue
 * and getKeyValue turn this into display text, and both prefer the sub-value list when it is
 * non-empty. asMap turns it into a one-entry map from the value to the key or keys. The key-name
 * and visibility setters return the instance, so calls can be chained.
 */
package com.syletia.panamera.domain.buyers.common.entity.ad;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import olx.com.delorean.domain.entity.category.ICategorization;
import olx.com.delorean.domain.utils.TextUtils;

public class AdAttribute implements Serializable {
    /**
     * Derived from the class name's String hash, so it stays the same for as long as the class
     * keeps this fully qualified name.
     */
    static final long serialVersionUID = AdAttribute.class.getName().hashCode();
    private ArrayList<String> keys = new ArrayList<>();
    protected String key;
    protected String keyName;
    protected String value = "";
    protected String valueName = "";
    protected String formattedValue = "";
    protected String type;
    protected boolean visibleInDetails;

    protected List<AdAttributeValue> values = new ArrayList<>();

    public AdAttribute() {
    }

    public AdAttribute(String valueName, String keyName, String key, String value, boolean visibleInDetails) {
        this.valueName = valueName;
        this.keyName = keyName;
        this.key = key;
        this.value = value;
        this.visibleInDetails = visibleInDetails;
    }

    /**
     * Copies each categorization's id into keys and leaves key null, so asMap maps the value to
     * this id list. A null valuesList throws while looping.
     */
    public AdAttribute(List<ICategorization> valuesList, String valueName, String keyName, String value, boolean visibleInDetails) {
        keys = new ArrayList<>();
        for (ICategorization iCategorization : valuesList) {
            keys.add(iCategorization.getId());
        }
        this.valueName = valueName;
        this.keyName = keyName;
        this.value = value;
        this.visibleInDetails = visibleInDetails;
    }

    public AdAttribute(String valueName, String keyName, String key, String value, String formattedValue, boolean visibleInDetails) {
        this.key = key;
        this.keyName = keyName;
        this.value = value;
        this.valueName = valueName;
        this.formattedValue = formattedValue;
        this.visibleInDetails = visibleInDetails;
    }

    public AdAttribute(String valueName, String keyName, String key, String value, String formattedValue, boolean visibleInDetails, List<AdAttributeValue> values) {
        this.key = key;
        this.keyName = keyName;
        this.value = value;
        this.valueName = valueName;
        this.formattedValue = formattedValue;
        this.visibleInDetails = visibleInDetails;
        this.values = values;
    }

    /**
     * Returns the first non-empty of formattedValue, then valueName, then value, and value is
     * returned even when empty. For example, ("", "Red", "r1") gives "Red".
     */
    private String getNormalizedValue(String formattedValue, String valueName, String value) {
        if (!TextUtils.isEmpty(formattedValue)) {
            return formattedValue;
        }
        if (!TextUtils.isEmpty(valueName)) {
            return valueName;
        }
        return value;
    }

    /**
     * A non-empty single key wins; otherwise a non-empty keys list is used; otherwise the map is
     * empty. For example, value "color" with keys [a, b] gives {color=[a, b]}.
     */
    public Map asMap() {
        Map result = new HashMap();
        if (key != null && !key.isEmpty()) {
            result.put(value, key);
        } else if (!keys.isEmpty()) {
            result.put(value, keys);
        }
        return result;
    }

    /**
     * Each sub-value is normalised and separated by a blank line, so sub-values A and B give
     * "A\n\nB". The last element is detected by identity (==), so the same instance appearing more
     * than once also gets no separator at its earlier positions.
     */
    public String getFormattedValue() {
        if (!values.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (AdAttributeValue adAttributeValue : values) {
                stringBuilder.append(getNormalizedValue(adAttributeValue.getFormattedValue(), adAttributeValue.getValueName(), adAttributeValue.getValue()));
                stringBuilder.append(values.get(values.size() - 1) == adAttributeValue ? "" : "\n\n");
            }
            return stringBuilder.toString();
        } else {
            return getNormalizedValue(formattedValue, valueName, value);
        }
    }

    public String getKey() {
        return key;
    }

    public String getKeyName() {
        return keyName;
    }

    /**
     * With sub-values, joins their value names with ", ", and commons-lang renders null names as
     * empty text. Without sub-values, it returns the raw value.
     */
    public String getKeyValue() {
        if (values != null && !values.isEmpty()) {
            List<String> valuesList = new ArrayList<>();
            for (AdAttributeValue attributeValue : values) {
                valuesList.add(attributeValue.getValueName());
            }
            return StringUtils.join(valuesList, ", ");
        } else {
            return value;
        }
    }

    public ArrayList<String> getKeys() {
        return keys;
    }

    /**
     * Returns the display name, not the raw value field; getKeyValue gives the raw value when
     * there are no sub-values.
     */
    public String getValue() {
        return valueName;
    }

    public List<AdAttributeValue> getValues() {
        return values;
    }

    public boolean isVisibleInDetails() {
        return visibleInDetails;
    }

    public AdAttribute setKeyName(String keyName) {
        this.keyName = keyName;
        return this;
    }

    public AdAttribute setVisibleInDetails(boolean visibleInDetails) {
        this.visibleInDetails = visibleInDetails;
        return this;
    }
}
