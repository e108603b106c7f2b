/*
 * Creates a SearchExperienceApi through ServiceModule.createSearchExperienceApi from a File, an
 * ApiClientConfig and an ApiConfigSource. get() queries the providers on every call and forwards
 * the values to the static provide method, which rejects a null result with a
 * NullPointerException.
 */
package app.di.providers;

import com.syletia.panamera.data.buyers.listings.network_client.SearchExperienceApi;

import java.io.File;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.network.ApiClientConfig;
import app.network.ApiConfigSource;

public final class SearchExperienceApiFactory implements Factory<SearchExperienceApi> {
    private final ServiceModule module;
    /**
     * Here the file provider comes before the config provider, unlike AdsClientFactory,
     * InvoicesClientFactory and ProfileClientFactory. create takes its arguments in the same order
     * as this constructor.
     */
    private final Provider<File> fileProvider;
    private final Provider<ApiClientConfig> searchConfigProvider;
    private final Provider<ApiConfigSource> clientConfigProvider;

    public SearchExperienceApiFactory(ServiceModule module, Provider<File> fileProvider,
            Provider<ApiClientConfig> searchConfigProvider, Provider<ApiConfigSource> clientConfigProvider) {
        this.module = module;
        this.fileProvider = fileProvider;
        this.searchConfigProvider = searchConfigProvider;
        this.clientConfigProvider = clientConfigProvider;
    }

    @Override
    public SearchExperienceApi get() {
        return provideSearchExperienceApi(module, fileProvider.get(), searchConfigProvider.get(), clientConfigProvider.get());
    }

    public static SearchExperienceApiFactory create(ServiceModule module, Provider<File> fileProvider, Provider<ApiClientConfig> searchConfigProvider, Provider<ApiConfigSource> clientConfigProvider) {
        return new SearchExperienceApiFactory(module, fileProvider, searchConfigProvider, clientConfigProvider);
    }

    public static SearchExperienceApi provideSearchExperienceApi(ServiceModule instance, File file, ApiClientConfig searchConfig, ApiConfigSource apiConfigSource) {
        // The module also receives the file first, which keeps the order the same along the whole
        // path.
        return Preconditions.checkNotNull(instance.createSearchExperienceApi(file, searchConfig, apiConfigSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
