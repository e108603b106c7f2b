package olx.com.delorean.view.profilecompletion.about;

import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionAddAboutPresenter;

import g.b;

public final class ProfileCompletionAddAboutFragmentMembersInjector implements b<ProfileCompletionAddAboutFragment> {
  /**
   * Writes the field directly, so presenter must stay non-private.
   */
  public static void injectPresenter(ProfileCompletionAddAboutFragment instance, ProfileCompletionAddAboutPresenter presenter) {
    instance.presenter = presenter;
  }
}
