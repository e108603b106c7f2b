package olx.com.delorean.view.my.account.settings;

import com.syletia.panamera.domain.users.myaccount.presentation_impl.SettingsPresenter;

import g.b;

public final class SettingsActivity_MembersInjector implements b<SettingsActivity> {
  /**
   * Writes the field directly, which is why presenter is package-visible and not private.
   */
  public static void injectPresenter(SettingsActivity instance, SettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
