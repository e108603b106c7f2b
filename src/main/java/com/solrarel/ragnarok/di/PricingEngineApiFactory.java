/*
 * Supplies the PricingEngineApi from ChatModule2, using a Retrofit instance pulled from its
 * provider on each get. The module turns that Retrofit into the API, and a null result is rejected
 * with a NullPointerException.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.core.network.contracts.PricingEngineApi;

import retrofit2.Retrofit;

public final class PricingEngineApiFactory implements dagger.internal.Factory<PricingEngineApi> {
    private final ChatModule2 module;
    private final javax.inject.Provider<Retrofit> retrofitProvider;

    public PricingEngineApiFactory(ChatModule2 module, javax.inject.Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static PricingEngineApiFactory create(ChatModule2 module, javax.inject.Provider<Retrofit> retrofitProvider) {
        return new PricingEngineApiFactory(module, retrofitProvider);
    }

    /**
     * A caller holding a Retrofit can call this directly and bypass the provider. Every call asks
     * the module anew, with no caching here.
     */
    public static PricingEngineApi providePricingEngineApi(ChatModule2 module, Retrofit retrofit) {
        PricingEngineApi pricingEngineApi = module.providePricingEngineApi(retrofit);
        dagger.internal.Preconditions.checkNotNull(pricingEngineApi, "Cannot return null from a non-@Nullable @Provides method");
        return pricingEngineApi;
    }

    @Override
    public PricingEngineApi get() {
        return providePricingEngineApi(module, retrofitProvider.get());
    }
}
