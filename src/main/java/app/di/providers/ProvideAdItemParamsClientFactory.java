/*
 * Produces an AdItemParamsClient by handing an AppModule three dependencies (an ApiClientConfig, a
 * File and an ApiConfigSource) and refusing a null result. The constructor only stores the
 * providers. get() resolves all three at each call and passes them to the static method, which
 * callers can also use directly with ready values.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import java.io.File;

import app.network.ApiClientConfig;
import app.network.ApiConfigSource;
import javax.inject.Provider;
import olx.com.delorean.data.net.AdItemParamsClient;

import dagger.internal.Factory;

public final class ProvideAdItemParamsClientFactory implements Factory<AdItemParamsClient> {
  private final AppModule module;

  private final Provider<ApiClientConfig> settingsProvider;

  private final Provider<File> fileProvider;

  private final Provider<ApiConfigSource> configProvider;

  public ProvideAdItemParamsClientFactory(AppModule module, Provider<ApiClientConfig> settingsProvider, Provider<File> fileProvider, Provider<ApiConfigSource> configProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.fileProvider = fileProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AdItemParamsClient get() {
    // Providers are read in settings, file, config order, matching the parameter order of
    // createAdItemParamsClient.
    return provideAdItemParamsClient(module, settingsProvider.get(), fileProvider.get(), configProvider.get());
  }

  public static ProvideAdItemParamsClientFactory create(AppModule module, Provider<ApiClientConfig> settingsProvider, Provider<File> fileProvider, Provider<ApiConfigSource> configProvider) {
    return new ProvideAdItemParamsClientFactory(module, settingsProvider, fileProvider, configProvider);
  }

  public static AdItemParamsClient provideAdItemParamsClient(AppModule instance, ApiClientConfig settings, File file,
      ApiConfigSource configSource) {
    // checkNotNull throws NullPointerException with this message when the module returns null, and
    // otherwise returns the client unchanged.
    return checkNotNull(instance.createAdItemParamsClient(settings, file, configSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
