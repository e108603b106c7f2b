/*
 * Each get() resolves all ten providers in field order and passes the values by position to the
 * module method. The constructor and create() only store providers, so nothing is resolved before
 * first use. The public static provideListingConfig builds a config from plain values without any
 * providers.
 */
package app.di.providers;

import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;
import com.syletia.panamera.domain.common.service.repository.LogService;

import javax.inject.Provider;

import app.config.AppConfig;
import app.network.ApiClientConfig;
import app.network.ApiConfigSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import olx.com.delorean.domain.DeviceRepository;

/**
 * Builds an ApiClientConfig through AppModule.createHeaderInterceptorClient from ten
 * providers. ListingConfigSecondaryFactory takes the same inputs but calls createDefaultHttpClient
 * instead.
 */
public final class ListingConfigFactory implements Factory<ApiClientConfig> {
  private final AppModule module;
  /**
   * baseUrl and clientVersion are both Provider<String>, so the compiler cannot catch them being
   * swapped. Their order in the constructor and in create() decides which string becomes base and
   * which becomes version.
   */
  private final Provider<String> baseUrl;
  private final Provider<String> clientVersion;
  /**
   * isDebug and isTestMode are boxed Boolean providers whose values are unboxed to boolean in
   * get(). A provider yielding null would throw NullPointerException there, before the module is
   * called.
   */
  private final Provider<Boolean> isDebug;
  private final Provider<Boolean> isTestMode;
  private final Provider<Gson> appInfo;
  private final Provider<ApplicationSettings> settings;
  private final Provider<ApiConfigSource> context;
  private final Provider<LogService> logService;
  private final Provider<DeviceRepository> deviceRepository;
  private final Provider<AppConfig> featureConfig;

  public ListingConfigFactory(AppModule module, Provider<String> baseUrl, Provider<String> clientVersion, Provider<Boolean> isDebug, Provider<Boolean> isTestMode, Provider<Gson> appInfo, Provider<ApplicationSettings> settings, Provider<ApiConfigSource> context, Provider<LogService> logService, Provider<DeviceRepository> deviceRepository, Provider<AppConfig> featureConfig) {
    this.module = module;
    this.baseUrl = baseUrl;
    this.clientVersion = clientVersion;
    this.isDebug = isDebug;
    this.isTestMode = isTestMode;
    this.appInfo = appInfo;
    this.settings = settings;
    this.context = context;
    this.logService = logService;
    this.deviceRepository = deviceRepository;
    this.featureConfig = featureConfig;
  }

  @Override
  public ApiClientConfig get() {
    // Arguments are evaluated left to right, so a failure in an earlier provider stops the later
    // ones from being queried.
    return provideListingConfig(this.module, baseUrl.get(), clientVersion.get(), isDebug.get(), isTestMode.get(), appInfo.get(), settings.get(), context.get(), logService.get(), deviceRepository.get(), featureConfig.get());
  }

  public static ListingConfigFactory create(AppModule module, Provider<String> baseUrl,
                                            Provider<String> clientVersion, Provider<Boolean> isDebug,
                                            Provider<Boolean> isTestMode,
                                            Provider<Gson> appInfo,
                                            Provider<ApplicationSettings> settings,
                                            Provider<ApiConfigSource> context,
                                            Provider<LogService> logService,
                                            Provider<DeviceRepository> deviceRepository,
                                            Provider<AppConfig> featureConfig) {
    return new ListingConfigFactory(module, baseUrl, clientVersion, isDebug, isTestMode, appInfo, settings, context, logService, deviceRepository, featureConfig);
  }

  /**
   * The ApplicationSettings arrives under the name imageProvider and is passed on in the settings
   * position. The ten values reach createHeaderInterceptorClient in the same order as the fields.
   */
  public static ApiClientConfig provideListingConfig(AppModule module, String base, String version, boolean isDebug,
                                             boolean isTestMode, Gson appInfo, ApplicationSettings imageProvider,
                                             ApiConfigSource context, LogService logService, DeviceRepository deviceRepository,
                                             AppConfig featureConfig) {
    ApiClientConfig config = module.createHeaderInterceptorClient(base, version, isDebug, isTestMode, appInfo, imageProvider, context, logService, deviceRepository, featureConfig);
    // A null config from the module throws NullPointerException with this message, so get() never
    // returns null.
    return Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
  }
}
