/*
 * Sets a GoogleAuthActivity's presenter by writing its package-private field directly, which must
 * happen before onCreate gives the presenter its view.
 */
package olx.com.delorean.view.auth.social;

import com.syletia.panamera.domain.users.auth.presentation_impl.GoogleAuthPresenter;

import dagger.MembersInjector;

public final class GoogleAuthActivity_MembersInjector implements MembersInjector<GoogleAuthActivity> {
  @Override
  public void injectMembers(GoogleAuthActivity instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(GoogleAuthActivity instance, GoogleAuthPresenter presenter) {
    instance.presenter = presenter;
  }
}
