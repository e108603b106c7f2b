/*
 * Creates a MonetizationClient by reading a File, an ApiClientConfig and an ApiConfigSource from
 * providers and passing them to AppModule.createMonetizationClient. A null result is rejected with
 * a NullPointerException. Unlike the other client factories in this package, the file comes first
 * in every parameter list here: fields, constructor, create(), provideMonetizationClient and the
 * module call.
 */
package app.di.providers;

import java.io.File;

import app.network.ApiClientConfig;
import app.network.ApiConfigSource;
import olx.com.delorean.data.net.MonetizationClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MonetizationClientFactory implements Factory<MonetizationClient> {
    private final AppModule module;

    private final Provider<File> fileProvider;

    private final Provider<ApiClientConfig> clientConfigProvider;

    private final Provider<ApiConfigSource> environmentProvider;

    public MonetizationClientFactory(AppModule module, Provider<File> fileProvider,
            Provider<ApiClientConfig> clientConfigProvider,
            Provider<ApiConfigSource> environmentProvider) {
        this.module = module;
        this.fileProvider = fileProvider;
        this.clientConfigProvider = clientConfigProvider;
        this.environmentProvider = environmentProvider;
    }

    public static MonetizationClientFactory create(AppModule module,
            Provider<File> fileProvider, Provider<ApiClientConfig> clientConfigProvider,
            Provider<ApiConfigSource> environmentProvider) {
        return new MonetizationClientFactory(module, fileProvider, clientConfigProvider, environmentProvider);
    }

    public static MonetizationClient provideMonetizationClient(AppModule instance, File file,
            ApiClientConfig apiClientConfig, ApiConfigSource apiConfigSource) {
        // Keep the file, config, source order. The three types differ, so a swap would not
        // compile, but the call must still match the module's signature.
        return Preconditions.checkNotNull(instance.createMonetizationClient(file, apiClientConfig, apiConfigSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override 
    public MonetizationClient get() {
        return provideMonetizationClient(module, fileProvider.get(), clientConfigProvider.get(), environmentProvider.get());
    }

}
