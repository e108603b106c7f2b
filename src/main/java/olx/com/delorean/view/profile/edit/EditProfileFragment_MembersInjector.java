package olx.com.delorean.view.profile.edit;

import com.syletia.panamera.domain.users.profile.presentation_impl.EditProfilePresenter;

import g.b;

public final class EditProfileFragment_MembersInjector
    implements b<EditProfileFragment> {

  /**
   * Assigns the field directly, so the fragment's presenter field must not become private.
   */
  public static void injectPresenter(
      EditProfileFragment instance, EditProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
