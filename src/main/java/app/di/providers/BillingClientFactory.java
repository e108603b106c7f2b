/*
 * Produces a BillingClient from ServiceModule.createBillingClient. Its inputs are an
 * ApiClientConfig, a cache directory File and an ApiConfigSource, taken from three providers on
 * each get() call.
 */
package app.di.providers;

import java.io.File;

import javax.inject.Provider;

import app.network.ApiClientConfig;
import app.network.ApiConfigSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import olx.com.delorean.data.net.BillingClient;

public final class BillingClientFactory implements Factory<BillingClient> {
  private final ServiceModule module;
  private final Provider<ApiClientConfig> listingConfig;
  private final Provider<File> cacheDir;
  private final Provider<ApiConfigSource> context;

  public BillingClientFactory(ServiceModule module, Provider<ApiClientConfig> listingConfig, Provider<File> cacheDir, Provider<ApiConfigSource> context) {
    this.module = module;
    this.listingConfig = listingConfig;
    this.cacheDir = cacheDir;
    this.context = context;
  }

  @Override
  public BillingClient get() {
    // Each call queries all three providers again, in the order config, cache dir, source. The
    // factory keeps no reference to the client it returns.
    return provideBillingClient(this.module, this.listingConfig.get(), this.cacheDir.get(), this.context.get());
  }

  public static BillingClientFactory create(ServiceModule module, Provider<ApiClientConfig> listingConfig, Provider<File> cacheDir, Provider<ApiConfigSource> context) {
    return new BillingClientFactory(module, listingConfig, cacheDir, context);
  }

  public static BillingClient provideBillingClient(ServiceModule module, ApiClientConfig listingConfig, File cacheDir, ApiConfigSource context) {
    // A null client from createBillingClient is rejected here with NullPointerException, so get()
    // never returns null.
    return Preconditions.checkNotNull(module.createBillingClient(listingConfig, cacheDir, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
