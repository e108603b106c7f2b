/*
 * Creates a ReportClient by taking an ApiClientConfig, a File and an ApiConfigSource from
 * providers on each get() and passing them to AppModule.createReportClient. The static
 * provideReportClient makes the module call and applies the non-null check, so the factory
 * instance only adds provider lookups in front of it.
 */
package app.di.providers;

import java.io.File;

import app.network.ApiClientConfig;
import app.network.ApiConfigSource;
import olx.com.delorean.data.net.ReportClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReportClientFactory implements Factory<ReportClient> {
    private final AppModule module;

    private final Provider<ApiClientConfig> clientConfigProvider;

    private final Provider<File> fileProvider;

    private final Provider<ApiConfigSource> environmentProvider;

    public ReportClientFactory(AppModule module, Provider<ApiClientConfig> clientConfigProvider,
            Provider<File> fileProvider, Provider<ApiConfigSource> environmentProvider) {
        this.module = module;
        this.clientConfigProvider = clientConfigProvider;
        this.fileProvider = fileProvider;
        this.environmentProvider = environmentProvider;
    }

    public static ReportClientFactory create(AppModule module,
            Provider<ApiClientConfig> clientConfigProvider,
            Provider<File> fileProvider, Provider<ApiConfigSource> environmentProvider) {
        return new ReportClientFactory(module, clientConfigProvider, fileProvider, environmentProvider);
    }

    public static ReportClient provideReportClient(AppModule instance,
            ApiClientConfig apiClientConfig, File file, ApiConfigSource apiConfigSource) {
        // The parameter order, config then file then source, matches the categories and general
        // configuration factories, not MonetizationClientFactory.
        return Preconditions.checkNotNull(instance.createReportClient(apiClientConfig, file, apiConfigSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override 
    public ReportClient get() {
        // Each call resolves all three providers before the module runs, so an exception from any
        // provider stops the call before createReportClient.
        return provideReportClient(module, clientConfigProvider.get(), fileProvider.get(), environmentProvider.get());
    }

}
