/*
 * Step of the profile-completion flow where the user enters an email address. The base fragment
 * renders the page from the layout, title, subtitle and presenter given here. Through the view
 * contract the presenter can read the address with getFieldValue and check it with isValidEmail.
 * It can mark the field with showEmailError, or show other messages as a snackbar through
 * showError. The next button calls openNextStep on the presenter, which is injected in onCreate.
 */
package olx.com.delorean.view.profilecompletion.email;

import android.os.Bundle;

import com.norravia.pk.R;
import com.syletia.panamera.domain.users.profilecompletion.presentation_contract.ProfileCompletionAddPhoneEmailContract;
import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.BaseProfileCompletionPresenter;
import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionAddEmailPresenter;

import olx.com.delorean.utils.FieldValidator;
import olx.com.delorean.utils.SnackbarUtils;
import olx.com.delorean.view.auth.AuthenticationTextFieldView;
import olx.com.delorean.view.profilecompletion.BaseProfileCompletionFragment;

public class ProfileCompletionAddEmailFragment extends BaseProfileCompletionFragment implements
        ProfileCompletionAddPhoneEmailContract.IViewAddPhoneEmailContract {

    AuthenticationTextFieldView emailField;
    /**
     * Null until onCreate injects it.
     */
    ProfileCompletionAddEmailPresenter presenter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_profile_completion_add_email;
    }

    @Override
    protected String getSubtitle() {
        return getString(R.string.profile_completion_email_subtitle);
    }

    @Override
    public void setCountryCode(String countryCode) {
    }

    @Override
    public String getFieldValue() {
        return emailField.getText();
    }

    @Override
    protected BaseProfileCompletionPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.profile_completion_email_title);
    }

    @Override
    protected void initializeViews() {
        super.initializeViews();
        emailField.setTitleAndHint(R.string.profile_completion_email_placeholder);
        emailField.attachScrollView(scrollView);
    }

    @Override
    public boolean isValidEmail(String email) {
        // Delegates to the shared FieldValidator instance; the cast picks the validator's
        // CharSequence overload.
        return FieldValidator.getInstance().isValidEmail((CharSequence) email);
    }

    public void nextButtonClick() {
        presenter.openNextStep();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
    }

    @Override
    public void showEmailError() {
        // The error text is fixed here, unlike showError, which shows whatever message it is
        // given.
        emailField.showError(getString(R.string.email_validation_error));
    }

    @Override
    public void showError(String errorMessage) {
        SnackbarUtils.showStyledSnackbar(getView(), errorMessage, 0);
    }
}
