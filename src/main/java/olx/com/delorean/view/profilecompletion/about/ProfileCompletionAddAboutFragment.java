/*
 * Screen in the profile-completion flow where the user types an about text into one text field.
 * The base fragment builds the page from the layout, title, subtitle and presenter returned here.
 * The presenter is filled in by injection during onCreate and reads the text through
 * getFieldValue. Errors come back through showError and appear on the field itself, not as a
 * snackbar. A tap on the next button is wired up by the view binding and hands control to the
 * presenter's openNextStep.
 */
package olx.com.delorean.view.profilecompletion.about;

import android.os.Bundle;

import com.norravia.pk.R;
import com.syletia.panamera.domain.users.profilecompletion.presentation_contract.ProfileCompletionAddNameAboutBaseContract;
import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.BaseProfileCompletionPresenter;
import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionAddAboutPresenter;

import olx.com.delorean.view.auth.AuthenticationTextFieldView;
import olx.com.delorean.view.profilecompletion.BaseProfileCompletionFragment;

public class ProfileCompletionAddAboutFragment extends BaseProfileCompletionFragment implements
        ProfileCompletionAddNameAboutBaseContract.IViewAddNameAboutContract {

    AuthenticationTextFieldView aboutField;

    /**
     * Set by the injector in onCreate and null before that, so getPresenter and nextButtonClick
     * rely on onCreate having run.
     */
    ProfileCompletionAddAboutPresenter presenter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_profile_completion_add_about;
    }

    @Override
    protected BaseProfileCompletionPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.profile_completion_about_title);
    }

    @Override
    protected String getSubtitle() {
        return null;
    }

    @Override
    protected void initializeViews() {
        super.initializeViews();
        aboutField.setTitleAndHint(R.string.edit_profile_about_title);
        // Runs after super.initializeViews, so the setup of the base class, including the
        // inherited scrollView, comes first.
        aboutField.attachScrollView(scrollView);
    }

    @Override
    public void showError(String errorMessage) {
        aboutField.showError(errorMessage);
    }

    @Override
    public String getFieldValue() {
        return aboutField.getText();
    }

    public void nextButtonClick() {
        presenter.openNextStep();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
    }
}
