/*
 * Supplies a LanguagePickerTransitionFragment's presenter by writing it straight into the
 * fragment's package-visible field through a static method.
 */
package olx.com.delorean.view.languagePicker;

import dagger.MembersInjector;
import com.syletia.panamera.domain.users.myaccount.presentation_impl.LanguagePickerTransitionPresenter;

public final class LanguagePickerTransitionFragmentMembersInjector implements MembersInjector<LanguagePickerTransitionFragment> {
  @Override
  public void injectMembers(LanguagePickerTransitionFragment instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * Replaces any presenter set earlier; the argument is stored as given.
   */
  public static void injectPresenter(LanguagePickerTransitionFragment instance, LanguagePickerTransitionPresenter presenter) {
    instance.presenter = presenter;
  }
}
