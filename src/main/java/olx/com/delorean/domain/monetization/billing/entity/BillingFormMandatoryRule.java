package olx.com.delorean.domain.monetization.billing.entity;

import java.util.List;

/** Fields that must be filled, when the filter field holds the filter value (or always). */
public class BillingFormMandatoryRule {

    private String filterField;
    private String filterValue;
    private List<String> mandatoryFields;

    public String getFilterField() {
        return filterField;
    }

    public String getFilterValue() {
        return filterValue;
    }

    public List<String> getMandatoryFields() {
        return mandatoryFields;
    }
}
