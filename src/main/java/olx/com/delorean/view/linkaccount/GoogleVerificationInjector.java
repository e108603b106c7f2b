/*
 * Dagger members injector for GoogleVerificationActivity; injectPresenter sets the package-private
 * presenter field directly, relying on the shared package.
 */
package olx.com.delorean.view.linkaccount;

import com.syletia.panamera.domain.users.linkaccount.presentation_impl.GoogleVerificationPresenter;

import dagger.MembersInjector;

public final class GoogleVerificationInjector implements MembersInjector<GoogleVerificationActivity> {
  @Override
  public void injectMembers(GoogleVerificationActivity instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(GoogleVerificationActivity instance,
      GoogleVerificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
