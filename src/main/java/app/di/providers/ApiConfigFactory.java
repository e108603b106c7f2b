/*
 * Produces the ApiClientConfig by handing ten resolved values to the module's
 * createFingerprintHttpClient and refusing a null result. The constructor and create only store
 * providers, so nothing is built until get() runs, and each build uses whatever every provider
 * returns at that moment. PostingClientFactory and PostingExperimentConfigClientFactory each take
 * an ApiClientConfig as their first input, which is where a config of this type feeds the posting
 * clients.
 */
package app.di.providers;

import com.google.gson.Gson;
import app.network.ApiClientConfig;
import app.network.ApiConfigSource;
import app.config.AppConfig;

import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;
import com.syletia.panamera.domain.common.service.repository.LogService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import olx.com.delorean.domain.DeviceRepository;

/**
 * Builds the ApiClientConfig through createFingerprintHttpClient from ten inputs, all resolved
 * again on every get(). Field names do not all match their types: deviceIdProvider yields
 * Gson and sessionProvider yields AppConfig.
 */
public final class ApiConfigFactory implements Factory<ApiClientConfig> {
  private final AppModule module;

  /**
   * baseUrlProvider and userAgentProvider share the type Provider<String>, so only their position
   * in the constructor keeps them apart. Swapping the two arguments compiles but feeds the URL in
   * as the user agent.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<String> userAgentProvider;

  /**
   * debug and enabled are likewise both Provider<Boolean>, and they are unboxed in get() when
   * passed to the boolean parameters. A null Boolean from either provider therefore throws
   * NullPointerException before the module is reached.
   */
  private final Provider<Boolean> debugProvider;

  private final Provider<Boolean> enabledProvider;

  private final Provider<Gson> deviceIdProvider;

  private final Provider<ApplicationSettings> settingsProvider;

  private final Provider<ApiConfigSource> optionsProvider;

  private final Provider<LogService> logServiceProvider;

  private final Provider<DeviceRepository> deviceProvider;

  private final Provider<AppConfig> sessionProvider;

  public ApiConfigFactory(AppModule module, Provider<String> baseUrlProvider,
      Provider<String> userAgentProvider, Provider<Boolean> debugProvider,
      Provider<Boolean> enabledProvider, Provider<Gson> deviceIdProvider,
      Provider<ApplicationSettings> settingsProvider, Provider<ApiConfigSource> optionsProvider,
      Provider<LogService> logServiceProvider, Provider<DeviceRepository> deviceProvider,
      Provider<AppConfig> sessionProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.userAgentProvider = userAgentProvider;
    this.debugProvider = debugProvider;
    this.enabledProvider = enabledProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.settingsProvider = settingsProvider;
    this.optionsProvider = optionsProvider;
    this.logServiceProvider = logServiceProvider;
    this.deviceProvider = deviceProvider;
    this.sessionProvider = sessionProvider;
  }

  public static ApiConfigFactory create(AppModule module, Provider<String> baseUrlProvider,
      Provider<String> userAgentProvider, Provider<Boolean> debugProvider,
      Provider<Boolean> enabledProvider, Provider<Gson> deviceIdProvider,
      Provider<ApplicationSettings> settingsProvider, Provider<ApiConfigSource> optionsProvider,
      Provider<LogService> logServiceProvider, Provider<DeviceRepository> deviceProvider,
      Provider<AppConfig> sessionProvider) {
    return new ApiConfigFactory(module, baseUrlProvider, userAgentProvider, debugProvider, enabledProvider, deviceIdProvider, settingsProvider, optionsProvider, logServiceProvider, deviceProvider, sessionProvider);
  }

  /**
   * Argument order here must line up one to one with createFingerprintHttpClient's parameters. The
   * module's return value is the result, and a null from it becomes a NullPointerException
   * carrying the message.
   */
  public static ApiClientConfig provideApiClientConfig(AppModule instance, String baseUrl,
      String userAgent, boolean debug, boolean enabled, Gson gson,
      ApplicationSettings settings, ApiConfigSource configSource, LogService logService,
      DeviceRepository deviceRepository, AppConfig appConfig) {
    return Preconditions.checkNotNull(instance.createFingerprintHttpClient(baseUrl, userAgent, debug, enabled, gson, settings, configSource, logService, deviceRepository, appConfig), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApiClientConfig get() {
    // Providers are asked left to right in field order, each once per call. An exception from any
    // of them stops the build before the module is called.
    return provideApiClientConfig(module, baseUrlProvider.get(), userAgentProvider.get(), debugProvider.get(), enabledProvider.get(), deviceIdProvider.get(), settingsProvider.get(), optionsProvider.get(), logServiceProvider.get(), deviceProvider.get(), sessionProvider.get());
  }
}
