/*
 * Sets a SmartLockSaveCredentialsActivity's presenter by writing its package-private field
 * directly; onCreate calls presenter.setView right after injecting, so the field must be set by
 * then.
 */
package olx.com.delorean.view.auth.smartlock;

import com.syletia.panamera.domain.users.auth.presentation_impl.SmartLockSaveCredentialsPresenter;

import dagger.MembersInjector;

public final class SmartLockSaveCredentialsActivity_MembersInjector implements MembersInjector<SmartLockSaveCredentialsActivity> {
  @Override
  public void injectMembers(SmartLockSaveCredentialsActivity instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(SmartLockSaveCredentialsActivity instance, SmartLockSaveCredentialsPresenter presenter) {
    instance.presenter = presenter;
  }
}
