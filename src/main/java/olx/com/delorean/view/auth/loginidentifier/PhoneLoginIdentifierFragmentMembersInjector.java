/*
 * Dagger members injector for the phone identifier fragment. injectMembers does nothing, so the
 * presenter is set only by the static injectPresenter.
 */
package olx.com.delorean.view.auth.loginidentifier;

import com.syletia.panamera.domain.users.auth.presentation_impl.PhoneLoginIdentifierPresenter;

import dagger.MembersInjector;

public final class PhoneLoginIdentifierFragmentMembersInjector implements MembersInjector<PhoneLoginIdentifierFragment> {
  @Override
  public void injectMembers(PhoneLoginIdentifierFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(PhoneLoginIdentifierFragment instance,
      PhoneLoginIdentifierPresenter presenter) {
    instance.presenter = presenter;
  }
}
