/*
 * Sets a SmartLockAuthActivity's presenter by writing its package-private field directly; the
 * field must be set before onCreate calls presenter.setView.
 */
package olx.com.delorean.view.auth.smartlock;

import com.syletia.panamera.domain.users.auth.presentation_impl.SmartLockAuthPresenter;

import dagger.MembersInjector;

public final class SmartLockAuthActivity_MembersInjector implements MembersInjector<SmartLockAuthActivity> {
  @Override
  public void injectMembers(SmartLockAuthActivity instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(SmartLockAuthActivity instance, SmartLockAuthPresenter presenter) {
    instance.presenter = presenter;
  }
}
