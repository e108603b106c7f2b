/*
 * Builds a RealEstateProjectClient through ServiceModule.createRealEstateProjectClient from an
 * ApiClientConfig, a cache directory and an ApiConfigSource. The three providers are stored at
 * construction and read only when get() runs, once per call. This class holds no client between
 * calls.
 */
package app.di.providers;

import java.io.File;

import javax.inject.Provider;

import app.network.ApiClientConfig;
import app.network.ApiConfigSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import olx.com.delorean.data.realEstateProjects.contract.RealEstateProjectClient;

public final class RealEstateProjectClientFactory implements Factory<RealEstateProjectClient> {
  private final ServiceModule module;
  private final Provider<ApiClientConfig> listingConfig;
  private final Provider<File> cacheDir;
  private final Provider<ApiConfigSource> context;

  public RealEstateProjectClientFactory(ServiceModule module, Provider<ApiClientConfig> listingConfig, Provider<File> cacheDir, Provider<ApiConfigSource> context) {
    this.module = module;
    this.listingConfig = listingConfig;
    this.cacheDir = cacheDir;
    this.context = context;
  }

  @Override
  public RealEstateProjectClient get() {
    // Provider values are fetched in the order config, cache dir, source, which is also the order
    // the static method expects.
    return provideRealEstateProjectClient(this.module, listingConfig.get(), cacheDir.get(), context.get());
  }

  public static RealEstateProjectClientFactory create(ServiceModule module,
                                                      Provider<ApiClientConfig> listingConfig, Provider<File> cacheDir,
                                                      Provider<ApiConfigSource> context) {
    return new RealEstateProjectClientFactory(module, listingConfig, cacheDir, context);
  }

  public static RealEstateProjectClient provideRealEstateProjectClient(ServiceModule module, ApiClientConfig config,
                                                               File cacheDir, ApiConfigSource context) {
    // The module builds the client, which is stored in a local so checkNotNull can reject a null
    // with NullPointerException carrying the message below.
    RealEstateProjectClient client = module.createRealEstateProjectClient(config, cacheDir, context);
    return Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
  }
}
