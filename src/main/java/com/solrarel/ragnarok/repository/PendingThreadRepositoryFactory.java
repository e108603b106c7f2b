/*
 * Dagger factory that returns a new PendingThreadRepository on each get() call, using the
 * ChatDatabase from its provider; provideThreadStore builds one from a database that is already
 * resolved.
 */
package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.core.data.database.ChatDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingThreadRepositoryFactory implements Factory<PendingThreadRepository> {
    private final Provider<ChatDatabase> databaseProvider;

    public PendingThreadRepositoryFactory(Provider<ChatDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static PendingThreadRepositoryFactory newInstance(Provider<ChatDatabase> databaseProvider) {
        return new PendingThreadRepositoryFactory(databaseProvider);
    }

    public static PendingThreadRepository provideThreadStore(ChatDatabase chatDatabase) {
        return new PendingThreadRepository(chatDatabase);
    }

    @Override // javax.inject.Provider
    public PendingThreadRepository get() {
        // Requests the database from the provider on every call.
        return provideThreadStore(this.databaseProvider.get());
    }
}
