/*
 * Lets the dependency graph supply the phone fragment's presenter. injectMembers sets nothing, and
 * the static injectPresenter writes the field directly. This works because the fragment's
 * presenter field is package-private and shares this package.
 */
package olx.com.delorean.view.profilecompletion.phone;

import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionAddPhonePresenter;

import dagger.MembersInjector;
public final class ProfileCompletionAddPhoneFragment_MembersInjector implements MembersInjector<ProfileCompletionAddPhoneFragment> {
  @Override
  public void injectMembers(ProfileCompletionAddPhoneFragment instance) {
    // Fields are set through the static inject methods.
  }


  public static void injectPresenter(ProfileCompletionAddPhoneFragment instance,
                                     ProfileCompletionAddPhonePresenter presenter) {
    instance.presenter = presenter;
  }

}
