/*
 * Dagger factory that creates a new ChatProfileRepository from the database provider on every
 * get() call; the static provideProfileRepository does the same from a ChatDatabase that is
 * already resolved.
 */
package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.core.data.database.ChatDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatProfileRepositoryFactory implements Factory<ChatProfileRepository> {
    private final Provider<ChatDatabase> databaseProvider;

    public ChatProfileRepositoryFactory(Provider<ChatDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static ChatProfileRepositoryFactory newInstance(Provider<ChatDatabase> databaseProvider) {
        return new ChatProfileRepositoryFactory(databaseProvider);
    }

    public static ChatProfileRepository provideProfileRepository(ChatDatabase chatDatabase) {
        return new ChatProfileRepository(chatDatabase);
    }

    @Override // javax.inject.Provider
    public ChatProfileRepository get() {
        // Resolves the database on each call, so sharing depends on the provider given to the
        // constructor.
        return provideProfileRepository(this.databaseProvider.get());
    }
}
