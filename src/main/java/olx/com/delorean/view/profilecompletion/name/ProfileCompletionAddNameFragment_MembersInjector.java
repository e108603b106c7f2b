package olx.com.delorean.view.profilecompletion.name;

import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionAddNamePresenter;

import g.b;

public final class ProfileCompletionAddNameFragment_MembersInjector implements b<ProfileCompletionAddNameFragment> {

  /**
   * Assigns the field directly, so presenter must stay non-private and in this package.
   */
  public static void injectPresenter(ProfileCompletionAddNameFragment instance,
                                     ProfileCompletionAddNamePresenter presenter) {
    instance.presenter = presenter;
  }

}
