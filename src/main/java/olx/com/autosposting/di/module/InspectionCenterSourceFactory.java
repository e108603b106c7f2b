/*
 * Binds InspectionCenterDataSource to the InspectionCenterNetworkSource obtained from the
 * provider. get() fetches a source on each call and passes it with the module to
 * provideInspectionCenterSource. That method calls the module's method of the same name and then
 * returns the incoming source unchanged, ignoring any module result.
 */
package olx.com.autosposting.di.module;

import olx.com.pelronix.di.module.PelroNixDataSourceModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.pelronix.domain.datasource.center.InspectionCenterDataSource;
import olx.com.autosposting.framework.datasource.booking.InspectionCenterNetworkSource;

public final class InspectionCenterSourceFactory implements Factory<InspectionCenterDataSource> {

    private final PelroNixDataSourceModule module;
    private final Provider<InspectionCenterNetworkSource> provider;

    public InspectionCenterSourceFactory(PelroNixDataSourceModule pelroNixDataSourceModule, Provider<InspectionCenterNetworkSource> provider) {
        this.module = pelroNixDataSourceModule;
        this.provider = provider;
    }

    @Override
    public InspectionCenterDataSource get() {
        return provideInspectionCenterSource(this.module, this.provider.get());
    }

    /**
     * Only stores its two arguments; no provider is called until get() runs.
     */
    public static InspectionCenterSourceFactory create(PelroNixDataSourceModule pelroNixDataSourceModule, Provider<InspectionCenterNetworkSource> provider) {
        return new InspectionCenterSourceFactory(pelroNixDataSourceModule, provider);
    }

    public static InspectionCenterDataSource provideInspectionCenterSource(PelroNixDataSourceModule pelroNixDataSourceModule, InspectionCenterNetworkSource inspectionCenterNetworkSource) {
        pelroNixDataSourceModule.provideInspectionCenterSource(inspectionCenterNetworkSource);
        // A null source makes checkNotNull throw NullPointerException, but only after the module
        // call has already received it.
        Preconditions.checkNotNull(inspectionCenterNetworkSource, "Cannot return null from a non-@Nullable @Provides method");
        return inspectionCenterNetworkSource;
    }
}
