package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.core.data.database.ChatDatabase;

import g.c.c;

import k.a.a;

/**
 * Each get() makes a new AdRepository from the provider's current database. No instance is held or
 * reused here.
 */
@SuppressWarnings({"unchecked"})
public final class AdRepositoryFactory implements c<AdRepository> {

    private final a<ChatDatabase> databaseProvider;

    public AdRepositoryFactory(a<ChatDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static AdRepositoryFactory create(a<ChatDatabase> databaseProvider) {
        return new AdRepositoryFactory(databaseProvider);
    }

    public static AdRepository newInstance(ChatDatabase database) {
        return new AdRepository(database);
    }

    @Override
    public AdRepository get() {
        return newInstance(databaseProvider.get());
    }
}
