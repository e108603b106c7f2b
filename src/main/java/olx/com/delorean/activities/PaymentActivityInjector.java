package olx.com.delorean.activities;

import g.b;

import olx.com.delorean.domain.repository.UserSessionRepository;

public final class PaymentActivityInjector implements b<PaymentActivity> {
  public static void injectUserSessionRepository(
      PaymentActivity instance, UserSessionRepository userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }
}
