/*
 * Lets the dependency graph supply the name fragment's presenter. injectMembers sets nothing, and
 * the static injectPresenter writes the field directly. This works because the fragment's
 * presenter field is package-private and both classes are in one package.
 */
package olx.com.delorean.view.profilecompletion.name;

import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionAddNamePresenter;

import dagger.MembersInjector;
public final class ProfileCompletionAddNameFragment_MembersInjector implements MembersInjector<ProfileCompletionAddNameFragment> {
  @Override
  public void injectMembers(ProfileCompletionAddNameFragment instance) {
    // Fields are set through the static inject methods.
  }


  public static void injectPresenter(ProfileCompletionAddNameFragment instance,
                                     ProfileCompletionAddNamePresenter presenter) {
    instance.presenter = presenter;
  }

}
