/*
 * Dagger members injector for the email identifier fragment. Its instance injectMembers does
 * nothing, so the presenter reaches the fragment only when injectPresenter is called.
 */
package olx.com.delorean.view.auth.loginidentifier;

import com.syletia.panamera.domain.users.auth.presentation_impl.EmailLoginIdentifierPresenter;

import dagger.MembersInjector;

public final class EmailLoginIdentifierFragmentMembersInjector implements MembersInjector<EmailLoginIdentifierFragment> {
  @Override
  public void injectMembers(EmailLoginIdentifierFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(EmailLoginIdentifierFragment instance,
      EmailLoginIdentifierPresenter presenter) {
    instance.presenter = presenter;
  }
}
