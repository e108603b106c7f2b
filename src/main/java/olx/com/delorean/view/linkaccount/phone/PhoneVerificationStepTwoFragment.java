/*
 * Runs the code-entry step of phone verification. It embeds an OTPAuthFragment for typing the code
 * and relays codes, resend requests and results between that screen,
 * PhoneVerificationStepTwoPresenter and the host. The phone can arrive in arguments from
 * newInstance, which are read in onCreateView; otherwise it comes from the presenter. On success
 * the host finishes the flow, openMergeAccount swaps in the merge screen, and
 * closeActivityAndSetResultCancel ends the activity with RESULT_CANCELED and a message.
 */
package olx.com.delorean.view.linkaccount.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.norravia.pk.R;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.users.linkaccount.presentation_contract.PhoneVerificationStepTwoContract;
import com.syletia.panamera.domain.users.linkaccount.presentation_impl.PhoneVerificationStepTwoPresenter;

import app.myads.listeners.VerificationPresenter;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.fragments.OTPAuthFragment;
import olx.com.delorean.helpers.DialogHelper;
import olx.com.delorean.utils.SnackbarUtils;
import olx.com.delorean.utils.ToastUtils;
import olx.com.delorean.view.auth.AuthFlowHost;
import olx.com.delorean.view.base.BaseFragment;
import olx.com.delorean.view.linkaccount.mergeaccount.MergeAccountFragment;

public class PhoneVerificationStepTwoFragment extends BaseFragment implements PhoneVerificationStepTwoContract.IView, VerificationPresenter {

    protected PhoneVerificationStepTwoPresenter presenter;
    /**
     * Used only to record a missing phone in getPhoneNumber.
     */
    LogService logService;
    private String phone;
    /**
     * Read from the arguments; false when absent.
     */
    private boolean shouldGenerateOtp;
    private AuthFlowHost flowListener;

    // Hosts the OTP entry screen in edit-profile mode
    private void addOtpFragment() {
        Fragment fragment = new OTPAuthFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_edit_profile", true);
        fragment.setArguments(bundle);
        // Goes into R.id.fragmentContainer of fragment_parent, the same id that invalidOtpError
        // searches.
        addFragment(R.id.fragmentContainer, fragment);
    }

    /**
     * Example: newInstance(phone, true) lets initializeViews set that phone and request a code
     * before start.
     */
    public static PhoneVerificationStepTwoFragment newInstance(String phone, boolean shouldGenerateOtp) {
        PhoneVerificationStepTwoFragment fragment = new PhoneVerificationStepTwoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putBoolean("should_generate_otp", shouldGenerateOtp);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getPhoneNumber() {
        // A phone from the arguments wins; otherwise the presenter's phone is returned, after
        // logging, even when it is empty.
        if (!TextUtils.isEmpty(phone)) {
            return phone;
        }
        if (TextUtils.isEmpty(presenter.getPhone())) {
            logService.log("PhoneVerificationStepTwoFragment:getDesc() presenter.getPhone() found null or empty");
        }
        return presenter.getPhone();
    }

    @Override
    public void submitCode(String code, boolean otpEntered) {
        // The entered code reaches the presenter as a field change.
        presenter.fieldChanged(code);
    }

    @Override
    public void closeActivityAndSetResultCancel(String message) {
        Intent returnIntent = new Intent();
        // The message travels in the login_error extra of the cancelled result.
        returnIntent.putExtra("login_error", message);
        getNavigationActivity().setResult(Activity.RESULT_CANCELED, returnIntent);
        getNavigationActivity().finish();
    }

    @Override
    public void hideLoading() {
        DialogHelper.dismissProgressDialog(getActivity());
    }

    @Override
    protected void initializeViews() {
        presenter.setView(this);
        // A phone passed in arguments skips entry; the OTP may be requested right away
        if (!TextUtils.isEmpty(phone)) {
            presenter.setPhoneNumber(phone);
            if (shouldGenerateOtp) {
                // The code is requested before start, and only when a phone was given.
                presenter.generateOTP("phone");
            }
        }
        presenter.start();
    }

    @Override
    public void invalidOtpError(String error) {
        // Only an OTPAuthFragment in the container receives the error; otherwise the error is
        // dropped.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (fragment instanceof OTPAuthFragment) {
            ((OTPAuthFragment) fragment).invalidOtpError(error);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AuthFlowHost) {
            flowListener = (AuthFlowHost) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        if (getArguments() != null) {
            // The arguments are read before super.onCreateView, so the fields are set before base
            // view creation continues.
            phone = getArguments().getString("phone");
            shouldGenerateOtp = getArguments().getBoolean("should_generate_otp", false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onPause() {
        presenter.stop();
        super.onPause();
    }

    @Override
    public void onViewCreated(
        View view,
        Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);
        addOtpFragment();
    }

    @Override
    public void openMergeAccount() {
        if (getNavigationActivity() != null) {
            // This fragment is removed first, and then the host shows the merge screen.
            getNavigationActivity().removeFragment(this);
            flowListener.replaceFragment(new MergeAccountFragment());
        }
    }

    @Override
    public void openNextStep() {
        if (flowListener != null) {
            // The toast needs an attached activity; the flow is finished either way.
            if (isAdded()) {
                ToastUtils.showCustomToast(requireActivity(), getString(R.string.profile_phone_verified_feedback));
            }
            flowListener.finishAuthenticationFlow();
        }
    }

    @Override
    public void resendCode(
        String companionId,
        int timeout
    ) {
        presenter.resendCode(companionId, timeout);
    }

    @Override
    public void showLoading() {
        DialogHelper.showProgressDialog(getActivity(), null, getString(R.string.app_name));
    }

    @Override
    public void showSnackBarText(String message) {
        SnackbarUtils.showStyledSnackbar(getView(), message, 0);
    }

    @Override
    public boolean isCodeRequested() {
        // Always false for this step.
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_parent;
    }
}
