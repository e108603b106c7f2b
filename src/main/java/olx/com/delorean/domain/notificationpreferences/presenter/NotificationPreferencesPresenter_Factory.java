/*
 * Dagger factory that builds NotificationPreferencesPresenter from providers for the fetch and
 * update use cases, the post-execution thread and the tracking service.
 */
package olx.com.delorean.domain.notificationpreferences.presenter;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;

/**
 * Stores only providers, so building this factory reads none of the dependencies.
 */
public final class NotificationPreferencesPresenter_Factory implements Factory<NotificationPreferencesPresenter> {
  private final Provider<FetchNotificationPreferences> fetchNotificationPreferencesProvider;

  private final Provider<UpdateNotificationPreferences> updateNotificationPreferencesProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  public NotificationPreferencesPresenter_Factory(
      Provider<FetchNotificationPreferences> fetchNotificationPreferencesProvider,
      Provider<UpdateNotificationPreferences> updateNotificationPreferencesProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.fetchNotificationPreferencesProvider = fetchNotificationPreferencesProvider;
    this.updateNotificationPreferencesProvider = updateNotificationPreferencesProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public NotificationPreferencesPresenter get() {
    // Each call reads all four providers and returns a new presenter. Whether the dependencies are
    // shared depends on the providers.
    return newInstance(fetchNotificationPreferencesProvider.get(), updateNotificationPreferencesProvider.get(), postExecutionThreadProvider.get(), trackingServiceProvider.get());
  }

  public static NotificationPreferencesPresenter_Factory create(
      Provider<FetchNotificationPreferences> fetchNotificationPreferencesProvider,
      Provider<UpdateNotificationPreferences> updateNotificationPreferencesProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TrackingService> trackingServiceProvider) {
    // Static entry point that wraps the four providers in a new factory.
    return new NotificationPreferencesPresenter_Factory(fetchNotificationPreferencesProvider, updateNotificationPreferencesProvider, postExecutionThreadProvider, trackingServiceProvider);
  }

  public static NotificationPreferencesPresenter newInstance(
      FetchNotificationPreferences fetchNotificationPreferences,
      UpdateNotificationPreferences updateNotificationPreferences,
      PostExecutionThread postExecutionThread, TrackingService trackingService) {
    // Builds directly from ready dependencies in constructor order: fetch, update, thread,
    // tracking.
    return new NotificationPreferencesPresenter(fetchNotificationPreferences, updateNotificationPreferences, postExecutionThread, trackingService);
  }
}
