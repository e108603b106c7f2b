package olx.com.delorean.view.profilecompletion.email;

import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionEmailValidationPresenter;

import g.b;

public final class ProfileCompletionEmailValidationFragmentMembersInjector implements b<ProfileCompletionEmailValidationFragment> {
  /**
   * Direct assignment into the package-private presenter field.
   */
  public static void injectPresenter(ProfileCompletionEmailValidationFragment instance,
      ProfileCompletionEmailValidationPresenter presenter) {
    instance.presenter = presenter;
  }
}
