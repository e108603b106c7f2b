package olx.com.delorean.view.profilecompletion.email;

import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionAddEmailPresenter;

import g.b;

public final class ProfileCompletionAddEmailFragmentMembersInjector implements b<ProfileCompletionAddEmailFragment> {
  /**
   * Assigns the field directly, so it must stay non-private.
   */
  public static void injectPresenter(ProfileCompletionAddEmailFragment instance,
      ProfileCompletionAddEmailPresenter presenter) {
    instance.presenter = presenter;
  }
}
