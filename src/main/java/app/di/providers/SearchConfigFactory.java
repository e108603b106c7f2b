/*
 * Builds the ApiClientConfig by passing two strings, two booleans, a Gson instance, application
 * settings, a device repository and an AppConfig to ServiceModule.createBasicHttpClient. get()
 * reads all eight providers in constructor order on every call and forwards the values to the
 * static provide method, which null-checks the result. Because the two string providers share a
 * type, and so do the two boolean providers, position alone decides which value lands in which
 * module parameter.
 */
package app.di.providers;

import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import javax.inject.Provider;
import app.network.ApiClientConfig;
import app.config.AppConfig;
import olx.com.delorean.domain.DeviceRepository;

public final class SearchConfigFactory implements Factory<ApiClientConfig> {
    private final ServiceModule module;
    /**
     * The first and second String providers are told apart only by position. Swapping them in
     * create still compiles and silently swaps the values handed to createBasicHttpClient.
     */
    private final Provider<String> firstStringProvider;
    private final Provider<String> secondStringProvider;
    /**
     * The same position rule applies to the two Boolean providers.
     */
    private final Provider<Boolean> firstBooleanProvider;
    private final Provider<Boolean> secondBooleanProvider;
    /**
     * Its value goes to createBasicHttpClient as the fifth argument, after the two booleans.
     */
    private final Provider<Gson> dependencyProvider;
    private final Provider<ApplicationSettings> applicationSettingsProvider;
    private final Provider<DeviceRepository> deviceRepositoryProvider;
    private final Provider<AppConfig> configProvider;

    public SearchConfigFactory(
            ServiceModule module,
            Provider<String> firstStringProvider,
            Provider<String> secondStringProvider,
            Provider<Boolean> firstBooleanProvider,
            Provider<Boolean> secondBooleanProvider,
            Provider<Gson> dependencyProvider,
            Provider<ApplicationSettings> applicationSettingsProvider,
            Provider<DeviceRepository> deviceRepositoryProvider,
            Provider<AppConfig> configProvider) {
        this.module = module;
        this.firstStringProvider = firstStringProvider;
        this.secondStringProvider = secondStringProvider;
        this.firstBooleanProvider = firstBooleanProvider;
        this.secondBooleanProvider = secondBooleanProvider;
        this.dependencyProvider = dependencyProvider;
        this.applicationSettingsProvider = applicationSettingsProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.configProvider = configProvider;
    }

    @Override
    public ApiClientConfig get() {
        // Each Boolean from its provider is unboxed into a boolean parameter of
        // provideSearchConfig, so a provider returning null throws a NullPointerException here
        // before the module is reached. For example, if firstBooleanProvider yields null, the
        // unboxing fails and no config is created.
        return provideSearchConfig(
                module,
                firstStringProvider.get(),
                secondStringProvider.get(),
                firstBooleanProvider.get(),
                secondBooleanProvider.get(),
                dependencyProvider.get(),
                applicationSettingsProvider.get(),
                deviceRepositoryProvider.get(),
                configProvider.get());
    }

    public static SearchConfigFactory create(
            ServiceModule module,
            Provider<String> firstStringProvider,
            Provider<String> secondStringProvider,
            Provider<Boolean> firstBooleanProvider,
            Provider<Boolean> secondBooleanProvider,
            Provider<Gson> dependencyProvider,
            Provider<ApplicationSettings> applicationSettingsProvider,
            Provider<DeviceRepository> deviceRepositoryProvider,
            Provider<AppConfig> configProvider) {
        return new SearchConfigFactory(
                module,
                firstStringProvider,
                secondStringProvider,
                firstBooleanProvider,
                secondBooleanProvider,
                dependencyProvider,
                applicationSettingsProvider,
                deviceRepositoryProvider,
                configProvider);
    }

    public static ApiClientConfig provideSearchConfig(
            ServiceModule instance,
            String firstString,
            String secondString,
            boolean firstBoolean,
            boolean secondBoolean,
            Gson dependency,
            ApplicationSettings applicationSettings,
            DeviceRepository deviceRepository,
            AppConfig config) {
        // A null from createBasicHttpClient throws a NullPointerException carrying this message,
        // so this binding never hands null to its consumers.
        return Preconditions
                .checkNotNull(
                        instance.createBasicHttpClient(
                                firstString,
                                secondString,
                                firstBoolean,
                                secondBoolean,
                                dependency,
                                applicationSettings,
                                deviceRepository,
                                config),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
