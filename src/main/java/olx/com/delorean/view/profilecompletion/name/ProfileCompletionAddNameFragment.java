/*
 * Shows the profile-completion step where the user types a name. It gives the shared base fragment
 * this step's layout, title, subtitle and presenter. The presenter is injected in onCreate, and
 * nameField is bound from the layout, so both must be set before initializeViews or a click runs.
 * A next-button click hands control to the presenter, which can read the typed name through
 * getFieldValue and report problems through showError.
 */
package olx.com.delorean.view.profilecompletion.name;

import android.os.Bundle;

import com.norravia.pk.R;
import com.syletia.panamera.domain.users.profilecompletion.presentation_contract.ProfileCompletionAddNameAboutBaseContract;
import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.BaseProfileCompletionPresenter;
import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionAddNamePresenter;

import olx.com.delorean.view.auth.AuthenticationTextFieldView;
import olx.com.delorean.view.profilecompletion.BaseProfileCompletionFragment;

public class ProfileCompletionAddNameFragment extends BaseProfileCompletionFragment
        implements ProfileCompletionAddNameAboutBaseContract.IViewAddNameAboutContract {

  ProfileCompletionAddNamePresenter presenter;

  AuthenticationTextFieldView nameField;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection comes after super.onCreate. Until it runs, presenter is null, so getPresenter also
    // returns null.
    getNetComponent().inject(this);
  }

  @Override
  protected String getSubtitle() {
    return getString(R.string.profile_completion_name_subtitle);
  }

  @Override
  public String getFieldValue() {
    return nameField.getText();
  }

  @Override
  protected BaseProfileCompletionPresenter getPresenter() {
    return presenter;
  }

  @Override
  protected String getTitle() {
    return getString(R.string.profile_completion_name_title);
  }

  @Override
  protected void initializeViews() {
    super.initializeViews();
    nameField.setTitleAndHint(R.string.profile_completion_name_placeholder);
    // scrollView comes from the base fragment and is handed to the field.
    nameField.attachScrollView(scrollView);
  }

  public void nextButtonClick() {
    presenter.openNextStep();
  }

  @Override
  protected int getLayout() {
    return R.layout.fragment_profile_completion_add_name;
  }

  @Override
  public void showError(String message) {
    // Errors show inline on the name field, not as a snackbar as in the phone step.
    nameField.showError(message);
  }
}
