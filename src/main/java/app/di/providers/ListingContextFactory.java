/*
 * Builds an ApiClientConfig, whatever the class name says, by passing thirteen values to a
 * ServiceModule create method. They are client name and version, logging and staging flags, Gson,
 * user session, log service, the application object, config source, A/B test service, settings,
 * device repository and app config. Each get() reads all thirteen providers in parameter order,
 * unboxes the two Boolean values into primitive parameters and hands everything to
 * provideListingContext, which rejects a null result. ListingRequestFactory builds the same result
 * type from an AppModule and leaves out the session, application and A/B test inputs.
 */
package app.di.providers;

import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;
import com.syletia.panamera.domain.common.service.repository.LogService;

import com.google.gson.Gson;
import app.network.ApiClientConfig;
import app.network.ApiConfigSource;
import app.config.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.DeviceRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;

public final class ListingContextFactory implements Factory<ApiClientConfig> {
    private final ServiceModule module;

    /**
     * Two providers share the type Provider<String>, and only their position tells client name
     * from client version. Swapping them at a call site would still compile and mix the two values
     * up.
     */
    private final Provider<String> clientNameProvider;

    private final Provider<String> clientVersionProvider;

    /**
     * Typed Provider<Boolean>, yet get() passes the value to a boolean parameter. Auto-unboxing a
     * null here throws NullPointerException before the module is reached; the same holds for
     * onStagingProvider.
     */
    private final Provider<Boolean> loggingEnabledProvider;

    private final Provider<Boolean> onStagingProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<UserSessionRepository> userSessionRepositoryProvider;

    private final Provider<LogService> logServiceProvider;

    private final Provider<DeloreanApplication> deloreanApplicationProvider;

    private final Provider<ApiConfigSource> apiConfigSourceProvider;

    private final Provider<ABTestService> abTestServiceProvider;

    private final Provider<ApplicationSettings> applicationSettingsProvider;

    private final Provider<DeviceRepository> deviceRepositoryProvider;

    private final Provider<AppConfig> appConfigProvider;

    /**
     * Providers are only stored, and none is called until get(), so building this factory creates
     * no dependency.
     */
    public ListingContextFactory(ServiceModule module, Provider<String> clientNameProvider, Provider<String> clientVersionProvider, Provider<Boolean> loggingEnabledProvider, Provider<Boolean> onStagingProvider, Provider<Gson> gsonProvider, Provider<UserSessionRepository> userSessionRepositoryProvider, Provider<LogService> logServiceProvider, Provider<DeloreanApplication> deloreanApplicationProvider, Provider<ApiConfigSource> apiConfigSourceProvider, Provider<ABTestService> abTestServiceProvider, Provider<ApplicationSettings> applicationSettingsProvider, Provider<DeviceRepository> deviceRepositoryProvider, Provider<AppConfig> appConfigProvider) {
        this.module = module;
        this.clientNameProvider = clientNameProvider;
        this.clientVersionProvider = clientVersionProvider;
        this.loggingEnabledProvider = loggingEnabledProvider;
        this.onStagingProvider = onStagingProvider;
        this.gsonProvider = gsonProvider;
        this.userSessionRepositoryProvider = userSessionRepositoryProvider;
        this.logServiceProvider = logServiceProvider;
        this.deloreanApplicationProvider = deloreanApplicationProvider;
        this.apiConfigSourceProvider = apiConfigSourceProvider;
        this.abTestServiceProvider = abTestServiceProvider;
        this.applicationSettingsProvider = applicationSettingsProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.appConfigProvider = appConfigProvider;
    }

    public static ListingContextFactory createFactory(ServiceModule module, Provider<String> clientNameProvider, Provider<String> clientVersionProvider,  Provider<Boolean> loggingEnabledProvider, Provider<Boolean> onStagingProvider, Provider<Gson> gsonProvider, Provider<UserSessionRepository> userSessionRepositoryProvider, Provider<LogService> logServiceProvider, Provider<DeloreanApplication> deloreanApplicationProvider, Provider<ApiConfigSource> apiConfigSourceProvider, Provider<ABTestService> abTestServiceProvider, Provider<ApplicationSettings> applicationSettingsProvider, Provider<DeviceRepository> deviceRepositoryProvider, Provider<AppConfig> appConfigProvider) {
        return new ListingContextFactory(module, clientNameProvider, clientVersionProvider, loggingEnabledProvider, onStagingProvider, gsonProvider, userSessionRepositoryProvider, logServiceProvider, deloreanApplicationProvider, apiConfigSourceProvider, abTestServiceProvider, applicationSettingsProvider, deviceRepositoryProvider, appConfigProvider);
    }

    /**
     * The flags arrive as primitives, so this method never sees a null flag. The argument order
     * must match the module method's parameters, where the two Strings and the two booleans could
     * be swapped without a compile error.
     */
    public static ApiClientConfig provideListingContext(ServiceModule instance, String clientName, String clientVersion, boolean loggingEnabled, boolean onStaging, Gson gson, UserSessionRepository userSessionRepository, LogService logService, DeloreanApplication deloreanApplication, ApiConfigSource apiConfigSource, ABTestService abTestService, ApplicationSettings applicationSettings, DeviceRepository deviceRepository, AppConfig appConfig) {
        return Preconditions.checkNotNull(instance.createPanameraNetConfiguration(clientName, clientVersion, loggingEnabled, onStaging, gson, userSessionRepository, logService, deloreanApplication, apiConfigSource, abTestService, applicationSettings, deviceRepository, appConfig), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ApiClientConfig get() {
        // Arguments are evaluated left to right, clientNameProvider first and appConfigProvider
        // last. For example, if onStagingProvider yields null, unboxing throws at the fourth
        // argument, and the Gson provider and every later provider are never called.
        return provideListingContext(module, clientNameProvider.get(), clientVersionProvider.get(), loggingEnabledProvider.get(), onStagingProvider.get(), gsonProvider.get(), userSessionRepositoryProvider.get(), logServiceProvider.get(), deloreanApplicationProvider.get(), apiConfigSourceProvider.get(), abTestServiceProvider.get(), applicationSettingsProvider.get(), deviceRepositoryProvider.get(), appConfigProvider.get());
    }
}
