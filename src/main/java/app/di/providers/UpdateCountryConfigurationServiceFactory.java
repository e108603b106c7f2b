/*
 * Supplies UpdateCountryConfigurationService from a CountryConfigurationUpdater. get() takes an
 * updater from its provider, passes it to the module's bindCountryConfigurationService without
 * using any result of that call, and hands back the updater itself.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.com.delorean.domain.service.UpdateCountryConfigurationService;
import olx.com.delorean.services.CountryConfigurationUpdater;

public final class UpdateCountryConfigurationServiceFactory implements Factory<UpdateCountryConfigurationService> {
    private final ServiceModule module;

    /**
     * The only input. The returned service is this provider's object, so its lifetime and sharing
     * follow this provider's binding.
     */
    private final Provider<CountryConfigurationUpdater> countryConfigurationUpdaterProvider;

    public UpdateCountryConfigurationServiceFactory(ServiceModule module, Provider<CountryConfigurationUpdater> countryConfigurationUpdaterProvider) {
        this.module = module;
        this.countryConfigurationUpdaterProvider = countryConfigurationUpdaterProvider;
    }

    public static UpdateCountryConfigurationServiceFactory createFactory(ServiceModule module, Provider<CountryConfigurationUpdater> countryConfigurationUpdaterProvider) {
        return new UpdateCountryConfigurationServiceFactory(module, countryConfigurationUpdaterProvider);
    }

    public static UpdateCountryConfigurationService provideUpdateCountryConfigurationService(ServiceModule instance, CountryConfigurationUpdater countryConfigurationUpdater) {
        // The updater passed in is itself the bound instance.
        instance.bindCountryConfigurationService(countryConfigurationUpdater);
        // The check comes after the module call, so a null updater is passed to
        // bindCountryConfigurationService before the NullPointerException is thrown here.
        return Preconditions.checkNotNull(countryConfigurationUpdater, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UpdateCountryConfigurationService get() {
        // No instance is kept in this factory; each get() asks the provider again and repeats the
        // module call.
        return provideUpdateCountryConfigurationService(module, countryConfigurationUpdaterProvider.get());
    }
}
