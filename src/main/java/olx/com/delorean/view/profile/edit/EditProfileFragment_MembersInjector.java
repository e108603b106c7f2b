/*
 * Dagger members injector for EditProfileFragment; only the static injectPresenter fills the
 * fragment's presenter field.
 */
package olx.com.delorean.view.profile.edit;

import com.syletia.panamera.domain.users.profile.presentation_impl.EditProfilePresenter;

import dagger.MembersInjector;
public final class EditProfileFragment_MembersInjector
    implements MembersInjector<EditProfileFragment> {
  @Override
  public void injectMembers(EditProfileFragment instance) {
    // Fields are set through the static inject methods.
  }


  /**
   * Writes the presenter straight into the fragment's package-visible field.
   */
  public static void injectPresenter(
      EditProfileFragment instance, EditProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
