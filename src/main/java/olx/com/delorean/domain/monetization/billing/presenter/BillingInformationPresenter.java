/*
 * Runs the billing details form: it fetches the billing information, builds and fills the view's
 * form, recomputes mandatory fields from rules tied to what was entered, and validates and saves
 * the entries. The held BillingInformation is the shared state; start fetches it only when none is
 * held, and the load observer stores it and calls populateView. Saving copies the view's form data
 * into that object, turns it into an id-to-value map, checks format and mandatory rules, and only
 * then runs the save use case, whose observer reports back to the view.
 */
package olx.com.delorean.domain.monetization.billing.presenter;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.interactor.monetizaton.GetBillingInformationUseCase;
import olx.com.delorean.domain.interactor.monetizaton.SaveBillingInformationUseCase;
import olx.com.delorean.domain.monetization.billing.contract.BillingInformationContract;
import olx.com.delorean.domain.monetization.billing.entity.BillingData;
import olx.com.delorean.domain.monetization.billing.entity.BillingFormField;
import olx.com.delorean.domain.monetization.billing.entity.BillingFormMandatoryRule;
import olx.com.delorean.domain.monetization.billing.entity.BillingInformation;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.utils.TextUtils;

public class BillingInformationPresenter extends BasePresenter<BillingInformationContract.IView>
        implements BillingInformationContract.IActions {

    protected final TrackingService trackingService;
    /**
     * Null until loaded or set through setSavedInstance; most methods read it without a null
     * check.
     */
    protected BillingInformation billingInformation;
    private final GetBillingInformationUseCase getBillingInformationUseCase;
    private final SaveBillingInformationUseCase saveBillingInformationUseCase;

    public BillingInformationPresenter(GetBillingInformationUseCase getBillingInformationUseCase,
                                       SaveBillingInformationUseCase saveBillingInformationUseCase,
                                       TrackingService trackingService) {
        this.getBillingInformationUseCase = getBillingInformationUseCase;
        this.saveBillingInformationUseCase = saveBillingInformationUseCase;
        this.trackingService = trackingService;
    }


    /**
     * Returns the options of the first field whose id matches ignoring case, or an empty list when
     * no field matches or the match has no values.
     */
    private List<BillingFormField.Option> getOptionList(String fieldId) {
        List<BillingFormField> fields = billingInformation.getForm().getAllFields();

        for (int i = 0, fieldsSize = fields.size(); i < fieldsSize; i++) {
            if (fieldId.equalsIgnoreCase(fields.get(i).getId())) {
                return fields.get(i).getValues() == null ? new ArrayList<>() : fields.get(i).getValues();
            }
        }
        return new ArrayList<>();
    }

    /**
     * True when the whole string is one or more Unicode number, punctuation or symbol characters:
     * "12-34/5" matches, "Elm 12" does not, as letters and spaces are outside those classes.
     */
    private boolean isValidAddress(String address) {
        Pattern pattern = Pattern.compile("^[\\p{N}\\p{P}\\p{S}]+$");
        Matcher matcher = pattern.matcher(address);
        return matcher.matches();
    }

    private boolean isValidEmail(String email) {
        return getView().isEmailValid(email);
    }

    /**
     * A repeated id keeps the value of its last occurrence.
     */
    protected Map<String, String> createUserDataMap() {
        Map<String, String> userDataMap = new HashMap<>(billingInformation.getUserData().size());
        for (BillingData data : billingInformation.getUserData()) {
            userDataMap.put(data.getId(), data.getValue());
        }
        return userDataMap;
    }

    protected UseCaseObserver<BillingInformation> getBillingInformationObserver() {
        return new UseCaseObserver<BillingInformation>() {
            // Load failure shows the error with false; the save observer passes true for its own
            // failure.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getView() != null) {
                    getView().hideProgress();
                    getView().showError(false);
                }
            }

            @Override
            public void onNext(BillingInformation testBillingInformation) {
                billingInformation = testBillingInformation;
                populateView();
            }
        };
    }

    @Override
    public BillingInformation getInstanceToSave() {
        if (billingInformation != null) {
            billingInformation.setUserData(getView().getFormData());
        }
        return billingInformation;
    }

    /**
     * Case-insensitive option lookup: value "a" with an option of value "A" and label "First"
     * yields "First". A null input, a field without options or no match returns inputValue as
     * given.
     */
    public String getLabelFromValue(String inputValue, String id) {
        List<BillingFormField.Option> options = getOptionList(id);
        if (!options.isEmpty() && inputValue != null) {
            for (int i = 0, optionsSize = options.size(); i < optionsSize; i++) {
                if (inputValue.equalsIgnoreCase(options.get(i).getValue())) {
                    return options.get(i).getLabel();
                }
            }
        }
        return inputValue;
    }

    protected UseCaseObserver<Boolean> getSaveBillingInformationObserver() {
        return new UseCaseObserver<Boolean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getView() != null) {
                    getView().hideProgress();
                    getView().showError(true);
                }
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (getView() != null) {
                    getView().hideProgress();
                    getView().showSuccess();
                }
            }
        };
    }

    /**
     * Label-to-value counterpart of getLabelFromValue with the same fallback; optionLabel must not
     * be null when the field has options.
     */
    public String getValueFromLabel(String optionLabel, String id) {
        List<BillingFormField.Option> options = getOptionList(id);

        if (!options.isEmpty()) {
            for (int i = 0, optionsSize = options.size(); i < optionsSize; i++) {
                if (optionLabel.equalsIgnoreCase(options.get(i).getLabel())) {
                    return options.get(i).getValue();
                }
            }
        }
        return optionLabel;
    }

    /**
     * Any Unicode digit counts, so "Ana2" gives true and "Ana" false; empty text gives false.
     */
    protected boolean hasNumbers(String text) {
        if (!TextUtils.isEmpty(text)) {
            char[] chars = text.toCharArray();
            for (char aChar : chars) {
                if (Character.isDigit(aChar)) {
                    return true;
                }
            }
        }
        return false;
    }

    protected void populateView() {
        if (getView() != null) {
            // The form is built, then filled, then setMandatoryFields runs, because it reads the
            // entries back from the view.
            getView().createForm(billingInformation.getForm());
            getView().populateForm(billingInformation.getUserData());
            setMandatoryFields();
            getView().hideProgress();

        }
    }

    @Override
    public void saveBillingUserData() {
        // Tracked before any check, so the event is recorded even when nothing is sent.
        trackingService.onBillingInformationDetailsSave();
        if (getView() != null && billingInformation != null) {
            // Old errors are cleared first; the form data is then copied into the held object
            // because createUserDataMap reads from it.
            getView().clearErrors();
            billingInformation.setUserData(getView().getFormData());
            Map<String, String> userData = createUserDataMap();
            if (validateUserData(userData)) {
                // The save observer hides this spinner on success and on error.
                getView().showProgress();
                saveBillingInformationUseCase.execute(getSaveBillingInformationObserver(),
                        SaveBillingInformationUseCase.Params.with(userData));
            }
        }
    }

    /**
     * Recomputes flags from scratch: all fields reset to optional, then every field listed by any
     * applying rule becomes mandatory. E.g. a rule with filter field "type", value "company" and
     * field "taxId" makes taxId mandatory only while type is "company". Needs a view and held
     * billing information.
     */
    @Override
    public void setMandatoryFields() {
        billingInformation.setUserData(getView().getFormData());
        Map<String, String> userDataMap = createUserDataMap();
        List<BillingFormField> allFields = billingInformation.getForm().getAllFields();
        for (BillingFormField field : allFields) {
            field.setMandatory(false);
        }
        for (BillingFormMandatoryRule mandatoryRule : billingInformation.getForm().getMandatoryRules()) {
            if (shouldApplyMandatoryRule(mandatoryRule, userDataMap)) {
                for (BillingFormField field : allFields) {
                    if (mandatoryRule.getMandatoryFields().contains(field.getId())) {
                        field.setMandatory(true);
                    }
                }
            }
        }
        getView().updateMandatoryFields(allFields);
    }

    @Override
    public void setSavedInstance(BillingInformation billingInformation) {
        this.billingInformation = billingInformation;
    }

    /**
     * An empty filter field means the rule always applies; otherwise the field must be present and
     * its value equal the filter value, case counted, unlike the option lookups.
     */
    protected boolean shouldApplyMandatoryRule(BillingFormMandatoryRule billingFormMandatoryRule, Map<String, String> userDataMap) {
        if (TextUtils.isEmpty(billingFormMandatoryRule.getFilterField())) {
            return true;
        } else {
            if (!userDataMap.containsKey(billingFormMandatoryRule.getFilterField())) {
                return false;
            } else {
                return billingFormMandatoryRule.getFilterValue().equals(userDataMap.get(billingFormMandatoryRule.getFilterField()));
            }
        }
    }

    /**
     * Progress shows in both branches; populateView hides it, either via the load observer after a
     * fetch with null params or at once for an already held instance.
     */
    @Override
    public void start() {
        getView().showProgress();
        if (billingInformation == null) {
            getBillingInformationUseCase.execute(getBillingInformationObserver(), null);
        } else {
            populateView();
        }
    }

    @Override
    public void stop() {
        getBillingInformationUseCase.dispose();
        saveBillingInformationUseCase.dispose();
        super.stop();
    }

    /**
     * Returns false and shows the rule's view error when the value fails; an unknown rule name
     * passes.
     */
    protected boolean validateFieldFormat(final BillingFormField field, String fieldRule, Map<String, String> userData) {
        switch (fieldRule) {
            case "emailFormat":
                if (!isValidEmail(userData.get(field.getId()))) {
                    getView().showEmailError(field.getId());
                    return false;
                }
                break;
            case "noNumber":

                if (hasNumbers(userData.get(field.getId()))) {
                    getView().showNoNumberError(field.getId());
                    return false;
                }
                break;
            case "addressFormat":
                // A value made only of numbers, punctuation and symbols is rejected
                if (isValidAddress(userData.get(field.getId()))) {
                    getView().showAddressError(field.getId());
                    return false;
                }
                break;

            default:
                break;
        }
        return true;
    }

    /**
     * Returns the fields whose rule fails. The stream comes from a plain list with no scheduler,
     * so blockingGet runs it on the calling thread and every field with a non-empty rule is
     * checked, each failure showing its own error.
     */
    protected List<BillingFormField> validateFieldsFormat(Map<String, String> userData) {
        return Observable.fromIterable(billingInformation.getForm().getAllFields())
                .filter(
                        field -> {
                            if (!TextUtils.isEmpty(field.getRule())) {
                                return !validateFieldFormat(field, field.getRule(), userData);
                            } else {
                                return false;
                            }
                        }
                ).toList().blockingGet();
    }

    /**
     * Keeps going after a gap so every missing field of every applying rule gets an error; absent
     * ids and empty values both count as missing. Fields are checked last to first.
     */
    protected boolean validateMandatoryFields(Map<String, String> userData) {
        boolean validate = true;
        for (BillingFormMandatoryRule mandatoryRule : billingInformation.getForm().getMandatoryRules()) {
            if (shouldApplyMandatoryRule(mandatoryRule, userData)) {
                for (int i = mandatoryRule.getMandatoryFields().size() - 1; i >= 0; i--) {
                    String requiredField = mandatoryRule.getMandatoryFields().get(i);
                    if (!userData.containsKey(requiredField) || TextUtils.isEmpty(userData.get(requiredField))) {
                        validate = false;
                        getView().showMandatoryError(requiredField);
                    }
                }
            }
        }
        return validate;
    }

    protected boolean validateUserData(Map<String, String> userData) {
        // Format checks run first so their errors appear even when a mandatory field is missing;
        // both must pass.
        List<BillingFormField> wrongFormattedFields = validateFieldsFormat(userData);
        return validateMandatoryFields(userData) && (wrongFormattedFields == null || wrongFormattedFields.isEmpty());
    }
}
