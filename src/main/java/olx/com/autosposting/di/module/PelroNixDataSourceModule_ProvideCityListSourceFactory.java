/*
 * Supplies InspectionCityDataSource by returning the InspectionCitiesNetworkSource that the
 * provider yields. get() forwards the module and a newly requested source to
 * provideBookingGateway. That method calls provideCityListSource on the module with the source,
 * drops whatever it returns, null-checks the source, and returns it. The bound object is therefore
 * always the same instance the provider gave.
 */
package olx.com.autosposting.di.module;

import olx.com.pelronix.di.module.PelroNixDataSourceModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.pelronix.domain.datasource.city.InspectionCityDataSource;
import olx.com.autosposting.framework.datasource.booking.InspectionCitiesNetworkSource;

public final class PelroNixDataSourceModule_ProvideCityListSourceFactory implements Factory<InspectionCityDataSource> {

    private final PelroNixDataSourceModule module;
    /**
     * Asked for a source on each get(); no value is kept between calls.
     */
    private final Provider<InspectionCitiesNetworkSource> provider;

    public PelroNixDataSourceModule_ProvideCityListSourceFactory(PelroNixDataSourceModule pelroNixDataSourceModule, Provider<InspectionCitiesNetworkSource> provider) {
        this.module = pelroNixDataSourceModule;
        this.provider = provider;
    }

    @Override
    public InspectionCityDataSource get() {
        return provideBookingGateway(this.module, this.provider.get());
    }

    public static PelroNixDataSourceModule_ProvideCityListSourceFactory create(PelroNixDataSourceModule pelroNixDataSourceModule, Provider<InspectionCitiesNetworkSource> provider) {
        return new PelroNixDataSourceModule_ProvideCityListSourceFactory(pelroNixDataSourceModule, provider);
    }

    /**
     * Can be invoked statically when a city source is already resolved, skipping the Provider.
     */
    public static InspectionCityDataSource provideBookingGateway(PelroNixDataSourceModule pelroNixDataSourceModule, InspectionCitiesNetworkSource inspectionCitiesNetworkSource) {
        pelroNixDataSourceModule.provideCityListSource(inspectionCitiesNetworkSource);
        Preconditions.checkNotNull(inspectionCitiesNetworkSource, "Cannot return null from a non-@Nullable @Provides method");
        return inspectionCitiesNetworkSource;
    }
}
