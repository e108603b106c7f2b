package olx.com.delorean.domain.notificationpreferences.presenter;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import g.c.c;

import k.a.a;

import olx.com.delorean.domain.executor.PostExecutionThread;

/**
 * Builds NotificationPreferencesPresenter from four providers. Each get creates a new presenter
 * with its own subscriptions, so instances never share them.
 */
public final class NotificationPreferencesPresenter_Factory implements c<NotificationPreferencesPresenter> {
  private final a<FetchNotificationPreferences> fetchNotificationPreferencesProvider;

  private final a<UpdateNotificationPreferences> updateNotificationPreferencesProvider;

  private final a<PostExecutionThread> postExecutionThreadProvider;

  private final a<TrackingService> trackingServiceProvider;

  public NotificationPreferencesPresenter_Factory(
      a<FetchNotificationPreferences> fetchNotificationPreferencesProvider,
      a<UpdateNotificationPreferences> updateNotificationPreferencesProvider,
      a<PostExecutionThread> postExecutionThreadProvider,
      a<TrackingService> trackingServiceProvider) {
    this.fetchNotificationPreferencesProvider = fetchNotificationPreferencesProvider;
    this.updateNotificationPreferencesProvider = updateNotificationPreferencesProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public NotificationPreferencesPresenter get() {
    // All four providers are read on every call, in the same order as the constructor parameters.
    return newInstance(fetchNotificationPreferencesProvider.get(), updateNotificationPreferencesProvider.get(), postExecutionThreadProvider.get(), trackingServiceProvider.get());
  }

  public static NotificationPreferencesPresenter_Factory create(
      a<FetchNotificationPreferences> fetchNotificationPreferencesProvider,
      a<UpdateNotificationPreferences> updateNotificationPreferencesProvider,
      a<PostExecutionThread> postExecutionThreadProvider,
      a<TrackingService> trackingServiceProvider) {
    // Only stores the providers. None of them is read until get is called.
    return new NotificationPreferencesPresenter_Factory(fetchNotificationPreferencesProvider, updateNotificationPreferencesProvider, postExecutionThreadProvider, trackingServiceProvider);
  }

  /**
   * Builds directly from resolved dependencies. The argument order must match the presenter
   * constructor.
   */
  public static NotificationPreferencesPresenter newInstance(
      FetchNotificationPreferences fetchNotificationPreferences,
      UpdateNotificationPreferences updateNotificationPreferences,
      PostExecutionThread postExecutionThread, TrackingService trackingService) {
    return new NotificationPreferencesPresenter(fetchNotificationPreferences, updateNotificationPreferences, postExecutionThread, trackingService);
  }
}
