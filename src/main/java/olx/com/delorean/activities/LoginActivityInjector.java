package olx.com.delorean.activities;

import com.syletia.panamera.domain.users.auth.presentation_impl.LoginActivityPresenter;

import dagger.MembersInjector;

public final class LoginActivityInjector implements MembersInjector<LoginActivity> {
  public static void injectPresenter(LoginActivity instance, LoginActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
