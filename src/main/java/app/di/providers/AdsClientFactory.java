/*
 * Builds an AdsClient through ServiceModule.createAdsClient from an ApiClientConfig, a File and an
 * ApiConfigSource. Each get() call queries all three providers and passes the values to the static
 * provide method, which rejects a null client with a NullPointerException. The factory holds no
 * state beyond the module and providers it was created with.
 */
package app.di.providers;

import java.io.File;

import olx.com.delorean.data.net.AdsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.network.ApiClientConfig;
import app.network.ApiConfigSource;

public final class AdsClientFactory implements Factory<AdsClient> {
    private final ServiceModule module;
    private final Provider<ApiClientConfig> searchConfigProvider;
    private final Provider<File> fileProvider;
    private final Provider<ApiConfigSource> clientConfigProvider;

    public AdsClientFactory(ServiceModule module, Provider<ApiClientConfig> searchConfigProvider,
                            Provider<File> fileProvider, Provider<ApiConfigSource> clientConfigProvider) {
        this.module = module;
        this.searchConfigProvider = searchConfigProvider;
        this.fileProvider = fileProvider;
        this.clientConfigProvider = clientConfigProvider;
    }

    @Override
    public AdsClient get() {
        return provideAdsClient(module, searchConfigProvider.get(), fileProvider.get(), clientConfigProvider.get());
    }

    public static AdsClientFactory create(ServiceModule module, Provider<ApiClientConfig> searchConfigProvider,
                                          Provider<File> fileProvider, Provider<ApiConfigSource> clientConfigProvider) {
        return new AdsClientFactory(module, searchConfigProvider, fileProvider, clientConfigProvider);
    }

    /**
     * Parameters run config, file, source, matching the constructor. SearchExperienceApiFactory
     * takes the file first, so the two argument lists are not interchangeable when wiring.
     */
    public static AdsClient provideAdsClient(ServiceModule instance, ApiClientConfig searchConfig,
                                             File file, ApiConfigSource apiConfigSource) {
        return Preconditions.checkNotNull(instance.createAdsClient(searchConfig, file, apiConfigSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
