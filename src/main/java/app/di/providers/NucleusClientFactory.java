/*
 * Creates a NucleusClient by passing an ApiClientConfig, a File and an ApiConfigSource to
 * ServiceModule.createNucleusClient. get() fetches the three from their providers on each call,
 * and the static provide method rejects a null result. Its inputs match DynamicFormClientFactory's
 * in type and order.
 */
package app.di.providers;

import com.syletia.panamera.data.common.infrastructure.clients.NucleusClient;

import app.network.ApiClientConfig;
import app.network.ApiConfigSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class NucleusClientFactory implements Factory<NucleusClient> {
    private final ServiceModule module;

    private final Provider<ApiClientConfig> apiClientConfigProvider;

    /**
     * A File provider rather than a path String, so the file the module receives depends wholly on
     * how this provider is bound.
     */
    private final Provider<File> fileProvider;

    private final Provider<ApiConfigSource> apiConfigSourceProvider;

    public NucleusClientFactory(ServiceModule module, Provider<ApiClientConfig> apiClientConfigProvider, Provider<File> fileProvider, Provider<ApiConfigSource> apiConfigSourceProvider) {
        this.module = module;
        this.apiClientConfigProvider = apiClientConfigProvider;
        this.fileProvider = fileProvider;
        this.apiConfigSourceProvider = apiConfigSourceProvider;
    }

    public static NucleusClientFactory createFactory(ServiceModule module, Provider<ApiClientConfig> apiClientConfigProvider, Provider<File> fileProvider, Provider<ApiConfigSource> apiConfigSourceProvider) {
        return new NucleusClientFactory(module, apiClientConfigProvider, fileProvider, apiConfigSourceProvider);
    }

    public static NucleusClient provideNucleusClient(ServiceModule instance, ApiClientConfig apiClientConfig, File file, ApiConfigSource apiConfigSource) {
        return Preconditions.checkNotNull(instance.createNucleusClient(apiClientConfig, file, apiConfigSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NucleusClient get() {
        // Providers are read config first, then file, then source. An exception from one skips the
        // later ones and the module call.
        return provideNucleusClient(module, apiClientConfigProvider.get(), fileProvider.get(), apiConfigSourceProvider.get());
    }
}
