package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.core.data.database.ChatDatabase;

import g.c.c;

import k.a.a;

/**
 * Builds a new PendingThreadRepository on every get(), reading the database provider each time.
 */
public final class PendingThreadRepositoryFactory implements c<PendingThreadRepository> {
    private final a<ChatDatabase> databaseProvider;

    public PendingThreadRepositoryFactory(a<ChatDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static PendingThreadRepositoryFactory newInstance(a<ChatDatabase> databaseProvider) {
        return new PendingThreadRepositoryFactory(databaseProvider);
    }

    public static PendingThreadRepository provideThreadStore(ChatDatabase chatDatabase) {
        return new PendingThreadRepository(chatDatabase);
    }

    @Override // k.a.a
    public PendingThreadRepository get() {
        return provideThreadStore(this.databaseProvider.get());
    }
}
