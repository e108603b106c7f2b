/*
 * Builds the CategoriesThatNeedsFilterInAdvance use case. get() takes an ApiClientConfig, a
 * Context and an ApiConfigSource from its three providers and passes them, with the held
 * ServiceModule, to the static provide method. That method asks the module to build the use case
 * and rejects a null result. Nothing is cached here, so each get() calls the module again.
 */
package app.di.providers;

import android.content.Context;

import app.network.ApiClientConfig;
import app.network.ApiConfigSource;
import com.syletia.panamera.domain.buyers.home.usecase.CategoriesThatNeedsFilterInAdvance;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CategoriesThatNeedsFilterInAdvanceFactory implements Factory<CategoriesThatNeedsFilterInAdvance> {
    private final ServiceModule module;

    private final Provider<ApiClientConfig> httpClientProvider;

    private final Provider<Context> contextProvider;

    private final Provider<ApiConfigSource> jsonConverterProvider;

    public CategoriesThatNeedsFilterInAdvanceFactory(ServiceModule module,
            Provider<ApiClientConfig> httpClientProvider, Provider<Context> contextProvider,
            Provider<ApiConfigSource> jsonConverterProvider) {
        this.module = module;
        this.httpClientProvider = httpClientProvider;
        this.contextProvider = contextProvider;
        this.jsonConverterProvider = jsonConverterProvider;
    }

    public static CategoriesThatNeedsFilterInAdvanceFactory create(ServiceModule module,
            Provider<ApiClientConfig> httpClientProvider, Provider<Context> contextProvider,
            Provider<ApiConfigSource> jsonConverterProvider) {
        return new CategoriesThatNeedsFilterInAdvanceFactory(module, httpClientProvider,
                contextProvider, jsonConverterProvider);
    }

    /**
     * Can be called without a factory instance when the four arguments are already at hand. The
     * arguments go to createCategoriesThatNeedFilterInAdvance unchecked, and a null return from it
     * raises NullPointerException.
     */
    public static CategoriesThatNeedsFilterInAdvance provideCategoriesThatNeedsFilterInAdvance(
            ServiceModule module, ApiClientConfig httpClient, Context context,
            ApiConfigSource jsonConverter) {
        return Preconditions.checkNotNull(
                module.createCategoriesThatNeedFilterInAdvance(httpClient, context, jsonConverter),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CategoriesThatNeedsFilterInAdvance get() {
        // Java evaluates arguments left to right, so the providers are asked in this order: client
        // config, then context, then converter.
        return provideCategoriesThatNeedsFilterInAdvance(module, httpClientProvider.get(),
                contextProvider.get(), jsonConverterProvider.get());
    }
}
