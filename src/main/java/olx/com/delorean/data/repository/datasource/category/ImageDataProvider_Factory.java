/*
 * Lets Dagger build ImageDataProvider from four providers, one per constructor argument. get()
 * resolves them in constructor-parameter order and passes the values to newInstance. create() only
 * stores the providers, which are not consulted until get() runs, and every get() builds a new
 * ImageDataProvider.
 */
package olx.com.delorean.data.repository.datasource.category;

import com.google.gson.Gson;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.data.utils.DiskStorageDataSource;
import olx.com.delorean.data.utils.DynamicResourceResolver;

public final class ImageDataProvider_Factory implements Factory<ImageDataProvider> {
  private final Provider<DynamicResourceResolver> dynamicResourceResolverProvider;

  private final Provider<DiskStorageDataSource> diskStorageDataSourceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SelectedMarket> selectedMarketProvider;

  public ImageDataProvider_Factory(
      Provider<DynamicResourceResolver> dynamicResourceResolverProvider,
      Provider<DiskStorageDataSource> diskStorageDataSourceProvider,
      Provider<Gson> gsonProvider,
      Provider<SelectedMarket> selectedMarketProvider) {
    this.dynamicResourceResolverProvider = dynamicResourceResolverProvider;
    this.diskStorageDataSourceProvider = diskStorageDataSourceProvider;
    this.gsonProvider = gsonProvider;
    this.selectedMarketProvider = selectedMarketProvider;
  }

  @Override
  public ImageDataProvider get() {
    // Argument order follows the constructor: resolver, storage, Gson, then market; all four types
    // differ, so a misordering fails to compile.
    return newInstance(dynamicResourceResolverProvider.get(), diskStorageDataSourceProvider.get(), gsonProvider.get(), selectedMarketProvider.get());
  }

  public static ImageDataProvider_Factory create(
      Provider<DynamicResourceResolver> dynamicResourceResolverProvider,
      Provider<DiskStorageDataSource> diskStorageDataSourceProvider,
      Provider<Gson> gsonProvider,
      Provider<SelectedMarket> selectedMarketProvider) {
    return new ImageDataProvider_Factory(dynamicResourceResolverProvider, diskStorageDataSourceProvider, gsonProvider, selectedMarketProvider);
  }

  public static ImageDataProvider newInstance(
      DynamicResourceResolver dynamicResourceResolver, DiskStorageDataSource source,
      Gson gson, SelectedMarket selectedMarket) {
    // The constructor reads the market from SelectedMarket right away, so the market in effect at
    // this call is the one the provider keeps.
    return new ImageDataProvider(dynamicResourceResolver, source, gson, selectedMarket);
  }
}
