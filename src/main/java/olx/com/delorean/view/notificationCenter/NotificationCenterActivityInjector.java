package olx.com.delorean.view.notificationCenter;

import g.b;

import olx.com.delorean.domain.repository.NotificationHubService;

public final class NotificationCenterActivityInjector implements b<NotificationCenterActivity> {
  public static void injectNotificationHubService(NotificationCenterActivity instance, NotificationHubService notificationHubService) {
    instance.notificationHubService = notificationHubService;
  }
}
