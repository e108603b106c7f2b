/*
 * Hosts an OTPAuthFragment for entering a verification code during posting and relays between it
 * and the step-two presenter. onViewCreated adds the OTP fragment, codes typed there reach the
 * presenter through submitCode, and resends go through resendCode. The presenter answers through
 * the view methods, which show loading, show errors or move on to the code verification step.
 * Injection happens in onAttach, the presenter gets this view and starts in initializeViews, and
 * it stops on pause.
 */
package olx.com.delorean.view.posting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norravia.pk.R;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.seller.posting.entity.PostingFlow;
import com.syletia.panamera.domain.seller.posting.presentation_contract.linkaccount.PostingVerificationStepTwoContract;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingBasePresenter;
import com.syletia.panamera.domain.seller.posting.presentation_impl.linkaccount.PostingVerificationStepTwoPresenter;

import app.myads.listeners.VerificationPresenter;

import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.fragments.OTPAuthFragment;
import olx.com.delorean.helpers.DialogHelper;
import olx.com.delorean.utils.SnackbarUtils;

public class PostingVerificationStepTwoFragment extends PostingStepFragment
        implements PostingVerificationStepTwoContract.IViewPostingVerificationStepTwoContract, VerificationPresenter {

    private static final PostingFlow.PostingFlowStep codeVerificationStep = PostingFlow.PostingFlowStep.CODE_VERIFICATION;

    protected PostingVerificationStepTwoPresenter presenter;

    LogService logService;

    /**
     * Adds a new OTP fragment to the container each time it runs, which is once per view creation,
     * with is_posting_flow set to true in its arguments.
     */
    private void hideFieldContainer() {
        Fragment otpAuthFragment = new OTPAuthFragment();
        Bundle args = new Bundle();
        args.putBoolean("is_posting_flow", true);
        otpAuthFragment.setArguments(args);
        addFragment(R.id.fragmentContainer, otpAuthFragment);
    }

    @Override
    public String getPhoneNumber() {
        // An empty phone is only logged; the presenter's value is still returned.
        if (TextUtils.isEmpty(presenter.getPhone())) {
            logService.log("PostingPhoneVerificationStepTwoFragment:getDesc() presenter.getPhone() found null or empty");
        }
        return presenter.getPhone();
    }

    @Override
    public void hideLoading() {
        DialogHelper.dismissProgressDialog(getActivity());
    }

    @Override
    public void invalidOtpError(String value) {
        // Forwards only when the container currently holds an OTP fragment; otherwise the message
        // is dropped.
        Fragment otpAuthFragment = getChildFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (otpAuthFragment instanceof OTPAuthFragment) {
            ((OTPAuthFragment) otpAuthFragment).invalidOtpError(value);
        }
    }

    @Override
    public boolean isCodeRequested() {
        return false;
    }

    @Override
    public void resendCode(String num, int length) {
         presenter.resendCode(num, length);
    }

    @Override
    public void showLoading() {
        DialogHelper.showProgressDialog(getActivity(), null, getString(R.string.app_name));
    }

    @Override
    public void openNextStep() {
        presenter.getTrackingService().postingTapSubmitPost();
        this.onStepSelected(codeVerificationStep);
    }

    @Override
    protected int getTitleResId() {
        return R.string.review_profile_details;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_parent;
    }

    @Override
    public PostingBasePresenter getPresenter() {
        // The step's presenter is held in the presenter field instead and is started and stopped
        // by this fragment directly.
        return null;
    }

    @Override
    protected void initializeViews() {
        presenter.setView(this);
        presenter.start();
    }

    @Override
    protected void loadData() {
        //empty
    }

    @Override
    protected void updateDraft() {
        //empty
    }

    @Override
    public void openMergeAccount() {
        // Pops the back stack before selecting the code verification step, unlike openNextStep,
        // which tracks a submit tap instead.
        postingActivity.popFragmentBackStack();
        this.onStepSelected(codeVerificationStep);
    }


    @Override
    public void submitCode(String code, boolean complete) {
        // Only the code is passed on; the complete flag is not used.
        presenter.fieldChanged(code);
    }

    @Override
    public void showError(String message) {
        hideKeyboard(getContext(), this.getView());
        SnackbarUtils.createStyledSnackbar(getView(), message, -1).show();
    }

    @Override
    public void showSnackBarText(String message) {
       SnackbarUtils.showStyledSnackbar(getView(), message, 0);
    }

    @Override
    public void onAttach(Context context) {
        // Injecting before super.onAttach sets the presenter and logService before any later
        // lifecycle method reads them.
        getNetComponent().inject(this);
        super.onAttach(context);
    }

    @Override
    public void onPause() {
        presenter.stop();
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideFieldContainer();
    }
}
