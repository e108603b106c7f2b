/*
 * Shows the profile-completion step where the user enters a phone number. It gives the shared base
 * fragment its layout, title, subtitle and presenter. The presenter is injected in onCreate and
 * phoneField is bound from the layout. A next-button click passes control to the presenter, which
 * can read the number through getFieldValue or push a country code through setCountryCode. The
 * contract also declares email members: here isValidEmail returns false for any input, and
 * showEmailError does nothing.
 */
package olx.com.delorean.view.profilecompletion.phone;

import android.os.Bundle;

import com.norravia.pk.R;
import com.syletia.panamera.domain.users.profilecompletion.presentation_contract.ProfileCompletionAddPhoneEmailContract;
import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.BaseProfileCompletionPresenter;
import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionAddPhonePresenter;

import olx.com.delorean.utils.SnackbarUtils;
import olx.com.delorean.view.PhoneNumberFieldView;
import olx.com.delorean.view.profilecompletion.BaseProfileCompletionFragment;

public class ProfileCompletionAddPhoneFragment extends BaseProfileCompletionFragment
        implements ProfileCompletionAddPhoneEmailContract.IViewAddPhoneEmailContract {

  ProfileCompletionAddPhonePresenter presenter;

  PhoneNumberFieldView phoneField;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getNetComponent().inject(this);
  }

  @Override
  protected String getSubtitle() {
    return getString(R.string.profile_completion_phone_subtitle);
  }

  @Override
  public String getFieldValue() {
    return phoneField.getText();
  }

  @Override
  protected BaseProfileCompletionPresenter getPresenter() {
    return presenter;
  }

  @Override
  protected String getTitle() {
    return getString(R.string.profile_completion_phone_title);
  }

  @Override
  public boolean isValidEmail(String email) {
    return false;
  }

  @Override
  public void showEmailError() {

  }

  @Override
  public void setCountryCode(String countryCode) {
    // The country code comes from the presenter and is set after the field's country-code control
    // is disabled.
    phoneField.setCountryCodeEnabled(false);
    phoneField.setCountryCode(countryCode);
  }

  @Override
  protected void initializeViews() {
    super.initializeViews();
    phoneField.setPhoneNumberTitleText(getString(R.string.profile_completion_phone_placeholder));
    // scrollView comes from the base fragment and is handed to the phone field.
    phoneField.attachScrollView(scrollView);
  }

  public void nextButtonClick() {
    presenter.openNextStep();
  }

  @Override
  protected int getLayout() {
    return R.layout.fragment_profile_completion_add_phone;
  }

  @Override
  public void showError(String message) {
    // Errors show as a styled snackbar on the fragment's root view, not inline on the field as in
    // the name step.
    SnackbarUtils.showStyledSnackbar(getView(), message, 0);

  }
}
