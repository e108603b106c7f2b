/*
 * Pairs a billing form field's id with the value the user gave it; both are fixed at construction.
 */
package olx.com.delorean.domain.monetization.billing.entity;

/** One saved value of the billing form. */
public class BillingData {

    private String id;
    private String value;

    public BillingData(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
