/*
 * Lets Dagger put the presenter into SettingsActivity's package-private field through the static
 * injectPresenter. The component calls it during inject(this), and injectMembers leaves the
 * instance unchanged.
 */
package olx.com.delorean.view.my.account.settings;

import com.syletia.panamera.domain.users.myaccount.presentation_impl.SettingsPresenter;

import dagger.MembersInjector;
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  @Override
  public void injectMembers(SettingsActivity instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(SettingsActivity instance, SettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
