package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.core.data.database.ChatDatabase;

import g.c.c;

import k.a.a;

/**
 * Builds a new ChatProfileRepository on every get(), reading the database provider each time.
 */
public final class ChatProfileRepositoryFactory implements c<ChatProfileRepository> {
    private final a<ChatDatabase> databaseProvider;

    public ChatProfileRepositoryFactory(a<ChatDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static ChatProfileRepositoryFactory newInstance(a<ChatDatabase> databaseProvider) {
        return new ChatProfileRepositoryFactory(databaseProvider);
    }

    public static ChatProfileRepository provideProfileRepository(ChatDatabase chatDatabase) {
        return new ChatProfileRepository(chatDatabase);
    }

    @Override // k.a.a
    public ChatProfileRepository get() {
        return provideProfileRepository(this.databaseProvider.get());
    }
}
