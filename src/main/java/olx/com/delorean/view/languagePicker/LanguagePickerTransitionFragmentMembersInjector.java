package olx.com.delorean.view.languagePicker;

import com.syletia.panamera.domain.users.myaccount.presentation_impl.LanguagePickerTransitionPresenter;

/**
 * Writes the presenter straight into the fragment's package-visible field. A null argument is
 * stored unchanged.
 */
public final class LanguagePickerTransitionFragmentMembersInjector implements g.b<LanguagePickerTransitionFragment> {
  public static void injectPresenter(LanguagePickerTransitionFragment instance, LanguagePickerTransitionPresenter presenter) {
    instance.presenter = presenter;
  }
}
