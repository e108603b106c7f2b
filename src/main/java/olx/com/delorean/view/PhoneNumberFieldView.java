/*
 * Form field made of two authentication text fields side by side, a country code and a phone
 * number, that reads and writes each part and shows errors on the number part. initView inflates
 * the layout, binds both fields, forces left-to-right order where supported and sets their titles.
 * Validation goes two ways: complyRulesInField uses the inherited validateValue on the phone text,
 * while validatePhone uses an optional FieldValidator set through setValidator. Most setters pass
 * straight through to one of the two child fields; the OTP flag is only stored and read back.
 */
package olx.com.delorean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.norravia.pk.R;
import com.syletia.panamera.domain.seller.posting.entity.Field;

import org.apache.commons.lang3.StringUtils;

import olx.com.delorean.domain.entity.exception.IField;
import olx.com.delorean.utils.AppUtils;
import olx.com.delorean.view.auth.AuthenticationTextFieldView;
import olx.com.delorean.view.dynamicform.validation.FieldValidator;
import olx.com.delorean.view.dynamicform.validation.ValidationException;

public class PhoneNumberFieldView extends BaseFieldView implements IField {

    AuthenticationTextFieldView countryCode;
    AuthenticationTextFieldView phoneNumber;

    /**
     * Optional; when null, validatePhone accepts any input.
     */
    protected FieldValidator validator;
    /**
     * Defaults to true and changes only through setIsOTPFlowRequired.
     */
    protected boolean otpFlowRequired = true;
    private Double maxLength;

    public PhoneNumberFieldView(Context context) {
        super(context);
    }

    public PhoneNumberFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneNumberFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PhoneNumberFieldView(Context context, Field field) {
        super(context, field);
    }

    @Override
    public String getApiKeyValue() {
        // Returns null; the two parts are exposed through getCountryCode and getPhone instead.
        return null;
    }

    @Override
    public void bindField(String title, Field field) {
        // Only stores the field; the title argument is ignored here, and the titles come from
        // initView.
        this.field = field;
    }

    @Override
    public boolean complyRulesInField() {
        String errorMessage = validateValue(getPhone());
        if (errorMessage != null) {
            showError(errorMessage);
        }
        // Unlike MultiSelectView, an empty but non-null message counts as a failure here.
        return errorMessage == null;
    }


    @Override
    public void initView() {
        ViewGroup.inflate(getContext(), R.layout.view_phone_field, this);
        ButterKnife.bind(this);
        setOrientation(LinearLayout.HORIZONTAL);

        // Locks left-to-right layout so the country code stays before the number in right-to-left
        // locales; the version check guards setLayoutDirection, which older platforms lack.
        if(AppUtils.isJellyBeanMr1OrHigher()) setLayoutDirection(LAYOUT_DIRECTION_LTR);

        // Both children are initialised only after ButterKnife has bound them, and before their
        // titles are set.
        countryCode.initField();
        phoneNumber.initField();
        countryCode.setTitleAndHint(R.string.sms_country);
        phoneNumber.setTitleAndHint(R.string.sms_phone_number);
    }

    public void isRequired() {
        phoneNumber.setSelection(phoneNumber.getText());
    }

    public boolean isOtpFlowRequired() {
        return otpFlowRequired;
    }

    public void clearCountryCode() {
        countryCode.clearField();
    }

    public String getCountryCode() {
        return countryCode.getText();
    }

    @Override
    public Field getField() {
        return field;
    }

    public String getPhone() {
        return phoneNumber.getText();
    }

    @Override
    public String getText() {
        return getPhone();
    }

    public void clearPhone() {
        phoneNumber.clearInput();
    }

    @Override
    public void hideError() {
        phoneNumber.hideError();
    }

    public void resetPhone() {
        phoneNumber.resetField();
    }

    public boolean validatePhone() {
        // A passing check clears any shown error; a ValidationException puts its message on the
        // number field and makes the result false.
        if (validator != null) {
            try {
                validator.validate(getText());
                hideError();
            } catch (ValidationException e) {
                showError(e.getMessage());
                return false;
            }
        }
        return true;
    }

    public void setAuthenticationFieldListener(AuthenticationTextFieldView.AuthFieldFocusListener authenticationFieldListener) {
        phoneNumber.setAuthenticationFieldListener(authenticationFieldListener);
    }

    public void setCountryCode(String countryCode) {
        this.countryCode.setText(countryCode);
    }

    public void setCountryCodeEnabled(boolean countryCode) {
        this.countryCode.setFieldEnabled(countryCode);
    }

    public void setIOnFocusChangeListener(AuthenticationTextFieldView.AuthFieldTextListener onFocusChangeListener) {
        this.phoneNumber.setIOnFocusChangeListener(onFocusChangeListener);
    }

    @Override
    public void setImeOptions(int imeActionDone) {
        phoneNumber.setImeOptions(imeActionDone);
    }

    public void setIsOTPFlowRequired(boolean isOTPFlow) {
        otpFlowRequired = isOTPFlow;
    }

    public void setMaxLength(Double maxLength) {
        this.maxLength = maxLength;
        // Null, zero and negative limits leave the current input limit unchanged; a positive value
        // is truncated, e.g. 10.9 becomes a limit of 10 characters.
        if (this.maxLength != null && this.maxLength > 0) {
            this.phoneNumber.setEditTextMaxLength(this.maxLength.intValue());
        }
    }

    public void setPhone(String phone) {
        phoneNumber.setText(phone);
    }

    public void setPhoneEnabled(boolean setEnabled) {
        phoneNumber.setFieldEnabled(setEnabled);
    }

    public void setPhoneNumberTitleText(String title) {
        phoneNumber.setTitle(StringUtils.capitalize(title));
    }

    public void setValidator(FieldValidator validator) {
        this.validator = validator;
    }

    @Override
    public void setIdentifier(String identifier) {
    }

    @Override
    public void showComplete() {
        // do nothing
    }

    @Override
    public void showError(String message) {
        // Errors show only on the number field, never on the country code field.
        phoneNumber.showError(message);
    }

    public void attachScrollView(ScrollView scrollView) {
        countryCode.attachScrollView(scrollView);
        phoneNumber.attachScrollView(scrollView);
    }
}
