/*
 * Second email verification step: embeds an OTPAuthFragment in its fragmentContainer and connects
 * it to EmailVerificationStepTwoPresenter through the VerificationPresenter methods. Entered codes
 * go to the presenter's fieldChanged, and resend requests go to resendCodeByEmail. The presenter
 * answers through the contract by showing an invalid code on the child fragment, finishing the
 * flow, switching to merge account or cancelling the activity with an error. The presenter is
 * attached in initializeViews and stopped on each pause, and the host must be an AuthFlowHost for
 * the forward steps.
 */
package olx.com.delorean.view.linkaccount.email;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norravia.pk.R;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.users.linkaccount.presentation_contract.EmailVerificationStepTwoContract;
import com.syletia.panamera.domain.users.linkaccount.presentation_impl.EmailVerificationStepTwoPresenter;

import app.myads.listeners.VerificationPresenter;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.fragments.OTPAuthFragment;
import olx.com.delorean.helpers.DialogHelper;
import olx.com.delorean.utils.SnackbarUtils;
import olx.com.delorean.utils.ToastUtils;
import olx.com.delorean.view.auth.AuthFlowHost;
import olx.com.delorean.view.base.BaseFragment;
import olx.com.delorean.view.linkaccount.mergeaccount.MergeAccountFragment;

public class EmailVerificationStepTwoFragment extends BaseFragment implements EmailVerificationStepTwoContract.EmailVerificationStepTwoIView, VerificationPresenter {
    protected EmailVerificationStepTwoPresenter presenter;
    LogService logService;
    private AuthFlowHost authFlowHost;

    @Override
    protected int getLayout() {
        return R.layout.fragment_parent;
    }

    @Override
    protected void initializeViews() {
        presenter.setView(this);
        presenter.start();
    }

    @Override
    public String getPhoneNumber() {
        // The email is returned even when empty; the log line only records that case.
        if (TextUtils.isEmpty(presenter.getEmail())) {
            logService.log("EmailVerificationStepTwoFragment:getDesc() presenter.getEmail() found null or empty");
        }
        return presenter.getEmail();
    }

    @Override
    public boolean isCodeRequested() {
        return true;
    }

    @Override
    public void submitCode(String code, boolean b) {
        // The boolean argument is ignored; only the code reaches the presenter.
        presenter.fieldChanged(code);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AuthFlowHost) {
            authFlowHost = (AuthFlowHost) context;
        }
    }

    @Override
    public void closeActivityAndSetResultCancel(String error) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("login_error", error);
        // The error goes under "login_error" with RESULT_CANCELED, the same key the social
        // verification activities use.
        getNavigationActivity().setResult(Activity.RESULT_CANCELED, returnIntent);
        getNavigationActivity().finish();
    }

    @Override
    public void hideLoading() {
        DialogHelper.dismissProgressDialog(getActivity());
    }

    @Override
    public void invalidOtpError(String error) {
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fragmentContainer);
        // Without an OTPAuthFragment in the container, for example before one is added, the error
        // is dropped.
        if (fragment instanceof OTPAuthFragment) {
            ((OTPAuthFragment) fragment).invalidOtpError(error);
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation and adds a fresh OTP child each time.
        addOtpFragment();
    }

    private void addOtpFragment() {
        Fragment fragment = new OTPAuthFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_edit_profile", true);
        fragment.setArguments(bundle);
        addFragment(R.id.fragmentContainer, fragment);
    }

    @Override
    public void openMergeAccount() {
        // This fragment is removed before the host swaps in MergeAccountFragment; authFlowHost is
        // used unchecked here, so the host must implement AuthFlowHost.
        getNavigationActivity().removeFragment(this);
        authFlowHost.replaceFragment(new MergeAccountFragment());
    }

    @Override
    public void openNextStep() {
        // Without a host neither the toast nor the finish happens.
        if (authFlowHost != null) {
            ToastUtils.showCustomToast(getNavigationActivity(), getString(R.string.profile_email_verified_feedback));
            authFlowHost.finishAuthenticationFlow();
        }
    }

    @Override
    public void resendCode(String email, int otpCodeLength) {
        presenter.resendCodeByEmail(email, otpCodeLength);
    }

    @Override
    public void showLoading() {
        DialogHelper.showProgressDialog(getActivity(), null, getString(R.string.app_name));
    }

    @Override
    public void showSnackBarText(String errorMessage) {
        SnackbarUtils.showStyledSnackbar(getView(), errorMessage, 0);
    }

}
