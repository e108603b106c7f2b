/*
 * First email verification step: collects an email and, on send, passes the text to
 * EmailVerificationStepOnePresenter. The fragment is injected in onCreate, attaches itself to the
 * presenter in initializeViews, and calls the hosting AuthFlowHost for the toolbar title and for
 * opening step two. The presenter drives the view through the contract methods: setUpView,
 * enabling or disabling the send button, errors, loading and openEmailStepTwo. It is stopped on
 * pause and destroyed with the fragment.
 */
package olx.com.delorean.view.linkaccount.email;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.users.linkaccount.presentation_contract.EmailVerificationStepOneContract;
import com.syletia.panamera.domain.users.linkaccount.presentation_impl.EmailVerificationStepOnePresenter;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.helpers.DialogHelper;
import olx.com.delorean.utils.FieldValidator;
import olx.com.delorean.utils.SnackbarUtils;
import olx.com.delorean.view.auth.AuthFlowHost;
import olx.com.delorean.view.auth.AuthenticationProfileView;
import olx.com.delorean.view.auth.AuthenticationTextFieldView;
import olx.com.delorean.view.base.BaseFragment;

public class EmailVerificationStepOneFragment extends BaseFragment implements EmailVerificationStepOneContract.IView,
        AuthenticationTextFieldView.AuthFieldFocusListener, View.OnClickListener {

    AuthenticationProfileView profileView;
    AuthenticationTextFieldView txtEmail;
    Button sendButton;
    ScrollView scrollView;
    AppCompatTextView titleLabel;
    FrameLayout hintLayout;
    protected EmailVerificationStepOnePresenter presenter;

    private AuthFlowHost authFlowHost;

    /**
     * Stores the email in the arguments, which survive recreation and are read back in setUpView
     * to prefill the field.
     */
    public static EmailVerificationStepOneFragment newInstance(String email) {
        EmailVerificationStepOneFragment fragment = new EmailVerificationStepOneFragment();
        Bundle bundle = new Bundle();
        bundle.putString("email", email);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_email_step_one;
    }

    @Override
    protected void initializeViews() {
        presenter.setView(this);
        presenter.start();
        // The button state is derived from the field's current text right after the presenter
        // starts.
        presenter.setButtonStatus(getEmail());
        txtEmail.setScrollView(scrollView);
    }

    @Override
    public String getEmail() {
        return txtEmail.getText();
    }

    @Override
    public String getGenericErrorMessage() {
        return getString(R.string.error_subtitle);
    }

    @Override
    public String getNetworkErrorMessage() {
        return getString(R.string.connection_error_title);
    }

    @Override
    public void hideLoading() {
        DialogHelper.dismissProgressDialog(getActivity());
    }

    @Override
    public boolean isValidEmail(String email) {
        // Delegates to the shared FieldValidator instance.
        return FieldValidator.getInstance().isValidEmail((CharSequence) email);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not an AuthFlowHost leaves authFlowHost null, and the toolbar title and
        // the move to step two are then skipped.
        if (context instanceof AuthFlowHost) {
            authFlowHost = (AuthFlowHost) context;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.send_button) {
            // Only reachable while showEnableSendButton has this fragment attached as the
            // listener.
            presenter.performAction(txtEmail.getText());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        presenter.stop();
        super.onPause();
    }

    @Override
    public void onResume() {
        if (authFlowHost != null) {
            // Set on every resume, so returning to this step restores its title.
            authFlowHost.setToolbarTitle(getString(R.string.banner_home_login_button));
        }
        super.onResume();
    }

    @Override
    public void onTextChanged() {
        // Each edit passes the current text to the presenter for re-validation.
        presenter.validateEmptyFields(txtEmail.getText());
    }

    @Override
    public void openEmailStepTwo() {
        if (authFlowHost != null) {
            authFlowHost.replaceFragment(new EmailVerificationStepTwoFragment());
        }
    }

    @Override
    public void setEmail(String email) {
        // An empty email leaves the field as it is.
        if (!TextUtils.isEmpty(email)) {
            txtEmail.setText(email);
            txtEmail.setSelection(email);
        }
    }

    @Override
    public void setUpView() {
        txtEmail.initView();
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("email"))) {
            txtEmail.setText(getArguments().getString("email"));
        } else {
            txtEmail.setHint(R.string.login_email_enter_email_email);
        }
        txtEmail.setAuthenticationFieldListener(this);
        titleLabel.setText(getString(R.string.login_email_enter_email_title));
        profileView.setImage("");
        hintLayout.setVisibility(View.GONE);
    }

    @Override
    public void showDisableSendButton() {
        // Removing the listener is what makes presses do nothing; the background only changes the
        // look.
        sendButton.setOnClickListener(null);
        sendButton.setBackgroundResource(R.drawable.button_selector_disable);
    }

    @Override
    public void showEmailError() {
        txtEmail.showError(getString(R.string.email_validation_error));
    }

    @Override
    public void showEnableSendButton() {
        sendButton.setOnClickListener(this);
        sendButton.setBackgroundResource(R.drawable.button_selector);
    }

    @Override
    public void showGenericError(String genericErrorMessage) {
        SnackbarUtils.showStyledSnackbar(getView(), genericErrorMessage, 0);
    }

    @Override
    public void showLoading() {
        DialogHelper.showProgressDialog(getActivity(), null, DeloreanApplication.getInstance().getString(R.string.app_name));
    }
}
