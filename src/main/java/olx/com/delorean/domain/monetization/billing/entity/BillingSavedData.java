package olx.com.delorean.domain.monetization.billing.entity;

import java.util.Map;

/** The billing values that the user saved before, by field id. */
public class BillingSavedData {

    private Map<String, String> values;

    public Map<String, String> getValues() {
        return values;
    }
}
