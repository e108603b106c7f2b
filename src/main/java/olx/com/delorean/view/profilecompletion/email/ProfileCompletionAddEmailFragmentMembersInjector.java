/*
 * Dagger members injector for the add-email fragment. Its static injectPresenter puts the
 * presenter directly into the fragment's package-private field, which is reachable because both
 * classes are in one package.
 */
package olx.com.delorean.view.profilecompletion.email;

import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionAddEmailPresenter;

import dagger.MembersInjector;
public final class ProfileCompletionAddEmailFragmentMembersInjector implements MembersInjector<ProfileCompletionAddEmailFragment> {
  @Override
  public void injectMembers(ProfileCompletionAddEmailFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(ProfileCompletionAddEmailFragment instance,
      ProfileCompletionAddEmailPresenter presenter) {
    instance.presenter = presenter;
  }
}
