/*
 * Shared screen for the code validation steps of profile completion. Subclasses supply the
 * subtitle and the presenter, and this class wires the code field, the next button and the
 * feedback the presenter sends back. Each change of the typed code goes to the presenter's
 * pinCodeChanged, and a merge request swaps this step for the account merge screen.
 */
package olx.com.delorean.view.profilecompletion;

import com.norravia.pk.R;
import com.syletia.panamera.domain.users.profilecompletion.presentation_contract.ProfileCompletionValidationContract;

import olx.com.delorean.utils.SnackbarUtils;
import olx.com.delorean.view.auth.AuthenticationTextFieldView;
import olx.com.delorean.view.auth.ResendButtonView;
import olx.com.delorean.view.linkaccount.mergeaccount.MergeAccountFragment;

/**
 * Code entry step of the profile completion: the code sent to the user's email or phone is typed
 * (or read from the SMS) and validated by the step's presenter.
 */
public abstract class ProfileCompletionBaseValidationFragment extends BaseProfileCompletionFragment
        implements ProfileCompletionValidationContract.IViewValidationContract {

    protected AuthenticationTextFieldView pinCodeField;

    protected ResendButtonView resendCodeButton;

    @Override
    protected int getLayout() {
        return R.layout.fragment_profile_completion_validation;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.profile_completion_validation_title);
    }

    @Override
    protected void initializeViews() {
        // The base set-up runs first, because it sets the view, starts the presenter and fills the
        // header.
        super.initializeViews();
        pinCodeField.setTitleAndHint(R.string.profile_completion_validation_placeholder);
        pinCodeField.attachScrollView(scrollView);
        // The presenter is cast on each text change, so a subclass whose presenter lacks
        // IActionsValidationContract fails with ClassCastException as soon as the user types.
        pinCodeField.setAuthenticationFieldListener(() -> ((ProfileCompletionValidationContract.IActionsValidationContract) getPresenter())
                .pinCodeChanged(pinCodeField.getText()));
    }

    public void nextButtonClick() {
        getPresenter().openNextStep();
    }

    @Override
    public String getCode() {
        return pinCodeField.getText();
    }

    @Override
    public void clearOtp() {
        pinCodeField.clear();
    }

    @Override
    public void invalidOtpError(String message) {
        pinCodeField.showError(message);
    }

    @Override
    public void showError(String message) {
        SnackbarUtils.showStyledSnackbar(getView(), message, 0);
    }

    @Override
    public void showSnackBarText(String text) {
        SnackbarUtils.showStyledSnackbar(getView(), text, 0);
    }

    @Override
    public void openMergeAccount() {
        // This step is removed before the merge screen becomes root. The activity implements
        // MergeAccountCallback, and its onMergeAccountFinished ends the flow.
        getNavigationActivity().removeFragment(this);
        getNavigationActivity().showRootFragment(new MergeAccountFragment());
    }
}
