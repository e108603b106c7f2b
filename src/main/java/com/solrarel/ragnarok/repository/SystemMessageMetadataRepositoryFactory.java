package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.core.data.database.ChatDatabase;

import g.c.c;

import k.a.a;

/**
 * Returns a fresh SystemMessageMetadataRepository on each get(). Two calls give two repositories,
 * built from whatever database the provider returns each time.
 */
@SuppressWarnings({"unchecked"})
public final class SystemMessageMetadataRepositoryFactory implements c<SystemMessageMetadataRepository> {

    private final a<ChatDatabase> databaseProvider;

    public SystemMessageMetadataRepositoryFactory(a<ChatDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static SystemMessageMetadataRepositoryFactory create(a<ChatDatabase> databaseProvider) {
        return new SystemMessageMetadataRepositoryFactory(databaseProvider);
    }

    public static SystemMessageMetadataRepository newInstance(ChatDatabase database) {
        return new SystemMessageMetadataRepository(database);
    }

    @Override
    public SystemMessageMetadataRepository get() {
        return newInstance(databaseProvider.get());
    }
}
