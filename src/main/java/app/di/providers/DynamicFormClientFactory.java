/*
 * Creates a DynamicFormClient by handing an ApiClientConfig, a File and an ApiConfigSource to
 * ServiceModule.createDynamicFormClient. get() pulls each input from its provider at call time and
 * delegates to the static provide method, which enforces a non-null result. Its input types and
 * their order match NucleusClientFactory in this package.
 */
package app.di.providers;

import app.network.ApiClientConfig;
import app.network.ApiConfigSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import olx.com.delorean.data.dynamicForm.contract.DynamicFormClient;

public final class DynamicFormClientFactory implements Factory<DynamicFormClient> {
    private final ServiceModule module;

    private final Provider<ApiClientConfig> apiClientConfigProvider;

    private final Provider<File> fileProvider;

    private final Provider<ApiConfigSource> apiConfigSourceProvider;

    public DynamicFormClientFactory(ServiceModule module, Provider<ApiClientConfig> apiClientConfigProvider, Provider<File> fileProvider, Provider<ApiConfigSource> apiConfigSourceProvider) {
        this.module = module;
        this.apiClientConfigProvider = apiClientConfigProvider;
        this.fileProvider = fileProvider;
        this.apiConfigSourceProvider = apiConfigSourceProvider;
    }

    public static DynamicFormClientFactory createFactory(ServiceModule module, Provider<ApiClientConfig> apiClientConfigProvider, Provider<File> fileProvider, Provider<ApiConfigSource> apiConfigSourceProvider) {
        return new DynamicFormClientFactory(module, apiClientConfigProvider, fileProvider, apiConfigSourceProvider);
    }

    public static DynamicFormClient provideDynamicFormClient(ServiceModule instance, ApiClientConfig apiClientConfig, File file, ApiConfigSource apiConfigSource) {
        // Only the module's return value is checked. A null config, File or source is passed into
        // createDynamicFormClient as it is.
        return Preconditions.checkNotNull(instance.createDynamicFormClient(apiClientConfig, file, apiConfigSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DynamicFormClient get() {
        // Providers are read in parameter order. An exception from one stops the later ones and
        // the module call from running.
        return provideDynamicFormClient(module, apiClientConfigProvider.get(), fileProvider.get(), apiConfigSourceProvider.get());
    }
}
