/*
 * Builds a NotificationPreferencesClient through
 * ServiceModule.createNotificationPreferencesClient. get() pulls an ApiClientConfig, a File and an
 * ApiConfigSource from its providers. It hands them, with the module, to the static provide
 * method, which rejects a null result. The shape matches the metadata, reviews and search history
 * client factories; only the module method called differs.
 */
package app.di.providers;

import java.io.File;

import app.network.ApiClientConfig;
import app.network.ApiConfigSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.delorean.data.net.NotificationPreferencesClient;

public final class NotificationPreferencesClientFactory implements Factory<NotificationPreferencesClient> {
  private final ServiceModule module;

  private final Provider<ApiClientConfig> httpClientProvider;

  private final Provider<File> fileProvider;

  private final Provider<ApiConfigSource> jsonConverterProvider;

  public NotificationPreferencesClientFactory(ServiceModule module, Provider<ApiClientConfig> httpClientProvider, Provider<File> fileProvider, Provider<ApiConfigSource> jsonConverterProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.fileProvider = fileProvider;
    this.jsonConverterProvider = jsonConverterProvider;
  }

  public static NotificationPreferencesClientFactory create(ServiceModule module, Provider<ApiClientConfig> httpClientProvider, Provider<File> fileProvider, Provider<ApiConfigSource> jsonConverterProvider) {
    return new NotificationPreferencesClientFactory(module, httpClientProvider, fileProvider, jsonConverterProvider);
  }

  /**
   * The arguments reach createNotificationPreferencesClient unchanged and in order. A null return
   * throws NullPointerException with the shown message.
   */
  public static NotificationPreferencesClient provideNotificationPreferencesClient(ServiceModule module,
      ApiClientConfig httpClient, File file, ApiConfigSource jsonConverter) {
    return Preconditions
            .checkNotNull(
                    module.createNotificationPreferencesClient(httpClient,file,jsonConverter),
                    "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NotificationPreferencesClient get() {
    // The providers are queried left to right, so the client config is obtained before the File
    // and the converter.
    return provideNotificationPreferencesClient(module, httpClientProvider.get(),fileProvider.get(),
            jsonConverterProvider.get());
  }
}
