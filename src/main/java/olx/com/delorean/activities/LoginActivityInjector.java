package olx.com.delorean.activities;

import com.syletia.panamera.domain.users.auth.presentation_impl.LoginActivityPresenter;

import g.b;

public final class LoginActivityInjector implements b<LoginActivity> {
  public static void injectPresenter(LoginActivity instance, LoginActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
