/*
 * Creates a CategoriesClient by gathering an ApiClientConfig, a File and an ApiConfigSource from
 * three providers and passing them to AppModule.createCategoriesClient. The static
 * provideCategoriesClient carries the module call and the non-null check. get() only supplies
 * fresh provider values, so each get() leads to a new module call.
 */
package app.di.providers;

import java.io.File;

import app.network.ApiClientConfig;
import app.network.ApiConfigSource;
import olx.com.delorean.data.net.CategoriesClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CategoriesClientFactory implements Factory<CategoriesClient> {
    private final AppModule module;

    private final Provider<ApiClientConfig> clientConfigProvider;

    private final Provider<File> fileProvider;

    private final Provider<ApiConfigSource> environmentProvider;

    public CategoriesClientFactory(AppModule module, Provider<ApiClientConfig> clientConfigProvider,
            Provider<File> fileProvider, Provider<ApiConfigSource> environmentProvider) {
        this.module = module;
        this.clientConfigProvider = clientConfigProvider;
        this.fileProvider = fileProvider;
        this.environmentProvider = environmentProvider;
    }

    public static CategoriesClientFactory create(AppModule module,
            Provider<ApiClientConfig> clientConfigProvider,
            Provider<File> fileProvider, Provider<ApiConfigSource> environmentProvider) {
        return new CategoriesClientFactory(module, clientConfigProvider, fileProvider, environmentProvider);
    }

    public static CategoriesClient provideCategoriesClient(AppModule instance,
            ApiClientConfig apiClientConfig, File file, ApiConfigSource apiConfigSource) {
        // The argument order here is config, file, source; MonetizationClientFactory passes the
        // file first, so take care when copying code between these factories.
        return Preconditions.checkNotNull(instance.createCategoriesClient(apiClientConfig, file, apiConfigSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override 
    public CategoriesClient get() {
        // Providers are called in argument order: config, then file, then source.
        return provideCategoriesClient(module, clientConfigProvider.get(), fileProvider.get(), environmentProvider.get());
    }

}
