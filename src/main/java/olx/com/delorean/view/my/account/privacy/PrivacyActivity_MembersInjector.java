package olx.com.delorean.view.my.account.privacy;

import com.syletia.panamera.domain.users.myaccount.presentation_impl.PrivacyPresenter;

import g.b;

public final class PrivacyActivity_MembersInjector implements b<PrivacyActivity> {
  /**
   * Writes the field directly, which is why presenter is package-visible and not private.
   */
  public static void injectPresenter(PrivacyActivity instance, PrivacyPresenter presenter) {
    instance.presenter = presenter;
  }
}
