/*
 * Produces a NotificationPreferencesRepository by passing a NotificationPreferencesClient and a
 * user id String to ServiceModule.createNotificationPreferencesRepository. Both inputs are fetched
 * when get() runs, so the id given to the module is whatever the String provider yields at that
 * moment. The result is null-checked.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.com.delorean.data.net.NotificationPreferencesClient;
import olx.com.delorean.domain.repository.NotificationPreferencesRepository;

public final class NotificationPreferencesRepositoryFactory implements Factory<NotificationPreferencesRepository> {
    private final ServiceModule module;

    private final Provider<NotificationPreferencesClient> notificationPreferencesClientProvider;

    /**
     * Bound only by the type Provider<String>. Its value goes straight to the module with no null
     * or empty check in this class.
     */
    private final Provider<String> userIdProvider;

    public NotificationPreferencesRepositoryFactory(ServiceModule module, Provider<NotificationPreferencesClient> notificationPreferencesClientProvider, Provider<String> userIdProvider) {
        this.module = module;
        this.notificationPreferencesClientProvider = notificationPreferencesClientProvider;
        this.userIdProvider = userIdProvider;
    }

    public static NotificationPreferencesRepositoryFactory createFactory(ServiceModule module, Provider<NotificationPreferencesClient> notificationPreferencesClientProvider, Provider<String> userIdProvider) {
        return new NotificationPreferencesRepositoryFactory(module, notificationPreferencesClientProvider, userIdProvider);
    }

    public static NotificationPreferencesRepository provideNotificationPreferencesRepository(ServiceModule instance, NotificationPreferencesClient notificationPreferencesClient, String userId) {
        // A null repository from the module throws NullPointerException with this message; the
        // client and id themselves are not checked.
        return Preconditions.checkNotNull(instance.createNotificationPreferencesRepository(notificationPreferencesClient, userId), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NotificationPreferencesRepository get() {
        // Nothing is kept between calls, so a later get() reads the user id again and may build a
        // repository for a different value.
        return provideNotificationPreferencesRepository(module, notificationPreferencesClientProvider.get(), userIdProvider.get());
    }
}
