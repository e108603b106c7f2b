/*
 * Dagger members injector for the about fragment. Its static injectPresenter writes the given
 * presenter straight into the fragment's field, which works because that field is package-private
 * and both classes share a package.
 */
package olx.com.delorean.view.profilecompletion.about;

import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionAddAboutPresenter;

import dagger.MembersInjector;
public final class ProfileCompletionAddAboutFragmentMembersInjector implements MembersInjector<ProfileCompletionAddAboutFragment> {
  @Override
  public void injectMembers(ProfileCompletionAddAboutFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(ProfileCompletionAddAboutFragment instance, ProfileCompletionAddAboutPresenter presenter) {
    instance.presenter = presenter;
  }
}
