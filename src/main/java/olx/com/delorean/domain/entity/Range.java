/*
 * Represents a numeric range filter on one attribute field, parsed from optional min and max text
 * and optionally bounded by min and max limits. Every constructor chains down to the
 * three-argument one, which parses and orders the values; the others only add a display name and
 * limits. Identity, posted parameters and display text all come from the field id plus the values,
 * with limits standing in for missing values in the identity key.
 */
package olx.com.delorean.domain.entity;

import com.syletia.panamera.domain.buyers.common.utils.FilterExtensionKt;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import olx.com.delorean.domain.utils.TextUtils;

public class Range implements Serializable, IValue {

    private String fieldId;

    private String displayName;

    private long start;
    private long end;

    /**
     * Null means that end of the range was not given. The start and end fields above are separate
     * and change only through setStartAndEnd.
     */
    private Long maxValue;
    private Long minValue;
    private Long minLimit;
    private Long maxLimit;

    private static final String MIN_PARAMETER = "min";
    private static final String MAX_PARAMETER = "max";

    public Range(String fieldId) {
        this(null, null, fieldId);
    }

    private Range(String minText, String maxText, String fieldId, String displayName) {
        this(minText, maxText, fieldId);
        this.displayName = displayName;
    }

    public Range(String minText, String maxText, String fieldId, String displayName, Long minLimit,
                 Long maxLimit) {
        this(minText, maxText, fieldId, displayName);
        this.maxLimit = maxLimit;
        this.minLimit = minLimit;
    }

    /**
     * Null or empty text leaves that bound null. Non-numeric text makes Long.parseLong throw
     * NumberFormatException.
     */
    public Range(String minText, String maxText, String fieldId) {
        this.fieldId = fieldId;

        this.minValue = (minText != null && !minText.isEmpty()) ? getMaxLongAllowed(minText) : null;
        this.maxValue = (maxText != null && !maxText.isEmpty()) ? getMaxLongAllowed(maxText) : null;

        // Swaps reversed input so minValue never exceeds maxValue: min "500" and max "100" become
        // 100 and 500.
        if ((this.minValue != null && this.maxValue != null) && this.minValue > this.maxValue) {
            long aux = this.maxValue;
            this.maxValue = this.minValue;
            this.minValue = aux;
        }
    }

    /**
     * Long.MAX_VALUE has 19 digits, so maxLength is 18, and longer text is cut to its first 18
     * characters before parsing. For example, "12345678901234567890" parses as 123456789012345678,
     * which keeps digit-only input within long range.
     */
    private long getMaxLongAllowed(String value) {
        int maxLength = String.valueOf(Long.MAX_VALUE).length() - 1;
        if (value.length() >= maxLength) {
            return Long.parseLong(value.substring(0, maxLength));
        } else {
            return Long.parseLong(value);
        }
    }

    @Override public boolean equals(Object anObject) {
        if (this == anObject) {
            return true;
        }
        if (anObject != null && Range.class == anObject.getClass()) {
            Range range = (Range) anObject;
            return range.getAttributeValueKey().equals(this.getAttributeValueKey());
        } else {
            return false;
        }
    }

    @Override public int hashCode() {
        return getAttributeValueKey().hashCode();
    }

    @Override public String getAttributeKey() {
        return fieldId;
    }

    /**
     * String concatenation turns a missing Long into "null". Field "price" with no min, a min
     * limit of 0 and a max of 5000 gives "price05000". Both equals and hashCode use this key.
     */
    @Override public String getAttributeValueKey() {
        Long minValueAux = minValue == null ? minLimit : minValue;
        Long maxValueAux = maxValue == null ? maxLimit : maxValue;
        return fieldId + minValueAux + maxValueAux;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override public String getDisplayValue() {
        return FilterExtensionKt.toDisplayValue(this);
    }

    public long getEnd() {
        return end;
    }

    public String getFieldId() {
        return fieldId;
    }

    public String getLabel() {
        if (displayName != null) return displayName;
        return "Not Available";
    }

    @Override public IValue getParent() {
        return null;
    }

    @Override public String getParentAttributeKey() {
        return "";
    }

    @Override public String getParentAttributeValue() {
        return "";
    }

    public Long getMaxLimit() {
        return maxLimit;
    }

    public Long getMaxValue() {
        return maxValue;
    }

    public Long getMinLimit() {
        return minLimit;
    }

    public Long getMinValue() {
        return minValue;
    }

    /**
     * Emits only the bounds that are set, keyed as the field id plus "_min" or "_max". A "price"
     * range from 100 to 500 yields price_min=100 and price_max=500, and a range with no bounds
     * yields an empty map.
     */
    public Map<String, Object> getPostValue() {
        Map<String, Object> map = new HashMap<>();
        if (minValue != null) {
            map.put(fieldId + "_" + MIN_PARAMETER, minValue);
        }
        if (maxValue != null) {
            map.put(fieldId + "_" + MAX_PARAMETER, maxValue);
        }
        return map;
    }

    public long getStart() {
        return start;
    }

    /**
     * True when at least one bound was given; limits alone do not count.
     */
    public boolean isValid() {
        return getMinValue() != null || getMaxValue() != null;
    }

    public void setStartAndEnd(long start, long end) {
        this.start = start;
        this.end = end;
    }

    /**
     * Appends only the bounds that are present, so "price" from 100 with no max prints "price
     * from:100".
     */
    @Override public String toString() {
        String string = fieldId;

        if (minValue != null && !TextUtils.isEmpty(String.valueOf(minValue))) {
            string += " from:" + minValue;
        }

        if (maxValue != null && !TextUtils.isEmpty(String.valueOf(maxValue))) {
            string += " to:" + maxValue;
        }

        return string;
    }
}
