/*
 * Produces the price prediction data source for the Dagger graph by handing a
 * PricePredictionNetworkSource to PelroNixDataSourceModule. A component obtains the factory
 * through create(), which keeps the module and the provider. Each get() pulls the network source
 * from the provider and passes both to the static providePricePredictionSource. That method calls
 * the module and turns a null result into a NullPointerException with Dagger's message. The static
 * method can also be called directly when the module and the source are already at hand.
 */
package olx.com.pelronix.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.autosposting.framework.datasource.valuation.PricePredictionNetworkSource;
import olx.com.pelronix.domain.datasource.valuation.PricePredictionDataSource;

/**
 * Dagger factory for PelroNixDataSourceModule.providePricePredictionSource: a PricePredictionDataSource from the PricePredictionNetworkSource of the given provider, asked again on
 * each get().
 */
public final class PelroNixDataSourceModule_ProvidePricePredictionSourceFactory implements Factory<PricePredictionDataSource> {
  private final PelroNixDataSourceModule module;

  private final Provider<PricePredictionNetworkSource> pricePredictionNetworkSourceProvider;

  public PelroNixDataSourceModule_ProvidePricePredictionSourceFactory(PelroNixDataSourceModule module, Provider<PricePredictionNetworkSource> pricePredictionNetworkSourceProvider) {
    this.module = module;
    // The constructor only stores the provider, so building the factory builds no network source.
    this.pricePredictionNetworkSourceProvider = pricePredictionNetworkSourceProvider;
  }

  @Override
  public PricePredictionDataSource get() {
    // The dependency is resolved here on each call, not when the factory is created.
    return providePricePredictionSource(module, pricePredictionNetworkSourceProvider.get());
  }

  public static PelroNixDataSourceModule_ProvidePricePredictionSourceFactory create(PelroNixDataSourceModule module, Provider<PricePredictionNetworkSource> pricePredictionNetworkSourceProvider) {
    return new PelroNixDataSourceModule_ProvidePricePredictionSourceFactory(module, pricePredictionNetworkSourceProvider);
  }

  public static PricePredictionDataSource providePricePredictionSource(PelroNixDataSourceModule instance, PricePredictionNetworkSource pricePredictionNetworkSource) {
    // A null from the module fails here at once instead of reaching whatever asked for the data
    // source.
    return Preconditions.checkNotNull(instance.providePricePredictionSource(pricePredictionNetworkSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
