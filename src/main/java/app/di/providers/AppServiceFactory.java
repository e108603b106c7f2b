/*
 * Builds the ApiClientConfig binding by collecting fourteen dependencies and handing them, with
 * the module, to createPanameraNetConfigWithBus. The constructor and create() only store the
 * fourteen providers, and nothing is resolved until get(). get() calls every provider in
 * declaration order and passes the results to the static provideApiClientConfig. That static
 * method can also be called directly with ready values, and it refuses a null result from the
 * module.
 */
package app.di.providers;

import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;
import com.syletia.panamera.domain.common.service.repository.LogService;

import app.config.AppConfig;
import app.network.ApiClientConfig;
import app.network.ApiConfigSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import javax.inject.Provider;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.DeviceRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.utils.EventBus;

public final class AppServiceFactory implements Factory<ApiClientConfig> {
    private final AppModule module;
    /**
     * Two String providers and two Boolean providers sit side by side and are told apart only by
     * position, so swapping them in a constructor or create() call still compiles; the argument
     * order must match the parameter order.
     */
    private final Provider<String> appVersion;
    private final Provider<String> deviceId;
    /**
     * Boxed here but unboxed in get(); a provider that yields a null Boolean makes get() throw a
     * NullPointerException before the module is called.
     */
    private final Provider<Boolean> debugMode;
    private final Provider<Boolean> analyticsEnabled;
    private final Provider<Gson> configuration;
    private final Provider<UserSessionRepository> userSessionRepository;
    private final Provider<LogService> logService;
    private final Provider<DeloreanApplication> application;
    private final Provider<ApiConfigSource> sessionState;
    private final Provider<ApplicationSettings> applicationSettings;
    private final Provider<ABTestService> abTestService;
    private final Provider<EventBus> eventBus;
    private final Provider<DeviceRepository> deviceRepository;
    private final Provider<AppConfig> settingsHelper;

    public AppServiceFactory(AppModule module, Provider<String> appVersion, Provider<String> deviceId, Provider<Boolean> debugMode, Provider<Boolean> analyticsEnabled, Provider<Gson> configuration, Provider<UserSessionRepository> userSessionRepository, Provider<LogService> logService, Provider<DeloreanApplication> application, Provider<ApiConfigSource> sessionState, Provider<ApplicationSettings> applicationSettings, Provider<ABTestService> abTestService, Provider<EventBus> eventBus, Provider<DeviceRepository> deviceRepository, Provider<AppConfig> settingsHelper) {
        this.module = module;
        this.appVersion = appVersion;
        this.deviceId = deviceId;
        this.debugMode = debugMode;
        this.analyticsEnabled = analyticsEnabled;
        this.configuration = configuration;
        this.userSessionRepository = userSessionRepository;
        this.logService = logService;
        this.application = application;
        this.sessionState = sessionState;
        this.applicationSettings = applicationSettings;
        this.abTestService = abTestService;
        this.eventBus = eventBus;
        this.deviceRepository = deviceRepository;
        this.settingsHelper = settingsHelper;
    }

    public static AppServiceFactory create(AppModule module, Provider<String> appVersion, Provider<String> deviceId, Provider<Boolean> debugMode, Provider<Boolean> analyticsEnabled, Provider<Gson> configuration, Provider<UserSessionRepository> userSessionRepository, Provider<LogService> logService, Provider<DeloreanApplication> application, Provider<ApiConfigSource> sessionState, Provider<ApplicationSettings> applicationSettings, Provider<ABTestService> abTestService, Provider<EventBus> eventBus, Provider<DeviceRepository> deviceRepository, Provider<AppConfig> settingsHelper) {
        return new AppServiceFactory(module, appVersion, deviceId, debugMode, analyticsEnabled, configuration, userSessionRepository, logService, application, sessionState, applicationSettings, abTestService, eventBus, deviceRepository, settingsHelper);
    }

    /**
     * Takes debugMode and analyticsEnabled as primitive booleans, so callers holding Boolean
     * objects must unbox them first; every other argument is forwarded unchanged and in the same
     * order to the module.
     */
    public static ApiClientConfig provideApiClientConfig(AppModule module, String appVersion, String deviceId, boolean debugMode, boolean analyticsEnabled, Gson configuration, UserSessionRepository userSessionRepository, LogService logService, DeloreanApplication application, ApiConfigSource sessionState, ApplicationSettings applicationSettings, ABTestService abTestService, EventBus eventBus, DeviceRepository deviceRepository, AppConfig settingsHelper) {
        ApiClientConfig client = module.createPanameraNetConfigWithBus(appVersion, deviceId, debugMode, analyticsEnabled, configuration, userSessionRepository, logService, application, sessionState, applicationSettings, abTestService, eventBus, deviceRepository, settingsHelper);
        // Throws a NullPointerException with this message if the module yields null.
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }

    @Override
    public ApiClientConfig get() {
        // Java evaluates these arguments left to right, so appVersion is requested first and
        // settingsHelper last; a provider that throws stops the remaining ones from being called,
        // and the module is never reached.
        return provideApiClientConfig(this.module, this.appVersion.get(), this.deviceId.get(), this.debugMode.get().booleanValue(), this.analyticsEnabled.get().booleanValue(), this.configuration.get(), this.userSessionRepository.get(), this.logService.get(), this.application.get(), this.sessionState.get(), this.applicationSettings.get(), this.abTestService.get(), this.eventBus.get(), this.deviceRepository.get(), this.settingsHelper.get());
    }
}
