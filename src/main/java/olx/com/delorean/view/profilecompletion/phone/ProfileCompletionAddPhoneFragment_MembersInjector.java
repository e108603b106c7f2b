package olx.com.delorean.view.profilecompletion.phone;

import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionAddPhonePresenter;

import g.b;

public final class ProfileCompletionAddPhoneFragment_MembersInjector implements b<ProfileCompletionAddPhoneFragment> {

  /**
   * Assigns the field directly, so presenter must stay non-private and in this package.
   */
  public static void injectPresenter(ProfileCompletionAddPhoneFragment instance,
                                     ProfileCompletionAddPhonePresenter presenter) {
    instance.presenter = presenter;
  }

}
