/*
 * Collects the phone number for verification and drives PhoneVerificationStepOnePresenter. Each
 * edit to the phone field is sent to the presenter, and the send button's state changes only
 * through showEnableButton and showDisableButton. A tap on the enabled button asks the presenter
 * to act. The share-phone switch reports its state to the presenter, and the presenter can preset
 * the country code, the phone, the switch and the picture. When the presenter calls openNextStep,
 * the host swaps in the code step.
 */
package olx.com.delorean.view.linkaccount.phone;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Switch;

import com.norravia.pk.R;
import com.syletia.panamera.domain.users.linkaccount.presentation_contract.PhoneVerificationStepOneContract;
import com.syletia.panamera.domain.users.linkaccount.presentation_impl.PhoneVerificationStepOnePresenter;

import olx.com.delorean.helpers.DialogHelper;
import olx.com.delorean.utils.PhoneNumberHelper;
import olx.com.delorean.utils.SnackbarUtils;
import olx.com.delorean.view.PhoneNumberFieldView;
import olx.com.delorean.view.auth.AuthFlowHost;
import olx.com.delorean.view.auth.AuthenticationProfileView;
import olx.com.delorean.view.auth.AuthenticationTextFieldView;
import olx.com.delorean.view.base.BaseFragment;

public class PhoneVerificationStepOneFragment extends BaseFragment implements PhoneVerificationStepOneContract.IViewPhoneVerificationStepOneContract, AuthenticationTextFieldView.AuthFieldFocusListener, Button.OnClickListener {

    AuthenticationProfileView profileView;
    PhoneNumberFieldView phoneNumberFieldView;
    Button sendButton;
    ViewGroup switchContainer;
    Switch switchButton;

    ScrollView scrollView;
    protected PhoneVerificationStepOnePresenter presenter;
    /**
     * Set in onAttach only when the host implements AuthFlowHost; openNextStep does nothing while
     * it is null.
     */
    private AuthFlowHost flowListener;

    @Override
    public void finishFlow() {
        getNavigationActivity().finish();
    }

    @Override
    public String getPhoneFromSim() {
        return PhoneNumberHelper.getPhoneNumber(getActivity());
    }

    @Override
    public void hideLoading() {
        DialogHelper.dismissProgressDialog(getActivity());
    }

    @Override
    protected void initializeViews() {
        presenter.setView(this);
        presenter.start();
        phoneNumberFieldView.attachScrollView(scrollView);
        phoneNumberFieldView.isRequired();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AuthFlowHost) {
            flowListener = (AuthFlowHost) context;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the send button id triggers the action, and the listener is attached only after
        // showEnableButton.
        if (v.getId() == R.id.send_button) {
            presenter.updateUserInfo(null,
                null,
                null);
            presenter.performAction();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
    }

    @Override
    public void onPause() {
        presenter.stop();
        super.onPause();
    }

    @Override
    public void onTextChanged() {
        // Called by the phone field on each edit; the presenter always gets the field's current
        // phone, not the change.
        presenter.fieldChanged(phoneNumberFieldView.getPhone());
    }

    @Override
    public void openNextStep() {
        if (flowListener != null) {
            // The new step gets no arguments, so step two takes its phone from its own presenter.
            flowListener.replaceFragment(new PhoneVerificationStepTwoFragment());
        }
    }

    @Override
    public void setCountry(String value) {
    }

    @Override
    public void setCountryCode(String value) {
        // The country code is shown but locked against editing.
        phoneNumberFieldView.setCountryCodeEnabled(false);
        phoneNumberFieldView.setCountryCode(value);
    }

    @Override
    public void setPhoneNumber(String value) {
        phoneNumberFieldView.setPhone(value);
    }

    @Override
    public void setShowPhoneNumberState(boolean isChecked) {
        // setChecked fires the switch listener when the state actually changes, so this also
        // reaches sharePhoneNumberChecked through showPhoneNumber.
        switchButton.setChecked(isChecked);
    }

    @Override
    public void setUpView() {
        phoneNumberFieldView.setAuthenticationFieldListener(this);
        switchContainer.setVisibility(View.VISIBLE);
        profileView.setTitle(getString(R.string.account_phone_verification_title));
        profileView.setSubTitle(getString(R.string.login_sms_enter_phone_message));
    }

    @Override
    public void setUserImage(String value) {
        profileView.setImage(value);
    }

    @Override
    public void showDisableButton() {
        // Removing the listener, not only the restyle, is what makes the disabled button ignore
        // taps.
        sendButton.setOnClickListener(null);
        sendButton.setBackgroundResource(R.drawable.button_selector_disable);
    }

    @Override
    public void showEnableButton() {
        sendButton.setOnClickListener(this);
        sendButton.setBackgroundResource(R.drawable.button_selector);
    }

    @Override
    public void showError(String message) {
        SnackbarUtils.showStyledSnackbar(getView(), message, -1);
    }

    @Override
    public void showLoading() {
        DialogHelper.showProgressDialog(getActivity(), null, getString(R.string.app_name));
    }

    /**
     * Package-visible so the view binding's switch listener can call it.
     */
    void showPhoneNumber(boolean shouldShowPhoneNumber) {
        this.presenter.sharePhoneNumberChecked(shouldShowPhoneNumber);
    }

    @Override
    public void showSnackBarText(String message) {
        SnackbarUtils.showStyledSnackbar(getView(), message, 0);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_phone_authentication;
    }
}
