/*
 * Dagger members injector for PaymentActivity. Its static method assigns the UserSessionRepository
 * that the activity later uses to build its PaymentContext.
 */
package olx.com.delorean.activities;

import dagger.MembersInjector;

import olx.com.delorean.domain.repository.UserSessionRepository;

public final class PaymentActivityInjector implements MembersInjector<PaymentActivity> {
  @Override
  public void injectMembers(PaymentActivity instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectUserSessionRepository(
      PaymentActivity instance, UserSessionRepository userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }
}
