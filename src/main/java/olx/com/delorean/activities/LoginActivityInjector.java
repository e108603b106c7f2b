/*
 * Dagger members injector for LoginActivity that assigns the LoginActivityPresenter directly to
 * the activity's presenter field.
 */
package olx.com.delorean.activities;

import com.syletia.panamera.domain.users.auth.presentation_impl.LoginActivityPresenter;

import dagger.MembersInjector;

public final class LoginActivityInjector implements MembersInjector<LoginActivity> {
  @Override
  public void injectMembers(LoginActivity instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(LoginActivity instance, LoginActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
