/*
 * Lets the dependency graph supply the validation fragment's presenter. injectMembers sets
 * nothing, and the static injectPresenter writes the package-private field directly. Because of
 * this, the fragment needs its onCreate injection before any presenter call.
 */
package olx.com.delorean.view.profilecompletion.phone;

import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionPhoneValidationPresenter;

import dagger.MembersInjector;
public final class ProfileCompletionPhoneValidationFragment_MembersInjector
        implements MembersInjector<ProfileCompletionPhoneValidationFragment> {
  @Override
  public void injectMembers(ProfileCompletionPhoneValidationFragment instance) {
    // Fields are set through the static inject methods.
  }


  public static void injectPresenter(ProfileCompletionPhoneValidationFragment instance,
                                     ProfileCompletionPhoneValidationPresenter presenter) {
    instance.presenter = presenter;
  }
}
