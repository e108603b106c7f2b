/*
 * Builds an ApiClientConfig from the same ten inputs as ListingConfigFactory, but through
 * ServiceModule.createDefaultHttpClient. Every get() resolves all providers again, in field order,
 * and passes the values by position. The constructor, create() and the static method must
 * therefore keep one argument order. The result is null-checked before it is handed out.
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

public final class ListingConfigSecondaryFactory implements Factory<ApiClientConfig> {
  private final ServiceModule module;
  /**
   * The two String providers sit side by side. Swapping them at a call site still compiles but
   * passes the client version as the base URL.
   */
  private final Provider<String> baseUrl;
  private final Provider<String> clientVersion;
  /**
   * Unboxed in get(), so a null Boolean from either provider throws NullPointerException there.
   */
  private final Provider<Boolean> isDebug;
  private final Provider<Boolean> isTestMode;
  private final Provider<Gson> appInfo;
  private final Provider<ApplicationSettings> settings;
  private final Provider<ApiConfigSource> context;
  private final Provider<LogService> logService;
  private final Provider<DeviceRepository> deviceRepository;
  private final Provider<AppConfig> featureConfig;

  public ListingConfigSecondaryFactory(ServiceModule module, Provider<String> baseUrl, Provider<String> clientVersion, Provider<Boolean> isDebug, Provider<Boolean> isTestMode, Provider<Gson> appInfo, Provider<ApplicationSettings> settings, Provider<ApiConfigSource> context, Provider<LogService> logService, Provider<DeviceRepository> deviceRepository, Provider<AppConfig> featureConfig) {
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
    // Left-to-right evaluation means baseUrl is queried first and featureConfig last. An exception
    // in one provider skips the rest.
    return provideListingConfig(this.module, baseUrl.get(), clientVersion.get(), isDebug.get(), isTestMode.get(), appInfo.get(), settings.get(), context.get(), logService.get(), deviceRepository.get(), featureConfig.get());
  }

  public static ListingConfigSecondaryFactory create(ServiceModule module, Provider<String> baseUrl, Provider<String> clientVersion, Provider<Boolean> isDebug, Provider<Boolean> isTestMode, Provider<Gson> appInfo, Provider<ApplicationSettings> settings, Provider<ApiConfigSource> context, Provider<LogService> logService, Provider<DeviceRepository> deviceRepository, Provider<AppConfig> featureConfig) {
    return new ListingConfigSecondaryFactory(module, baseUrl, clientVersion, isDebug, isTestMode, appInfo, settings, context, logService, deviceRepository, featureConfig);
  }

  public static ApiClientConfig provideListingConfig(ServiceModule module, String baseUrl, String clientVersion, boolean isDebug, boolean isTestMode, Gson appInfo, ApplicationSettings settings, ApiConfigSource context, LogService logService, DeviceRepository deviceRepository, AppConfig featureConfig) {
    // checkNotNull turns a null from createDefaultHttpClient into NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.createDefaultHttpClient(baseUrl, clientVersion, isDebug, isTestMode, appInfo, settings, context, logService, deviceRepository, featureConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
