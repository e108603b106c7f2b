/*
 * Dagger members injector for FacebookVerificationActivity whose injectPresenter writes the
 * protected presenter field directly, which works because both classes share a package.
 */
package olx.com.delorean.view.linkaccount;

import com.syletia.panamera.domain.users.linkaccount.presentation_impl.FacebookVerificationPresenter;

import dagger.MembersInjector;

public final class FacebookVerificationInjector implements MembersInjector<FacebookVerificationActivity> {
  @Override
  public void injectMembers(FacebookVerificationActivity instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(FacebookVerificationActivity instance,
      FacebookVerificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
