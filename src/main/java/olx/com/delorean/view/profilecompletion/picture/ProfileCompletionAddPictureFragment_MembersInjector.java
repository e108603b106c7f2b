/*
 * Lets dependency injection set the fragment's package-private presenter field from outside the
 * class through the static injectPresenter.
 */
package olx.com.delorean.view.profilecompletion.picture;

import dagger.MembersInjector;
import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.ProfileCompletionAddPicturePresenter;

public final class ProfileCompletionAddPictureFragment_MembersInjector
    implements MembersInjector<ProfileCompletionAddPictureFragment> {
  @Override
  public void injectMembers(ProfileCompletionAddPictureFragment instance) {
    // Fields are set through the static inject methods.
  }


  /**
   * Writes the field directly, which only works because this class is in the fragment's package.
   */
  public static void injectPresenter(ProfileCompletionAddPictureFragment instance,
      ProfileCompletionAddPicturePresenter presenter) {
    instance.presenter = presenter;
  }
}
