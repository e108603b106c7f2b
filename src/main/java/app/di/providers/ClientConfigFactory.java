/*
 * Assembles the ApiClientConfig from ten inputs passed to AppModule.createHeaderHttpClient: two
 * strings, two flags, a Gson, settings, an ApiConfigSource, a LogService, a DeviceRepository and
 * an AppConfig. The constructor and create() only store the providers, and nothing is resolved
 * until get(). get() reads every provider once per call and forwards the values by position to the
 * static provideClientConfig. That method makes the module call and throws a NullPointerException
 * with the @Provides message if the module returns null.
 */
package app.di.providers;

import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;
import com.syletia.panamera.domain.common.service.repository.LogService;

import olx.com.delorean.domain.DeviceRepository;
import app.network.ApiClientConfig;
import app.network.ApiConfigSource;
import app.config.AppConfig;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClientConfigFactory implements Factory<ApiClientConfig> {
    private final AppModule module;

    /**
     * baseUrlProvider and apiKeyProvider share the type Provider<String>, so the compiler cannot
     * catch a swap in the constructor or in get(). Their positions must match the module
     * parameters, baseUrl then apiKey.
     */
    private final Provider<String> baseUrlProvider;

    private final Provider<String> apiKeyProvider;

    /**
     * The same holds for the two Provider<Boolean> fields: debugProvider feeds isDebug and
     * featureFlagProvider feeds onBoardingFTUEFeatureFlag.
     */
    private final Provider<Boolean> debugProvider;

    private final Provider<Boolean> featureFlagProvider;

    private final Provider<Gson> executorProvider;

    private final Provider<ApplicationSettings> settingsProvider;

    private final Provider<ApiConfigSource> environmentProvider;

    private final Provider<LogService> logServiceProvider;

    private final Provider<DeviceRepository> deviceRepositoryProvider;

    private final Provider<AppConfig> sessionProvider;

    public ClientConfigFactory(AppModule module, Provider<String> baseUrlProvider,
            Provider<String> apiKeyProvider, Provider<Boolean> debugProvider,
            Provider<Boolean> featureFlagProvider, Provider<Gson> executorProvider,
            Provider<ApplicationSettings> settingsProvider,
            Provider<ApiConfigSource> environmentProvider, Provider<LogService> logServiceProvider,
            Provider<DeviceRepository> deviceRepositoryProvider,
            Provider<AppConfig> sessionProvider) {
        this.module = module;
        this.baseUrlProvider = baseUrlProvider;
        this.apiKeyProvider = apiKeyProvider;
        this.debugProvider = debugProvider;
        this.featureFlagProvider = featureFlagProvider;
        this.executorProvider = executorProvider;
        this.settingsProvider = settingsProvider;
        this.environmentProvider = environmentProvider;
        this.logServiceProvider = logServiceProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    public static ClientConfigFactory create(AppModule module, Provider<String> baseUrlProvider,
            Provider<String> apiKeyProvider, Provider<Boolean> debugProvider,
            Provider<Boolean> featureFlagProvider, Provider<Gson> executorProvider,
            Provider<ApplicationSettings> settingsProvider,
            Provider<ApiConfigSource> environmentProvider, Provider<LogService> logServiceProvider,
            Provider<DeviceRepository> deviceRepositoryProvider,
            Provider<AppConfig> sessionProvider) {
        // create() is a plain static alias for the constructor, with the same eleven parameters in
        // the same order.
        return new ClientConfigFactory(module, baseUrlProvider, apiKeyProvider, debugProvider, featureFlagProvider, executorProvider, settingsProvider, environmentProvider, logServiceProvider, deviceRepositoryProvider, sessionProvider);
    }

    public static ApiClientConfig provideClientConfig(AppModule instance, String baseUrl,
            String apiKey, boolean isDebug, boolean onBoardingFTUEFeatureFlag,
            Gson categoriesJson, ApplicationSettings applicationsSettings,
            ApiConfigSource apiConfigSource, LogService logService,
            DeviceRepository deviceRepository, AppConfig session) {
        return Preconditions.checkNotNull(instance.createHeaderHttpClient(baseUrl, apiKey, isDebug, onBoardingFTUEFeatureFlag, categoriesJson, applicationsSettings, apiConfigSource, logService, deviceRepository, session), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override 
    public ApiClientConfig get() {
        // The Boolean values from debugProvider and featureFlagProvider are unboxed into boolean
        // parameters, so a provider that returns null throws a NullPointerException here before
        // the module is reached.
        return provideClientConfig(module, baseUrlProvider.get(), apiKeyProvider.get(), debugProvider.get(), featureFlagProvider.get(), executorProvider.get(), settingsProvider.get(), environmentProvider.get(), logServiceProvider.get(), deviceRepositoryProvider.get(), sessionProvider.get());
    }

}
