/*
 * Describes one lead form field and carries only getters, with no setters and no constructor that
 * takes values. The nested Style and Validation classes are Serializable too. A
 * DynamicFormDataEntity holds a list of these fields, so serializing it would throw
 * NotSerializableException if any nested part could not be serialized.
 */
package olx.com.delorean.domain.dynamicform.entity;

import java.io.Serializable;

/**
 * A field of a lead form: its type (label, edittext, phone, checkbox, button), the key its value
 * is posted under, its label and value, how it looks and how it is checked.
 */
public class DynamicFormFieldsEntity implements Serializable {

    private String type;
    private String postKey;
    private String label;
    /**
     * Typed as Object, so callers must check its runtime type before casting. It is null when
     * unset.
     */
    private Object value;
    private Style style;
    private Validation validation;

    public String getType() {
        return type;
    }

    public String getPostKey() {
        return postKey;
    }

    public String getLabel() {
        return label;
    }

    public Object getValue() {
        return value;
    }

    public Style getStyle() {
        return style;
    }

    public Validation getValidation() {
        return validation;
    }

    public static class Style implements Serializable {

        /**
         * This is a primitive float, so a missing size reads as 0, not null, and callers must
         * treat 0 as unset.
         */
        private float fontSize;
        private String fontStyle;
        private String textAlignment;
        private String fontColor;
        private String backgroundColor;
        private boolean underlineText;

        public float getFontSize() {
            return fontSize;
        }

        public String getFontStyle() {
            return fontStyle;
        }

        public String getTextAlignment() {
            return textAlignment;
        }

        public String getFontColor() {
            return fontColor;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public boolean isUnderlineText() {
            return underlineText;
        }
    }

    public static class Validation implements Serializable {

        /**
         * The flags are primitives and read false when absent. The three lengths are Integer, so
         * each is null when no limit was given, and unboxing a null one throws
         * NullPointerException.
         */
        private boolean mandatory;
        private boolean editable;
        private boolean email;
        private boolean numeric;
        private boolean otpVerificationRequired;
        private boolean userConfirmationRequired;
        private Integer minLength;
        private Integer maxLength;
        private Integer length;

        public boolean isMandatory() {
            return mandatory;
        }

        public boolean isEditable() {
            return editable;
        }

        public boolean isEmail() {
            return email;
        }

        public boolean isNumeric() {
            return numeric;
        }

        public boolean isOtpVerificationRequired() {
            return otpVerificationRequired;
        }

        public boolean isUserConfirmationRequired() {
            return userConfirmationRequired;
        }

        public Integer getMinLength() {
            return minLength;
        }

        public Integer getMaxLength() {
            return maxLength;
        }

        public Integer getLength() {
            return length;
        }
    }
}
