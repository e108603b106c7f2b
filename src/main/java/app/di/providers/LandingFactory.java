/*
 * Builds a Landing from a FiltersClient by calling ServiceModule.createLanding. The client is read
 * from its provider afresh on each get(), and a null result is rejected.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.com.delorean.data.listings.repository.Landing;
import olx.com.delorean.data.listings.repository.contracts.FiltersClient;

public final class LandingFactory implements Factory<Landing> {
    private final ServiceModule module;

    /**
     * Read only inside get(), not at construction, so the client is resolved only when a Landing
     * is requested.
     */
    private final Provider<FiltersClient> filtersClientProvider;

    public LandingFactory(ServiceModule module, Provider<FiltersClient> filtersClientProvider) {
        this.module = module;
        this.filtersClientProvider = filtersClientProvider;
    }

    public static LandingFactory createFactory(ServiceModule module, Provider<FiltersClient> filtersClientProvider) {
        return new LandingFactory(module, filtersClientProvider);
    }

    public static Landing provideLanding(ServiceModule instance, FiltersClient filtersClient) {
        // Only the module's result is null-checked; a null FiltersClient goes into createLanding
        // unchecked.
        return Preconditions.checkNotNull(instance.createLanding(filtersClient), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Landing get() {
        return provideLanding(module, filtersClientProvider.get());
    }
}
