/*
 * Lets the dependency container set the login alert screen's presenter field. Only injectPresenter
 * assigns anything, so it must run before the activity uses presenter.
 */
package com.syletia.panamera.presentation.users;

import com.syletia.panamera.domain.users.loginalert.presentation_impl.LoginAlertPresenter;

import dagger.MembersInjector;

public final class LoginAlertActivityMembersInjector implements MembersInjector<LoginAlertActivity>  {
  @Override
  public void injectMembers(LoginAlertActivity instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(LoginAlertActivity instance, LoginAlertPresenter presenter) {
    instance.presenter = presenter;
  }
}
