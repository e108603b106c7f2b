/*
 * Lets Dagger build CategoryMetadataDiskProvider from six providers, one per constructor argument.
 * get() resolves each provider in parameter order and passes the values to newInstance, which
 * calls the constructor; create() only stores the providers. Because that constructor may copy the
 * bundled metadata asset to disk, each get() can touch storage, and the factory never reuses an
 * earlier instance.
 */
package olx.com.delorean.data.repository.datasource.category;

import com.google.gson.Gson;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.data.mapper.SliderMetadataMapper;
import olx.com.delorean.data.mapper.ValueGroupMetadataMapper;
import olx.com.delorean.data.mapper.ValuesMetadataMapper;
import olx.com.delorean.data.utils.DiskStorageDataSource;

public final class CategoryMetadataDiskProvider_Factory
    implements Factory<CategoryMetadataDiskProvider> {
  /**
   * Supplies the market whose ISO code becomes the provider's folder.
   */
  private final Provider<SelectedMarket> selectedMarketProvider;

  private final Provider<DiskStorageDataSource> diskStorageDataSourceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SliderMetadataMapper> sliderMetadataMapperProvider;

  private final Provider<ValuesMetadataMapper> valuesMetadataMapperProvider;

  private final Provider<ValueGroupMetadataMapper> valueGroupMetadataMapperProvider;

  public CategoryMetadataDiskProvider_Factory(
      Provider<SelectedMarket> selectedMarketProvider,
      Provider<DiskStorageDataSource> diskStorageDataSourceProvider,
      Provider<Gson> gsonProvider,
      Provider<SliderMetadataMapper> sliderMetadataMapperProvider,
      Provider<ValuesMetadataMapper> valuesMetadataMapperProvider,
      Provider<ValueGroupMetadataMapper> valueGroupMetadataMapperProvider) {
    this.selectedMarketProvider = selectedMarketProvider;
    this.diskStorageDataSourceProvider = diskStorageDataSourceProvider;
    this.gsonProvider = gsonProvider;
    this.sliderMetadataMapperProvider = sliderMetadataMapperProvider;
    this.valuesMetadataMapperProvider = valuesMetadataMapperProvider;
    this.valueGroupMetadataMapperProvider = valueGroupMetadataMapperProvider;
  }

  @Override
  public CategoryMetadataDiskProvider get() {
    // Order must follow the constructor; all six arguments have distinct types, including the
    // three mappers, so a swap fails to compile.
    return newInstance(selectedMarketProvider.get(), diskStorageDataSourceProvider.get(), gsonProvider.get(), sliderMetadataMapperProvider.get(), valuesMetadataMapperProvider.get(), valueGroupMetadataMapperProvider.get());
  }

  public static CategoryMetadataDiskProvider_Factory create(
      Provider<SelectedMarket> selectedMarketProvider,
      Provider<DiskStorageDataSource> diskStorageDataSourceProvider,
      Provider<Gson> gsonProvider,
      Provider<SliderMetadataMapper> sliderMetadataMapperProvider,
      Provider<ValuesMetadataMapper> valuesMetadataMapperProvider,
      Provider<ValueGroupMetadataMapper> valueGroupMetadataMapperProvider) {
    // Resolves nothing; the providers are read only when get() runs, so this factory can be built
    // before its dependencies are available.
    return new CategoryMetadataDiskProvider_Factory(selectedMarketProvider, diskStorageDataSourceProvider, gsonProvider, sliderMetadataMapperProvider, valuesMetadataMapperProvider, valueGroupMetadataMapperProvider);
  }

  public static CategoryMetadataDiskProvider newInstance(SelectedMarket selectedMarket,
      DiskStorageDataSource diskStorageDataSource, Gson gson,
      SliderMetadataMapper sliderMetadataMapper, ValuesMetadataMapper valuesMetadataMapper,
      ValueGroupMetadataMapper valueGroupMetadataMapper) {
    // Direct construction from resolved values; the constructor's disk seeding runs here, on
    // whichever thread makes this call.
    return new CategoryMetadataDiskProvider(selectedMarket, diskStorageDataSource, gson, sliderMetadataMapper, valuesMetadataMapper, valueGroupMetadataMapper);
  }
}
