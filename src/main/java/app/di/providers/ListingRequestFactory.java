/*
 * Builds an ApiClientConfig from an AppModule by handing ten values to its
 * createRetryingHttpClient method. They are client name and version, logging and staging flags,
 * Gson, settings, config source, log service, device repository and app config. get() reads each
 * provider in that order, unboxes the two Boolean flags and calls the static
 * provideListingRequest, which throws NullPointerException if the module returns null. Unlike
 * ListingContextFactory, it holds an AppModule instead of a ServiceModule and places settings
 * directly after Gson.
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

import olx.com.delorean.domain.DeviceRepository;

public final class ListingRequestFactory implements Factory<ApiClientConfig> {
    private final AppModule module;

    /**
     * Shares the type Provider<String> with clientVersionProvider, so the two are told apart only
     * by their position in the constructor and in createFactory.
     */
    private final Provider<String> clientNameProvider;

    private final Provider<String> clientVersionProvider;

    private final Provider<Boolean> loggingEnabledProvider;

    private final Provider<Boolean> onStagingProvider;

    private final Provider<Gson> gsonProvider;

    /**
     * The order here differs from ListingContextFactory: settings come before the config source
     * and log service. The constructor, createFactory and provideListingRequest all follow this
     * order.
     */
    private final Provider<ApplicationSettings> applicationSettingsProvider;

    private final Provider<ApiConfigSource> apiConfigSourceProvider;

    private final Provider<LogService> logServiceProvider;

    private final Provider<DeviceRepository> deviceRepositoryProvider;

    private final Provider<AppConfig> appConfigProvider;

    public ListingRequestFactory(AppModule module, Provider<String> clientNameProvider, Provider<String> clientVersionProvider, Provider<Boolean> loggingEnabledProvider, Provider<Boolean> onStagingProvider, Provider<Gson> gsonProvider, Provider<ApplicationSettings> applicationSettingsProvider, Provider<ApiConfigSource> apiConfigSourceProvider, Provider<LogService> logServiceProvider, Provider<DeviceRepository> deviceRepositoryProvider, Provider<AppConfig> appConfigProvider) {
        this.module = module;
        this.clientNameProvider = clientNameProvider;
        this.clientVersionProvider = clientVersionProvider;
        this.loggingEnabledProvider = loggingEnabledProvider;
        this.onStagingProvider = onStagingProvider;
        this.gsonProvider = gsonProvider;
        this.applicationSettingsProvider = applicationSettingsProvider;
        this.apiConfigSourceProvider = apiConfigSourceProvider;
        this.logServiceProvider = logServiceProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.appConfigProvider = appConfigProvider;
    }

    public static ListingRequestFactory createFactory(AppModule module, Provider<String> clientNameProvider, Provider<String> clientVersionProvider,  Provider<Boolean> loggingEnabledProvider, Provider<Boolean> onStagingProvider, Provider<Gson> gsonProvider, Provider<ApplicationSettings> applicationSettingsProvider, Provider<ApiConfigSource> apiConfigSourceProvider, Provider<LogService> logServiceProvider, Provider<DeviceRepository> deviceRepositoryProvider, Provider<AppConfig> appConfigProvider) {
        return new ListingRequestFactory(module, clientNameProvider, clientVersionProvider, loggingEnabledProvider, onStagingProvider, gsonProvider, applicationSettingsProvider, apiConfigSourceProvider, logServiceProvider, deviceRepositoryProvider, appConfigProvider);
    }

    /**
     * The booleans are primitive, so a null flag is caught by unboxing in get() rather than here.
     * Only the module's result is null-checked.
     */
    public static ApiClientConfig provideListingRequest(AppModule instance, String clientName, String clientVersion, boolean loggingEnabled, boolean onStaging, Gson gson, ApplicationSettings applicationSettings, ApiConfigSource apiConfigSource, LogService logService, DeviceRepository deviceRepository, AppConfig appConfig) {
        return Preconditions.checkNotNull(instance.createRetryingHttpClient(clientName, clientVersion, loggingEnabled, onStaging, gson, applicationSettings, apiConfigSource, logService, deviceRepository, appConfig), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ApiClientConfig get() {
        // Evaluated left to right. With a null loggingEnabledProvider value, unboxing throws after
        // the two String providers are read and before the Gson provider is called.
        return provideListingRequest(module, clientNameProvider.get(), clientVersionProvider.get(), loggingEnabledProvider.get(), onStagingProvider.get(), gsonProvider.get(), applicationSettingsProvider.get(), apiConfigSourceProvider.get(), logServiceProvider.get(), deviceRepositoryProvider.get(), appConfigProvider.get());
    }
}
