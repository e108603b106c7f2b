package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.core.data.database.ChatDatabase;

import g.c.c;

import k.a.a;

/**
 * Creates a fresh InterventionMetadataRepository on every get(), using whatever database the
 * provider returns at that call. Nothing is cached.
 */
@SuppressWarnings({"unchecked"})
public final class InterventionMetadataRepositoryFactory implements c<InterventionMetadataRepository> {

    private final a<ChatDatabase> databaseProvider;

    public InterventionMetadataRepositoryFactory(a<ChatDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static InterventionMetadataRepositoryFactory create(a<ChatDatabase> databaseProvider) {
        return new InterventionMetadataRepositoryFactory(databaseProvider);
    }

    public static InterventionMetadataRepository newInstance(ChatDatabase database) {
        return new InterventionMetadataRepository(database);
    }

    @Override
    public InterventionMetadataRepository get() {
        return newInstance(databaseProvider.get());
    }
}
