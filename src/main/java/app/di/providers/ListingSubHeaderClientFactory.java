/*
 * Produces a ListingSubHeaderClient by passing a resolved ApiClientConfig, cache directory and
 * ApiConfigSource to ServiceModule.createListingSubHeaderClient. The three providers are resolved
 * again on every get().
 */
package app.di.providers;

import java.io.File;

import javax.inject.Provider;

import app.network.ApiClientConfig;
import app.network.ApiConfigSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import olx.com.delorean.data.listingSubHeader.contract.ListingSubHeaderClient;

public final class ListingSubHeaderClientFactory implements Factory<ListingSubHeaderClient> {
  private final ServiceModule module;
  private final Provider<ApiClientConfig> listingConfig;
  private final Provider<File> cacheDir;
  private final Provider<ApiConfigSource> context;

  public ListingSubHeaderClientFactory(ServiceModule module, Provider<ApiClientConfig> listingConfig, Provider<File> cacheDir, Provider<ApiConfigSource> context) {
    this.module = module;
    this.listingConfig = listingConfig;
    this.cacheDir = cacheDir;
    this.context = context;
  }

  @Override
  public ListingSubHeaderClient get() {
    // Providers are read in the order config, cache dir, source, matching the parameter order of
    // the static method.
    return provideListingSubHeaderClient(this.module, listingConfig.get(), cacheDir.get(), context.get());
  }

  public static ListingSubHeaderClientFactory create(ServiceModule module, Provider<ApiClientConfig> listingConfig, Provider<File> cacheDir, Provider<ApiConfigSource> context) {
    return new ListingSubHeaderClientFactory(module, listingConfig, cacheDir, context);
  }

  public static ListingSubHeaderClient provideListingSubHeaderClient(ServiceModule module, ApiClientConfig config, File cacheDir, ApiConfigSource context) {
    // The client is kept in a local so the null check reads separately. A null client makes
    // checkNotNull throw NullPointerException with the message below rather than passing null on.
    ListingSubHeaderClient client = module.createListingSubHeaderClient(config, cacheDir, context);
    return Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
  }
}
