/*
 * Supplies an ApiClientConfig by resolving thirteen injected providers and passing their values,
 * with the held AppModule, to AppModule.createAuthHttpClient. The constructor and create only
 * store the providers. Nothing is resolved until get runs, and each get call resolves every
 * provider again and calls the module again, so no result is cached here. The static
 * provideAppConfiguration takes values that are already resolved and adds a null check on the
 * module's result.
 */
package app.di.providers;

import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;
import com.syletia.panamera.domain.common.service.repository.LogService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.google.gson.Gson;
import app.config.AppConfig;
import app.network.ApiClientConfig;
import app.network.ApiConfigSource;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.DeviceRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;

public final class AppConfigurationFactory implements Factory<ApiClientConfig> {
  /**
   * Module whose createAuthHttpClient builds the result; it is held for the factory's lifetime and
   * used by every get call.
   */
  private final AppModule module;

  private final Provider<String> baseUrl;

  private final Provider<String> userAgent;

  /**
   * Unboxed to a primitive boolean when get passes it on, so a provider that yields null makes get
   * throw NullPointerException before the module is reached; the same holds for testFlag.
   */
  private final Provider<Boolean> debugFlag;

  private final Provider<Boolean> testFlag;

  private final Provider<Gson> tracker;

  private final Provider<UserSessionRepository> userSessionProvider;

  private final Provider<LogService> logServiceProvider;

  private final Provider<DeloreanApplication> applicationProvider;

  private final Provider<ApplicationSettings> settingsProvider;

  private final Provider<ApiConfigSource> formProvider;

  private final Provider<ABTestService> abTestServiceProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<AppConfig> lazyProvider;

  public AppConfigurationFactory(AppModule module, Provider<String> baseUrl, Provider<String> userAgent, Provider<Boolean> debugFlag, Provider<Boolean> testFlag, Provider<Gson> tracker, Provider<UserSessionRepository> userSessionProvider, Provider<LogService> logServiceProvider, Provider<DeloreanApplication> applicationProvider, Provider<ApplicationSettings> settingsProvider, Provider<ApiConfigSource> formProvider, Provider<ABTestService> abTestServiceProvider, Provider<DeviceRepository> deviceRepositoryProvider, Provider<AppConfig> lazyProvider) {
    this.module = module;
    this.baseUrl = baseUrl;
    this.userAgent = userAgent;
    this.debugFlag = debugFlag;
    this.testFlag = testFlag;
    this.tracker = tracker;
    this.userSessionProvider = userSessionProvider;
    this.logServiceProvider = logServiceProvider;
    this.applicationProvider = applicationProvider;
    this.settingsProvider = settingsProvider;
    this.formProvider = formProvider;
    this.abTestServiceProvider = abTestServiceProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.lazyProvider = lazyProvider;
  }

  /**
   * Takes the providers in the same order the constructor stores them; baseUrl and userAgent share
   * Provider<String>, and debugFlag and testFlag share Provider<Boolean>, so swapping either pair
   * still compiles but feeds the module the wrong value.
   */
  public static AppConfigurationFactory create(AppModule module, Provider<String> baseUrl, Provider<String> userAgent, Provider<Boolean> debugFlag, Provider<Boolean> testFlag, Provider<Gson> tracker, Provider<UserSessionRepository> userSessionProvider, Provider<LogService> logServiceProvider, Provider<DeloreanApplication> applicationProvider, Provider<ApplicationSettings> settingsProvider, Provider<ApiConfigSource> formProvider, Provider<ABTestService> abTestServiceProvider, Provider<DeviceRepository> deviceRepositoryProvider, Provider<AppConfig> lazyProvider) {
    return new AppConfigurationFactory(module, baseUrl, userAgent, debugFlag, testFlag, tracker, userSessionProvider, logServiceProvider, applicationProvider, settingsProvider, formProvider, abTestServiceProvider, deviceRepositoryProvider, lazyProvider);
  }

  /**
   * Forwards every argument unchanged and in order; a null from createAuthHttpClient becomes a
   * NullPointerException carrying the given message, so callers never receive a null config.
   */
  public static ApiClientConfig provideAppConfiguration(AppModule module, String baseUrl, String userAgent, boolean debugFlag, boolean testFlag, Gson tracker, UserSessionRepository userSessionProvider, LogService logServiceProvider, DeloreanApplication applicationProvider, ApplicationSettings settingsProvider, ApiConfigSource formProvider, ABTestService abTestServiceProvider, DeviceRepository deviceRepositoryProvider, AppConfig lazyProvider) {
    return Preconditions.checkNotNull(module.createAuthHttpClient(baseUrl, userAgent, debugFlag, testFlag, tracker, userSessionProvider, logServiceProvider, applicationProvider, settingsProvider, formProvider, abTestServiceProvider, deviceRepositoryProvider, lazyProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApiClientConfig get() {
    // Java evaluates these arguments left to right, so providers are resolved in field order; if
    // one throws, the later ones are never asked and the module is not called.
    return provideAppConfiguration(module, baseUrl.get(), userAgent.get(), debugFlag.get(), testFlag.get(), tracker.get(), userSessionProvider.get(), logServiceProvider.get(), applicationProvider.get(), settingsProvider.get(), formProvider.get(), abTestServiceProvider.get(), deviceRepositoryProvider.get(), lazyProvider.get());
  }

}
