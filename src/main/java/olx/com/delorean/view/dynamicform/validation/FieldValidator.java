/*
 * Checks one form field's text against optional rules: required, exact length, minimum length,
 * maximum length and email shape. The nested Builder records each rule with its message, and
 * build() copies them into a FieldValidator. validate() then throws a ValidationException that
 * carries the message of the first rule the value breaks.
 */
package olx.com.delorean.view.dynamicform.validation;

import java.util.regex.Pattern;

public class FieldValidator {

    private boolean required;
    private Integer exactLength, minLength, maxLength;
    private boolean email;
    private String requiredMessage, exactLengthMessage, minLengthMessage, maxLengthMessage, emailMessage;
    private Pattern emailPattern;

    public FieldValidator(Builder builder) {
        this.required = builder.required;
        this.exactLength = builder.exactLength;
        this.minLength = builder.minLength;
        this.maxLength = builder.maxLength;
        this.email = builder.email;

        this.requiredMessage = builder.requiredMessage;
        this.exactLengthMessage = builder.exactLengthMessage;
        this.minLengthMessage = builder.minLengthMessage;
        this.maxLengthMessage = builder.maxLengthMessage;
        this.emailMessage = builder.emailMessage;

        // Compiled once per validator, so repeated validate calls reuse the same pattern.
        emailPattern = Pattern.compile("[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})");
    }

    /**
     * Rules run in a fixed order and stop at the first failure, so with exactLength 4 and
     * minLength 6 the value "abc" reports exactLengthMessage. A rule never set on the Builder
     * stays null or false and is skipped.
     */
    public void validate(String value) throws ValidationException {
        if (required && value.length() == 0) {
            throw new ValidationException(requiredMessage);
        }
        // An optional field left empty skips every remaining rule. A required field that gets here
        // is already known to be non-empty.
        if (required || !value.equals("")) {
            if (exactLength != null && value.length() != exactLength) {
                throw new ValidationException(exactLengthMessage);
            }
            if (minLength != null && value.length() < minLength) {
                throw new ValidationException(minLengthMessage);
            }
            if (maxLength != null && value.length() > maxLength) {
                throw new ValidationException(maxLengthMessage);
            }
            if (email && !emailPattern.matcher(value).matches()) {
                throw new ValidationException(emailMessage);
            }
        }
    }

    public static class Builder {

        private boolean required;
        private Integer exactLength, minLength, maxLength;
        private boolean email;
        private String requiredMessage, exactLengthMessage, minLengthMessage, maxLengthMessage, emailMessage;

        public Builder() {
            // empty constructor
        }

        /**
         * Each setter overwrites any earlier call for the same rule and returns this, so calls can
         * be chained.
         */
        public Builder required(String message) {
            required = true;
            requiredMessage = message;
            return this;
        }

        public Builder exactLength(int length, String message) {
            exactLength = length;
            exactLengthMessage = message;
            return this;
        }

        public Builder minLength(int length, String message) {
            minLength = length;
            minLengthMessage = message;
            return this;
        }

        public Builder maxLength(int length, String message) {
            maxLength = length;
            maxLengthMessage = message;
            return this;
        }

        public Builder email(String message) {
            email = true;
            emailMessage = message;
            return this;
        }

        /**
         * Each call gives a new validator holding a copy of the current rules, so later setter
         * calls do not change validators already built.
         */
        public FieldValidator build() {
            return new FieldValidator(this);
        }
    }
}
