package olx.com.delorean.view.linkaccount.email;

import com.syletia.panamera.domain.users.linkaccount.presentation_impl.EmailVerificationStepOnePresenter;

import dagger.MembersInjector;

/**
 * Sets presenter, which initializeViews needs. Injection runs in onCreate, before initializeViews.
 */
public final class EmailVerificationStepOneInjector implements MembersInjector<EmailVerificationStepOneFragment> {
  public static void injectPresenter(EmailVerificationStepOneFragment instance,
      EmailVerificationStepOnePresenter presenter) {
    instance.presenter = presenter;
  }
}
