/*
 * Describes one field of the billing form; of its values only mandatory can be changed afterwards,
 * so the mandatory rules can mark a field required after the form is loaded.
 */
package olx.com.delorean.domain.monetization.billing.entity;

import java.util.List;

/** A field of the billing form: its id, the format rule it follows and its options, if any. */
public class BillingFormField {

    private String id;
    private String label;
    private String rule;
    private boolean mandatory;
    /**
     * Options for a choice field; each Option pairs the value that is stored with the label that
     * is shown.
     */
    private List<Option> values;

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getRule() {
        return rule;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public List<Option> getValues() {
        return values;
    }

    public static class Option {

        private String value;
        private String label;

        public String getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }
    }
}
