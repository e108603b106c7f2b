/*
 * Builds a GeneralConfigurationClient from an ApiClientConfig, a File and an ApiConfigSource, each
 * taken from its provider on every get() and passed to AppModule.createGeneralConfigurationClient.
 * The static provideGeneralConfigurationClient makes the module call and applies the non-null
 * check. Code that already holds the three values can call it directly and go through the same
 * path as get().
 */
package app.di.providers;

import java.io.File;

import app.network.ApiClientConfig;
import app.network.ApiConfigSource;
import olx.com.delorean.data.net.GeneralConfigurationClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GeneralConfigurationClientFactory implements Factory<GeneralConfigurationClient> {
    private final AppModule module;

    private final Provider<ApiClientConfig> clientConfigProvider;

    private final Provider<File> fileProvider;

    private final Provider<ApiConfigSource> environmentProvider;

    public GeneralConfigurationClientFactory(AppModule module,
            Provider<ApiClientConfig> clientConfigProvider, Provider<File> fileProvider,
            Provider<ApiConfigSource> environmentProvider) {
        this.module = module;
        this.clientConfigProvider = clientConfigProvider;
        this.fileProvider = fileProvider;
        this.environmentProvider = environmentProvider;
    }

    public static GeneralConfigurationClientFactory create(AppModule module,
            Provider<ApiClientConfig> clientConfigProvider, Provider<File> fileProvider,
            Provider<ApiConfigSource> environmentProvider) {
        return new GeneralConfigurationClientFactory(module, clientConfigProvider, fileProvider, environmentProvider);
    }

    public static GeneralConfigurationClient provideGeneralConfigurationClient(AppModule instance,
            ApiClientConfig apiClientConfig, File file, ApiConfigSource apiConfigSource) {
        // A null from the module becomes a NullPointerException with the @Provides message; any
        // other value is returned as is.
        return Preconditions.checkNotNull(instance.createGeneralConfigurationClient(apiClientConfig, file, apiConfigSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override 
    public GeneralConfigurationClient get() {
        // The argument order, config then file then source, matches the module method, and the
        // three providers are queried in that order.
        return provideGeneralConfigurationClient(module, clientConfigProvider.get(), fileProvider.get(), environmentProvider.get());
    }

}
