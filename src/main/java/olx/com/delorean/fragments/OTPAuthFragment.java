/*
 * Lets the user type or receive a one-time code and passes it to the parent fragment, which must
 * implement VerificationPresenter. onCreate copies the posting and edit-profile flags from the
 * arguments into OTPAuthPresenter. initializeViews binds the views, gives the presenter the
 * parent's code-request flag and phone number, then attaches this view and starts the presenter.
 * The presenter calls back through the IView methods to fill the titles, the avatar and the resend
 * buttons. An SMS receiver lives from onStart to onStop and passes codes to the presenter, and a
 * field holding four characters is submitted to the parent.
 */
package olx.com.delorean.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.users.auth.presentation_contract.OTPAuthContract;
import com.syletia.panamera.domain.users.auth.presentation_impl.OTPAuthPresenter;
import com.syletia.panamera.util.images.PanameraImageLoader;

import app.myads.listeners.VerificationPresenter;

import olx.com.delorean.receiver.OtpReceiver;
import olx.com.delorean.receiver.SMSBroadcastReceiver;
import olx.com.delorean.utils.ImageUtils2;
import olx.com.delorean.utils.SmsRetrieverHelper;
import olx.com.delorean.view.base.BaseFragment;

/**
 * Entry of the one-time code that a sign-in, a verification or a posting step sent by SMS or
 * e-mail. Its parent fragment is the VerificationPresenter that checks the code and sends it
 * again. A code read from an SMS is entered for the user.
 */
public class OTPAuthFragment extends BaseFragment implements OTPAuthContract.IView, OtpReceiver {

    /**
     * The text watcher submits only on an exact match. Typing the fourth digit submits, and a
     * fifth character does not submit again.
     */
    private static final int CODE_LENGTH = 4;

    LogService logService;
    OTPAuthPresenter presenter;

    private ImageView userImage;
    private TextView title;
    private TextView subtitle;
    private EditText pinCodeField;
    private TextView pinError;
    private Button resendCodeButton;
    private Button callCodeButton;
    private SMSBroadcastReceiver smsReceiver;

    /**
     * The cast throws ClassCastException when the parent fragment does not implement
     * VerificationPresenter. With no parent the result is null and calls on it fail, so this
     * fragment only works as a child of such a fragment.
     */
    private VerificationPresenter getVerificationPresenter() {
        return (VerificationPresenter) getParentFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
        Bundle args = getArguments();
        // With no arguments, or with a key absent, each flag falls back to false.
        presenter.setIsPostingFlow(args != null && args.getBoolean("is_posting_flow", false));
        presenter.setIsEditProfileFlow(args != null && args.getBoolean("is_edit_profile", false));
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_otp_auth;
    }

    @Override
    protected void initializeViews() {
        // getView is null until the layout is inflated, so this must run after that.
        View view = getView();
        userImage = view.findViewById(R.id.otp_user_image);
        title = view.findViewById(R.id.otp_title);
        subtitle = view.findViewById(R.id.otp_subtitle);
        pinCodeField = view.findViewById(R.id.pinCodeField);
        pinError = view.findViewById(R.id.otp_error);
        resendCodeButton = view.findViewById(R.id.otp_resend);
        callCodeButton = view.findViewById(R.id.otp_resend_by_call);
        VerificationPresenter verification = getVerificationPresenter();
        // Both values reach the presenter before setView and start, so they are in place when
        // start runs.
        presenter.setViaEmail(verification.isCodeRequested());
        presenter.setDesc(verification.getPhoneNumber());
        presenter.setView(this);
        presenter.start();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here pairs with the unregister in onStop. The null check inside
        // initiateBroadcastReceived keeps a second call, such as one from the presenter, from
        // registering a second receiver.
        initiateBroadcastReceived();
    }

    @Override
    public void onStop() {
        if (smsReceiver != null) {
            // Nulling the field lets the next onStart register afresh. The null check keeps a stop
            // with no receiver away from unregisterReceiver, which throws for a receiver that is
            // not registered.
            getActivity().unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
        super.onStop();
    }

    @Override
    public void setUpView() {
        pinCodeField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides the message that invalidOtpError showed, so an old error never
                // stays beside a new attempt.
                pinError.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This also fires when setCode or clearOtp change the text. A four-character code
                // set from an SMS is therefore submitted without a tap, while the empty text from
                // clearOtp is not.
                if (s.length() == CODE_LENGTH) {
                    getVerificationPresenter().submitCode(s.toString(), true);
                }
            }
        });
        resendCodeButton.setText(presenter.getResendCodeByEmailOrPhoneText());
        // Both buttons only notify the presenter. A resend request comes back through resendCode,
        // which passes it to the parent.
        resendCodeButton.setOnClickListener(v -> presenter.resendCodeBySmsOrEmail());
        callCodeButton.setOnClickListener(v -> presenter.resendCodeByCall());
    }

    @Override
    public void clearOtp() {
        pinCodeField.setText("");
    }

    @Override
    public void resendCode(String sendBy, int intent) {
        // The presenter picks the channel and intent, and the parent VerificationPresenter sends
        // the request.
        getVerificationPresenter().resendCode(sendBy, intent);
    }

    @Override
    public void goBack() {
        getActivity().onBackPressed();
    }

    @Override
    public void setCode(String code) {
        pinCodeField.setText(code);
    }

    @Override
    public void setUserImage(String image) {
        userImage.setVisibility(View.VISIBLE);
        // The image is loaded with options built from the default avatar resource.
        PanameraImageLoader.Companion.getLoader()
                .loadImageWithOptions(image, userImage, ImageUtils2.buildImageOptions(ImageUtils2.getDefaultAvatarRes()));
    }

    @Override
    public void hideUserImage() {
        userImage.setVisibility(View.GONE);
    }

    @Override
    public void setTitleAndSubtitle(String title, String subtitle) {
        this.title.setText(title);
        this.subtitle.setText(subtitle);
    }

    @Override
    public String resendCodeBySmsText() {
        return getString(R.string.login_resend_code_button);
    }

    @Override
    public String resendCodeByEmailText() {
        return getString(R.string.login_resend_code_button_by_email);
    }

    @Override
    public void showResendCodeByCallButton() {
        callCodeButton.setText(R.string.login_resend_code_button_by_call);
        callCodeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void initiateBroadcastReceived() {
        // The receiver is kept so onStop can unregister it, and the guard stops a second
        // registration while one is live.
        if (smsReceiver == null) {
            smsReceiver = SmsRetrieverHelper.registerSmsReceiver(getActivity(), this);
        }
    }

    @Override
    public void invalidOtpError(String value) {
        pinError.setText(value);
        pinError.setVisibility(View.VISIBLE);
    }

    @Override
    public void startSMSRetrieverApi() {
        SmsRetrieverHelper.startSmsRetriever();
    }

    @Override
    public void onOtpReceived(String otp) {
        // The code goes to the presenter, not straight into the field. If the presenter passes it
        // back through setCode, the text watcher submits it.
        presenter.smsCodeReceived(otp);
    }

    @Override
    public void onOtpTimeout() {
    }
}
