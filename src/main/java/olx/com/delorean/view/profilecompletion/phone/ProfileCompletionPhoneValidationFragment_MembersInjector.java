package olx.com.delorean.view.profilecompletion.phone;

import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionPhoneValidationPresenter;

import g.b;

public final class ProfileCompletionPhoneValidationFragment_MembersInjector
        implements b<ProfileCompletionPhoneValidationFragment> {

  /**
   * Assigns the field directly, so presenter must stay non-private and in this package.
   */
  public static void injectPresenter(ProfileCompletionPhoneValidationFragment instance,
                                     ProfileCompletionPhoneValidationPresenter presenter) {
    instance.presenter = presenter;
  }
}
