/*
 * Verifies a phone number with a one-time code, which the user can type or which can arrive by
 * SMS. An SMS receiver is registered in onStart and unregistered in onStop, and any code it
 * delivers goes through onOtpReceived to the presenter. The presenter calls setUpView with the
 * number, which wires the resend button and builds the subtitle. The presenter can also call
 * showResendCodeByCallButton, setCode or clearOtp.
 */
package olx.com.delorean.view.profilecompletion.phone;

import android.os.Bundle;
import android.view.View;

import com.norravia.pk.R;
import com.syletia.panamera.domain.users.profilecompletion.presentation_contract.ProfileCompletionValidationContract;
import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.BaseProfileCompletionPresenter;
import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionPhoneValidationPresenter;

import olx.com.delorean.receiver.SMSBroadcastReceiver;
import olx.com.delorean.receiver.OtpReceiver;
import olx.com.delorean.utils.SmsRetrieverHelper;
import olx.com.delorean.view.auth.ResendButtonView;
import olx.com.delorean.view.profilecompletion.ProfileCompletionBaseValidationFragment;

public class ProfileCompletionPhoneValidationFragment extends ProfileCompletionBaseValidationFragment
        implements ProfileCompletionValidationContract.IViewPhoneValidationContract,
        OtpReceiver {
  ProfileCompletionPhoneValidationPresenter presenter;

  ResendButtonView callCodeButton;

  private String codeMessage;
  SMSBroadcastReceiver smsReceiver;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getNetComponent().inject(this);
  }

  @Override
  protected String getSubtitle() {
    return codeMessage;
  }

  @Override
  protected BaseProfileCompletionPresenter getPresenter() {
    return presenter;
  }

  @Override
  public void initiateBroadcastReceived() {
    smsReceiver = SmsRetrieverHelper.registerSmsReceiver(getActivity(), this);
  }

  @Override
  public void onStart() {
    // This registers before super.onStart, and each start makes a fresh registration that the
    // matching onStop removes.
    initiateBroadcastReceived();
    super.onStart();
  }

  @Override
  public void onStop() {
    // Unregisters the receiver stored by the last onStart, so registration lasts only while the
    // fragment is started.
    getActivity().unregisterReceiver(smsReceiver);
    super.onStop();
  }

  @Override

  public void setUpView(String phoneNumber) {
    resendCodeButton.setText(getString(R.string.login_resend_code_button));
    resendCodeButton.setVisibility(View.VISIBLE);
    // The channel string goes to the presenter unchanged: "phone" here, "CALL" for the call
    // button.
    resendCodeButton.setListener(() -> presenter.resendCode("phone"));
    // codeMessage stays null until this runs, and getSubtitle returns it as it is. The number
    // fills the resource's format argument.
    codeMessage = getString(R.string.login_sms_enter_code_register_message, phoneNumber);
  }

  @Override
  public void showResendCodeByCallButton() {
    callCodeButton.setText(getString(R.string.login_resend_code_button_by_call));
    callCodeButton.setVisibility(View.VISIBLE);
    callCodeButton.setListener(() -> presenter.resendCode("CALL"));
  }

  @Override
  public void startSMSRetrieverApi() {
    SmsRetrieverHelper.startSmsRetriever();
  }

  @Override
  public void clearOtp() {
    pinCodeField.clear();
  }

  @Override
  public void setCode(String code) {
    pinCodeField.setText(code);
  }

  @Override
  public void onOtpTimeout() {
    //ignored
  }

  @Override
  public void onOtpReceived(String otp) {
    // Codes from the SMS receiver go to the presenter, not straight into pinCodeField.
    presenter.smsCodeReceived(otp);
  }
}
