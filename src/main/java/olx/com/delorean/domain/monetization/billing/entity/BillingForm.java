/*
 * Holds the billing form as described: its fields, and the rules that decide which of them must be
 * filled.
 */
package olx.com.delorean.domain.monetization.billing.entity;

import java.util.List;

public class BillingForm {

    private List<BillingFormField> fields;
    private List<BillingFormMandatoryRule> mandatoryRules;

    public List<BillingFormField> getAllFields() {
        return fields;
    }

    public List<BillingFormMandatoryRule> getMandatoryRules() {
        return mandatoryRules;
    }
}
