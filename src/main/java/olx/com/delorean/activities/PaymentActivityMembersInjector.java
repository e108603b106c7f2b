package olx.com.delorean.activities;

import olx.com.delorean.domain.repository.UserSessionRepository;

/**
 * Writes the payment screen's user session; the field must stay visible to this package.
 */
public final class PaymentActivityMembersInjector {

  public static void injectUserSessionRepository(PaymentActivity instance,
      UserSessionRepository userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }
}
