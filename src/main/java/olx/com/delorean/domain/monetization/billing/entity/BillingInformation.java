/*
 * Keeps the billing form together with the user's entries; the form is fixed at construction,
 * while the entries can be replaced, for example with the view's current data.
 */
package olx.com.delorean.domain.monetization.billing.entity;

import java.util.List;

/** The billing form and what the user filled in. */
public class BillingInformation {

    private final BillingForm form;
    private List<BillingData> userData;

    public BillingInformation(BillingForm form, List<BillingData> userData) {
        this.form = form;
        this.userData = userData;
    }

    public BillingForm getForm() {
        return form;
    }

    public List<BillingData> getUserData() {
        return userData;
    }

    public void setUserData(List<BillingData> userData) {
        this.userData = userData;
    }
}
