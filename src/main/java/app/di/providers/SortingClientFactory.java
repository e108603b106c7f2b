/*
 * Builds a SortingClient through ServiceModule.createSortingClient from a cache directory, an
 * ApiClientConfig and an ApiConfigSource, all resolved again on each get().
 */
package app.di.providers;

import java.io.File;

import javax.inject.Provider;

import app.network.ApiClientConfig;
import app.network.ApiConfigSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import olx.com.delorean.data.net.SortingClient;

public final class SortingClientFactory implements Factory<SortingClient> {
  private final ServiceModule module;
  /**
   * Unlike the other client factories in this package, the cache directory comes before the config
   * here. This holds in the fields, constructor, create() and the module call, so keep that order
   * when editing.
   */
  private final Provider<File> cacheDir;
  private final Provider<ApiClientConfig> listingConfig;
  private final Provider<ApiConfigSource> context;

  public SortingClientFactory(ServiceModule module, Provider<File> cacheDir, Provider<ApiClientConfig> listingConfig, Provider<ApiConfigSource> context) {
    this.module = module;
    this.cacheDir = cacheDir;
    this.listingConfig = listingConfig;
    this.context = context;
  }

  @Override
  public SortingClient get() {
    // Providers are queried in the order cache dir, config, source. If one throws, the rest are
    // skipped and no client is built.
    return provideSortingClient(this.module, this.cacheDir.get(), this.listingConfig.get(), this.context.get());
  }

  public static SortingClientFactory create(ServiceModule module, Provider<File> cacheDir, Provider<ApiClientConfig> listingConfig, Provider<ApiConfigSource> context) {
    return new SortingClientFactory(module, cacheDir, listingConfig, context);
  }

  public static SortingClient provideSortingClient(ServiceModule module, File cacheDir, ApiClientConfig listingConfig, ApiConfigSource context) {
    // A null client from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.createSortingClient(cacheDir, listingConfig, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
