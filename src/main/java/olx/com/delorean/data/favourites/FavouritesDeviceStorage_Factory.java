/*
 * Factory for FavouritesDeviceStorage that pulls a session repository and an event bus from its
 * providers, plus static helpers to wrap providers or to build a storage directly from instances.
 */
package olx.com.delorean.data.favourites;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.utils.EventBus;

public final class FavouritesDeviceStorage_Factory implements Factory<FavouritesDeviceStorage> {
    private final Provider<UserSessionRepository> userSessionRepositoryProvider;

    private final Provider<EventBus> eventBusProvider;

    public FavouritesDeviceStorage_Factory(Provider<UserSessionRepository> userSessionRepositoryProvider,
            Provider<EventBus> eventBusProvider) {
        this.userSessionRepositoryProvider = userSessionRepositoryProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public FavouritesDeviceStorage get() {
        // Providers are read on each get, so every call yields a new storage object wired to
        // whatever the providers currently return.
        return newInstance(userSessionRepositoryProvider.get(), eventBusProvider.get());
    }

    /**
     * Returns a new factory each time; only the providers are kept.
     */
    public static FavouritesDeviceStorage_Factory create(
            Provider<UserSessionRepository> userSessionRepositoryProvider,
            Provider<EventBus> eventBusProvider) {
        return new FavouritesDeviceStorage_Factory(userSessionRepositoryProvider, eventBusProvider);
    }

    public static FavouritesDeviceStorage newInstance(UserSessionRepository userSessionRepository,
            EventBus eventBus) {
        return new FavouritesDeviceStorage(userSessionRepository, eventBus);
    }
}
