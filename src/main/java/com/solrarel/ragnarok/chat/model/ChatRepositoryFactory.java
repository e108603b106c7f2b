/*
 * Dagger factory that builds a KycRestrictionManager from four providers for a user service,
 * thread executor, log service and Gson. create stores the providers; get pulls one instance from
 * each provider on every call and hands them to newInstance, so each get returns a new manager.
 */
package com.solrarel.ragnarok.chat.model;

import com.google.gson.Gson;
import com.solrarel.ragnarok.core.network.services.UserService;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.api.logging.LogService2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChatRepositoryFactory implements Factory<KycRestrictionManager> {
    private final Provider<UserService> userServiceProvider;

    /**
     * Fields pair by position with the constructor: localStoreProvider holds the ThreadExecutor
     * provider, remoteSourceProvider the LogService2 provider and chatPreferencesProvider the Gson
     * provider.
     */
    private final Provider<ThreadExecutor> localStoreProvider;

    private final Provider<LogService2> remoteSourceProvider;

    private final Provider<Gson> chatPreferencesProvider;

    public ChatRepositoryFactory(
        Provider<UserService> userServiceProvider,
        Provider<ThreadExecutor> threadExecutorProvider,
        Provider<LogService2> logServiceProvider,
        Provider<Gson> gsonProvider) {
        this.userServiceProvider = userServiceProvider;
        localStoreProvider = threadExecutorProvider;
        remoteSourceProvider = logServiceProvider;
        chatPreferencesProvider = gsonProvider;
    }

    public static ChatRepositoryFactory create(Provider<UserService> userServiceProvider,
        Provider<ThreadExecutor> threadExecutorProvider,
        Provider<LogService2> logServiceProvider,
        Provider<Gson> gsonProvider) {
        return new ChatRepositoryFactory(
            userServiceProvider,
            threadExecutorProvider,
            logServiceProvider,
            gsonProvider);
    }

    /**
     * Passes the four dependencies in this order to the KycRestrictionManager constructor, so it
     * can build a manager without any providers.
     */
    public static KycRestrictionManager newInstance(UserService userService,
        ThreadExecutor localStore, LogService2 remoteSource,
        Gson chatPreferences) {
        return new KycRestrictionManager(userService, localStore, remoteSource, chatPreferences);
    }

    @Override
    public KycRestrictionManager get() {
        return newInstance(userServiceProvider.get(), localStoreProvider.get(),
            remoteSourceProvider.get(), chatPreferencesProvider.get());
    }
}
