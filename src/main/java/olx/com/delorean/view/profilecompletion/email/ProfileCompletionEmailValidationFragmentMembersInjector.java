/*
 * Dagger members injector for the email validation fragment. Its static injectPresenter assigns
 * the presenter straight to the fragment's package-private field, which works because both classes
 * share a package.
 */
package olx.com.delorean.view.profilecompletion.email;

import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionEmailValidationPresenter;

import dagger.MembersInjector;
public final class ProfileCompletionEmailValidationFragmentMembersInjector implements MembersInjector<ProfileCompletionEmailValidationFragment> {
  @Override
  public void injectMembers(ProfileCompletionEmailValidationFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(ProfileCompletionEmailValidationFragment instance,
      ProfileCompletionEmailValidationPresenter presenter) {
    instance.presenter = presenter;
  }
}
