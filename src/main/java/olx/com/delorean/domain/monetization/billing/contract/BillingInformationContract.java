/*
 * Splits the billing screen into a view that draws the described form, fills it with saved values,
 * reports what was typed and shows errors per field id, and actions that set the mandatory fields
 * and save.
 */
package olx.com.delorean.domain.monetization.billing.contract;

import java.util.List;

import olx.com.delorean.domain.monetization.billing.entity.BillingData;
import olx.com.delorean.domain.monetization.billing.entity.BillingForm;
import olx.com.delorean.domain.monetization.billing.entity.BillingFormField;
import olx.com.delorean.domain.monetization.billing.entity.BillingInformation;

/**
 * The user's billing details: a form the server describes, filled with what was saved before.
 */
public interface BillingInformationContract {

    interface IView {
        void createForm(BillingForm form);

        void populateForm(List<BillingData> userData);

        List<BillingData> getFormData();

        void updateMandatoryFields(List<BillingFormField> fields);

        /**
         * Email format is checked by the view; callers get only the yes or no.
         */
        boolean isEmailValid(String email);

        void clearErrors();

        void showMandatoryError(String fieldId);

        void showEmailError(String fieldId);

        void showNoNumberError(String fieldId);

        void showAddressError(String fieldId);

        void showProgress();

        void hideProgress();

        /**
         * isSaving is true when the failure came from saving.
         */
        void showError(boolean isSaving);

        void showSuccess();
    }

    interface IActions {
        void saveBillingUserData();

        void setMandatoryFields();

        /**
         * These two pair up: the BillingInformation that getInstanceToSave returns is the kind
         * setSavedInstance takes back.
         */
        BillingInformation getInstanceToSave();

        void setSavedInstance(BillingInformation billingInformation);
    }
}
