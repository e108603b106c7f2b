/*
 * Wraps ChatModule2.provideMessageHistoryApi as a Factory, taking the Retrofit instance from its
 * provider on each get(). A null result from the module raises an exception instead of being
 * returned.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.core.network.contracts.MessageHistoryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MessageHistoryApiFactory implements Factory<MessageHistoryApi> {
    private final ChatModule2 module;
    private final Provider<Retrofit> retrofitProvider;

    public MessageHistoryApiFactory(ChatModule2 module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MessageHistoryApi get() {
        // Retrofit is fetched lazily here, not in the constructor, so building the factory does
        // not require Retrofit to exist yet.
        return provideMessageHistoryApi(module, retrofitProvider.get());
    }

    public static MessageHistoryApiFactory create(ChatModule2 module, Provider<Retrofit> retrofitProvider) {
        return new MessageHistoryApiFactory(module, retrofitProvider);
    }

    public static MessageHistoryApi provideMessageHistoryApi(ChatModule2 instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideMessageHistoryApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
