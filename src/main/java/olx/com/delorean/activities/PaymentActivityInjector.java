package olx.com.delorean.activities;

import dagger.MembersInjector;

import olx.com.delorean.domain.repository.UserSessionRepository;

public final class PaymentActivityInjector implements MembersInjector<PaymentActivity> {
  public static void injectUserSessionRepository(
      PaymentActivity instance, UserSessionRepository userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }
}
