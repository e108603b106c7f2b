/*
 * Supplies NotificationHubService by calling ApplicationModule.getNotificationHubService on each
 * get() call. No other dependencies are involved, and the static provide method can be called
 * without a factory instance.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import olx.com.delorean.domain.repository.NotificationHubService;

public final class NotificationHubServiceFactory implements Factory<NotificationHubService> {
    private final ApplicationModule module;

    public NotificationHubServiceFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public NotificationHubService get() {
        return provideNotificationHubService(module);
    }

    public static NotificationHubServiceFactory create(ApplicationModule module) {
        return new NotificationHubServiceFactory(module);
    }

    public static NotificationHubService provideNotificationHubService(ApplicationModule instance) {
        NotificationHubService notificationHubService = instance.getNotificationHubService();
        // Rejects a null service with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(notificationHubService, "Cannot return null from a non-@Nullable @Provides method");
    }
}
