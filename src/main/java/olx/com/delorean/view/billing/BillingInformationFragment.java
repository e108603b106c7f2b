/*
 * Shows an editable billing form that BillingInformationPresenter builds, fills, checks and saves
 * through this view. createForm inflates one labelled field per form field and indexes it by field
 * id; populateForm writes stored values as labels, getFormData reads the non-empty fields back as
 * values, and the show*Error methods mark single fields by id. Every text change makes the
 * presenter recompute the mandatory fields, which updateMandatoryFields shows as a trailing
 * asterisk. The presenter's state survives recreation as Gson JSON under "billing_information",
 * saved in onSaveInstanceState and handed back in onCreate.
 */
package olx.com.delorean.view.billing;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.norravia.pk.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import olx.com.delorean.domain.monetization.billing.contract.BillingInformationContract;
import olx.com.delorean.domain.monetization.billing.entity.BillingData;
import olx.com.delorean.domain.monetization.billing.entity.BillingForm;
import olx.com.delorean.domain.monetization.billing.entity.BillingFormField;
import olx.com.delorean.domain.monetization.billing.entity.BillingInformation;
import olx.com.delorean.domain.monetization.billing.presenter.BillingInformationPresenter;
import olx.com.delorean.helpers.DialogHelper;
import olx.com.delorean.view.base.BaseFragment;

/**
 * The user's billing details, one text field a form field in the server's order. A field with
 * options shows the chosen option's label and is picked from a list; the presenter turns labels
 * and values into each other.
 */
public class BillingInformationFragment extends BaseFragment implements BillingInformationContract.IView {

    BillingInformationPresenter presenter;

    private LinearLayout form;
    /**
     * Field views by field id in insertion order, so getFormData lists fields in form order; a
     * repeated id replaces the stored view but keeps its first position.
     */
    private final Map<String, TextInputLayout> fieldViews = new LinkedHashMap<>();
    private final Map<String, BillingFormField> fields = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
        // Only a state saved with this key restores anything; the JSON is parsed back into
        // BillingInformation for the presenter.
        if (savedInstanceState != null && savedInstanceState.getString("billing_information") != null) {
            presenter.setSavedInstance(new Gson().fromJson(savedInstanceState.getString("billing_information"),
                    BillingInformation.class));
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_billing_information;
    }

    @Override
    protected void initializeViews() {
        getNavigationActivity().getToolbar().setTitle(R.string.my_account_billing_info);
        form = getView().findViewById(R.id.billing_form);
        getView().findViewById(R.id.billing_form_save).setOnClickListener(v -> presenter.saveBillingUserData());
        // setView comes before start so the presenter has a view to draw on.
        presenter.setView(this);
        presenter.start();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // form is null until initializeViews has run; in that case nothing is saved, and a later
        // onCreate finds no key.
        if (form != null && presenter.getInstanceToSave() != null) {
            outState.putString("billing_information", new Gson().toJson(presenter.getInstanceToSave()));
        }
    }

    @Override
    public void onPause() {
        presenter.stop();
        super.onPause();
    }

    @Override
    public void createForm(BillingForm billingForm) {
        // Clearing the layout and both maps lets createForm run again without leaving old fields
        // or stale ids behind.
        form.removeAllViews();
        fieldViews.clear();
        fields.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (BillingFormField field : billingForm.getAllFields()) {
            // Inflated unattached so the view can be set up first and then added once with
            // addView.
            TextInputLayout fieldView = (TextInputLayout) inflater.inflate(R.layout.view_billing_form_field, form, false);
            fieldView.setHint(field.getLabel());
            TextInputEditText input = (TextInputEditText) fieldView.getEditText();
            // A field with at least one option is not typed into: without focus no keyboard opens,
            // and a click opens the option list; an empty or null list leaves it as free text.
            if (field.getValues() != null && !field.getValues().isEmpty()) {
                input.setFocusable(false);
                input.setOnClickListener(v -> pickOption(field, input));
            }
            // A rule may hang on any field's value, so the mandatory marks follow each change.
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs for typed text and for setText from pickOption and populateForm alike.
                    presenter.setMandatoryFields();
                }
            });
            form.addView(fieldView);
            fieldViews.put(field.getId(), fieldView);
            fields.put(field.getId(), field);
        }
    }

    /**
     * Lists the option labels in their given order and writes the chosen label, not its value,
     * into the field; for an option with label L and value V, the field shows L and getFormData
     * turns it back into V through the presenter.
     */
    private void pickOption(BillingFormField field, TextInputEditText input) {
        List<String> labels = new ArrayList<>();
        for (BillingFormField.Option option : field.getValues()) {
            labels.add(option.getLabel());
        }
        new AlertDialog.Builder(requireContext())
                .setTitle(field.getLabel())
                .setItems(labels.toArray(new String[0]), (dialog, which) -> input.setText(labels.get(which)))
                .show();
    }

    @Override
    public void populateForm(List<BillingData> userData) {
        // No stored data leaves the fields as they are.
        if (userData == null) {
            return;
        }
        for (BillingData data : userData) {
            // Data for an id with no field in this form is skipped.
            TextInputLayout fieldView = fieldViews.get(data.getId());
            if (fieldView != null) {
                // The presenter maps a stored option value to the label the field shows.
                fieldView.getEditText().setText(presenter.getLabelFromValue(data.getValue(), data.getId()));
            }
        }
    }

    @Override
    public List<BillingData> getFormData() {
        List<BillingData> userData = new ArrayList<>();
        for (Map.Entry<String, TextInputLayout> entry : fieldViews.entrySet()) {
            // The text is trimmed, so a field left empty or holding only spaces is left out of the
            // result entirely: "  " sends nothing for that id.
            String text = entry.getValue().getEditText().getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                userData.add(new BillingData(entry.getKey(), presenter.getValueFromLabel(text, entry.getKey())));
            }
        }
        return userData;
    }

    @Override
    public void updateMandatoryFields(List<BillingFormField> formFields) {
        for (BillingFormField field : formFields) {
            TextInputLayout fieldView = fieldViews.get(field.getId());
            if (fieldView != null) {
                // The hint is rebuilt from the label each time, so the asterisk never piles up: a
                // mandatory "City" reads "City *", and reads "City" again once it is not
                // mandatory.
                fieldView.setHint(field.isMandatory() ? field.getLabel() + " *" : field.getLabel());
            }
        }
    }

    @Override
    public boolean isEmailValid(String email) {
        // Null is invalid; otherwise the whole string must match the platform's e-mail pattern.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    @Override
    public void clearErrors() {
        for (TextInputLayout fieldView : fieldViews.values()) {
            fieldView.setError(null);
        }
    }

    private void showFieldError(String fieldId, int message) {
        // Error calls for ids with no field are ignored.
        TextInputLayout fieldView = fieldViews.get(fieldId);
        if (fieldView != null) {
            fieldView.setError(getString(message));
        }
    }

    @Override
    public void showMandatoryError(String fieldId) {
        showFieldError(fieldId, R.string.validation_field_required);
    }

    @Override
    public void showEmailError(String fieldId) {
        showFieldError(fieldId, R.string.billing_information_email_error);
    }

    @Override
    public void showNoNumberError(String fieldId) {
        showFieldError(fieldId, R.string.billing_information_no_number_error);
    }

    @Override
    public void showAddressError(String fieldId) {
        showFieldError(fieldId, R.string.billing_information_address_error);
    }

    @Override
    public void showProgress() {
        DialogHelper.showProgressDialog(getActivity(), null, getResources().getString(R.string.connecting));
    }

    @Override
    public void hideProgress() {
        DialogHelper.dismissProgressDialog(getActivity());
    }

    @Override
    public void showError(boolean isSaving) {
        // isSaving picks the save failure message over the load failure message.
        showErrorSnackBar(getView(), isSaving ? R.string.billing_information_save_error
                : R.string.billing_information_load_error);
    }

    @Override
    public void showSuccess() {
        Toast.makeText(getContext(), R.string.billing_information_saved, Toast.LENGTH_SHORT).show();
        // Success closes the whole host activity, not just this fragment.
        getActivity().finish();
    }
}
