/*
 * Lets Dagger put the presenter into PrivacyActivity's package-private field through the static
 * injectPresenter. The component calls it during inject(this), and injectMembers leaves the
 * instance unchanged.
 */
package olx.com.delorean.view.my.account.privacy;

import com.syletia.panamera.domain.users.myaccount.presentation_impl.PrivacyPresenter;

import dagger.MembersInjector;
public final class PrivacyActivity_MembersInjector implements MembersInjector<PrivacyActivity> {
  @Override
  public void injectMembers(PrivacyActivity instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(PrivacyActivity instance, PrivacyPresenter presenter) {
    instance.presenter = presenter;
  }
}
