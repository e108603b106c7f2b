/*
 * Produces the vehicle valuation config data source for the Dagger graph by passing a
 * ValuationRemoteDataSource to PelroNixDataSourceModule. create() wraps the constructor, which
 * keeps the module and the provider of the remote source. get() takes the remote source from that
 * provider and calls the static provideVehicleValuationConfigSource. That method calls the module
 * and fails with Dagger's message if the module returns null. The static method also works on its
 * own when both arguments are already available.
 */
package olx.com.pelronix.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.autosposting.framework.datasource.valuation.ValuationRemoteDataSource;
import olx.com.pelronix.domain.datasource.valuation.ValuationConfigDataSource;

/**
 * Dagger factory for PelroNixDataSourceModule.provideVehicleValuationConfigSource: a ValuationConfigDataSource from the ValuationRemoteDataSource of the given provider, asked again on
 * each get().
 */
public final class PelroNixDataSourceModule_ProvideVehicleValuationConfigSourceFactory implements Factory<ValuationConfigDataSource> {
  private final PelroNixDataSourceModule module;

  private final Provider<ValuationRemoteDataSource> vehicleValuationConfigNetworkSourceProvider;

  public PelroNixDataSourceModule_ProvideVehicleValuationConfigSourceFactory(PelroNixDataSourceModule module, Provider<ValuationRemoteDataSource> vehicleValuationConfigNetworkSourceProvider) {
    this.module = module;
    // The provider is stored unread; the remote source is first requested inside get().
    this.vehicleValuationConfigNetworkSourceProvider = vehicleValuationConfigNetworkSourceProvider;
  }

  @Override
  public ValuationConfigDataSource get() {
    // The remote source is resolved on each call and passed with the stored module to the static
    // method.
    return provideVehicleValuationConfigSource(module, vehicleValuationConfigNetworkSourceProvider.get());
  }

  public static PelroNixDataSourceModule_ProvideVehicleValuationConfigSourceFactory create(PelroNixDataSourceModule module, Provider<ValuationRemoteDataSource> vehicleValuationConfigNetworkSourceProvider) {
    return new PelroNixDataSourceModule_ProvideVehicleValuationConfigSourceFactory(module, vehicleValuationConfigNetworkSourceProvider);
  }

  public static ValuationConfigDataSource provideVehicleValuationConfigSource(PelroNixDataSourceModule instance, ValuationRemoteDataSource vehicleValuationConfigNetworkSource) {
    // A null result from the module throws a NullPointerException here instead of being returned.
    return Preconditions.checkNotNull(instance.provideVehicleValuationConfigSource(vehicleValuationConfigNetworkSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
