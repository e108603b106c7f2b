/*
 * Produces the valuation attribute query data source for the Dagger graph by passing a
 * ValuationAttributeValueNetworkSource to PelroNixDataSourceModule. The factory stores the module
 * and the provider when it is made through create(). Each get() resolves the network source and
 * calls the static provideValuationAttributeValueSource. That method calls the module and throws a
 * NullPointerException if the module returns null. The static method also serves callers that
 * already hold a module and a network source.
 */
package olx.com.pelronix.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.autosposting.framework.datasource.valuation.ValuationAttributeValueNetworkSource;
import olx.com.pelronix.domain.datasource.valuation.ValuationAttributeQueryDataSource;

/**
 * Dagger factory for PelroNixDataSourceModule.provideValuationAttributeValueSource: a ValuationAttributeQueryDataSource from the ValuationAttributeValueNetworkSource of the given provider, asked again on
 * each get().
 */
public final class PelroNixDataSourceModule_ProvideValuationAttributeValueSourceFactory implements Factory<ValuationAttributeQueryDataSource> {
  private final PelroNixDataSourceModule module;

  private final Provider<ValuationAttributeValueNetworkSource> valuationAttributeValueNetworkSourceProvider;

  public PelroNixDataSourceModule_ProvideValuationAttributeValueSourceFactory(PelroNixDataSourceModule module, Provider<ValuationAttributeValueNetworkSource> valuationAttributeValueNetworkSourceProvider) {
    this.module = module;
    // Only a reference to the provider is stored here; the network source is first requested when
    // get() runs.
    this.valuationAttributeValueNetworkSourceProvider = valuationAttributeValueNetworkSourceProvider;
  }

  @Override
  public ValuationAttributeQueryDataSource get() {
    // Resolves the network source on each call and forwards it, together with the stored module,
    // to the static method below.
    return provideValuationAttributeValueSource(module, valuationAttributeValueNetworkSourceProvider.get());
  }

  public static PelroNixDataSourceModule_ProvideValuationAttributeValueSourceFactory create(PelroNixDataSourceModule module, Provider<ValuationAttributeValueNetworkSource> valuationAttributeValueNetworkSourceProvider) {
    return new PelroNixDataSourceModule_ProvideValuationAttributeValueSourceFactory(module, valuationAttributeValueNetworkSourceProvider);
  }

  public static ValuationAttributeQueryDataSource provideValuationAttributeValueSource(PelroNixDataSourceModule instance, ValuationAttributeValueNetworkSource valuationAttributeValueNetworkSource) {
    // The module's result is checked for null before it is returned, so a failing provider method
    // is reported at this point.
    return Preconditions.checkNotNull(instance.provideValuationAttributeValueSource(valuationAttributeValueNetworkSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
