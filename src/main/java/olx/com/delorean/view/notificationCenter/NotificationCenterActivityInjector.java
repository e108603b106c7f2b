/*
 * Supplies the hub service to NotificationCenterActivity: injectMembers sets nothing, so the field
 * is filled only through the static injectNotificationHubService, which writes it directly.
 */
package olx.com.delorean.view.notificationCenter;

import dagger.MembersInjector;
import olx.com.delorean.domain.repository.NotificationHubService;

public final class NotificationCenterActivityInjector implements MembersInjector<NotificationCenterActivity> {
  @Override
  public void injectMembers(NotificationCenterActivity instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectNotificationHubService(NotificationCenterActivity instance, NotificationHubService notificationHubService) {
    instance.notificationHubService = notificationHubService;
  }
}
