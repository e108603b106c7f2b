/*
 * Produces the valuation attribute data source for the Dagger graph by passing a
 * ValuationAttributeFieldsNetworkSource to PelroNixDataSourceModule. create() is a static wrapper
 * around the constructor, which only stores the module and the provider. get() fetches the network
 * source from the provider and hands both to the static provideValuationAttributeFieldsSource.
 * That method calls the module and rejects a null result with a NullPointerException. The static
 * method can be used on its own when both arguments already exist.
 */
package olx.com.pelronix.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.autosposting.framework.datasource.valuation.ValuationAttributeFieldsNetworkSource;
import olx.com.pelronix.domain.datasource.valuation.ValuationAttributeDataSource;

/**
 * Dagger factory for PelroNixDataSourceModule.provideValuationAttributeFieldsSource: a ValuationAttributeDataSource from the ValuationAttributeFieldsNetworkSource of the given provider, asked again on
 * each get().
 */
public final class PelroNixDataSourceModule_ProvideValuationAttributeFieldsSourceFactory implements Factory<ValuationAttributeDataSource> {
  private final PelroNixDataSourceModule module;

  private final Provider<ValuationAttributeFieldsNetworkSource> valuationAttributeFieldsNetworkSourceProvider;

  public PelroNixDataSourceModule_ProvideValuationAttributeFieldsSourceFactory(PelroNixDataSourceModule module, Provider<ValuationAttributeFieldsNetworkSource> valuationAttributeFieldsNetworkSourceProvider) {
    this.module = module;
    // The provider is kept unread until get(), so creating the factory has no side effect on the
    // network source.
    this.valuationAttributeFieldsNetworkSourceProvider = valuationAttributeFieldsNetworkSourceProvider;
  }

  @Override
  public ValuationAttributeDataSource get() {
    // The network source is resolved on each call and passed straight to the static method with
    // the stored module.
    return provideValuationAttributeFieldsSource(module, valuationAttributeFieldsNetworkSourceProvider.get());
  }

  public static PelroNixDataSourceModule_ProvideValuationAttributeFieldsSourceFactory create(PelroNixDataSourceModule module, Provider<ValuationAttributeFieldsNetworkSource> valuationAttributeFieldsNetworkSourceProvider) {
    return new PelroNixDataSourceModule_ProvideValuationAttributeFieldsSourceFactory(module, valuationAttributeFieldsNetworkSourceProvider);
  }

  public static ValuationAttributeDataSource provideValuationAttributeFieldsSource(PelroNixDataSourceModule instance, ValuationAttributeFieldsNetworkSource valuationAttributeFieldsNetworkSource) {
    // A null from the module stops here with Dagger's message, instead of reaching the caller as
    // an empty source.
    return Preconditions.checkNotNull(instance.provideValuationAttributeFieldsSource(valuationAttributeFieldsNetworkSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
