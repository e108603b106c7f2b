/*
 * Turns a CurrentLocationNetworkSource from the provider into the CurrentLocationDataSource
 * binding. The static provideSlotRepository does the work: it calls provideCurrentLocationSource
 * on the module with the source, keeps none of that call's result, checks that the source is
 * non-null, and returns it. get() does a fresh provider lookup each time and caches nothing.
 */
package olx.com.autosposting.di.module;

import olx.com.pelronix.di.module.PelroNixDataSourceModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.pelronix.domain.datasource.city.CurrentLocationDataSource;
import olx.com.autosposting.framework.datasource.booking.CurrentLocationNetworkSource;

public final class PelroNixDataSourceModule_ProvideCurrentLocationSourceFactory implements Factory<CurrentLocationDataSource> {

    private final PelroNixDataSourceModule module;
    private final Provider<CurrentLocationNetworkSource> provider;

    public PelroNixDataSourceModule_ProvideCurrentLocationSourceFactory(PelroNixDataSourceModule pelroNixDataSourceModule, Provider<CurrentLocationNetworkSource> provider) {
        this.module = pelroNixDataSourceModule;
        this.provider = provider;
    }

    @Override
    public CurrentLocationDataSource get() {
        // The provider lookup happens here, before the module is touched, so an exception from the
        // provider stops the chain before any module call.
        return provideSlotRepository(this.module, this.provider.get());
    }

    public static PelroNixDataSourceModule_ProvideCurrentLocationSourceFactory create(PelroNixDataSourceModule pelroNixDataSourceModule, Provider<CurrentLocationNetworkSource> provider) {
        return new PelroNixDataSourceModule_ProvideCurrentLocationSourceFactory(pelroNixDataSourceModule, provider);
    }

    public static CurrentLocationDataSource provideSlotRepository(PelroNixDataSourceModule pelroNixDataSourceModule, CurrentLocationNetworkSource currentLocationNetworkSource) {
        pelroNixDataSourceModule.provideCurrentLocationSource(currentLocationNetworkSource);
        // Throws NullPointerException with the Dagger message if the provider gave null.
        Preconditions.checkNotNull(currentLocationNetworkSource, "Cannot return null from a non-@Nullable @Provides method");
        return currentLocationNetworkSource;
    }
}
