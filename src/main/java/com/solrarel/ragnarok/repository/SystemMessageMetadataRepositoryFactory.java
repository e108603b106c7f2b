/*
 * Dagger Factory that creates a new SystemMessageMetadataRepository on each get() call, using the
 * ChatDatabase its provider returns at that moment, so the factory caches no repository.
 */
package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.core.data.database.ChatDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked"})
public final class SystemMessageMetadataRepositoryFactory implements Factory<SystemMessageMetadataRepository> {

    private final Provider<ChatDatabase> databaseProvider;

    public SystemMessageMetadataRepositoryFactory(Provider<ChatDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static SystemMessageMetadataRepositoryFactory create(Provider<ChatDatabase> databaseProvider) {
        return new SystemMessageMetadataRepositoryFactory(databaseProvider);
    }

    // Static builder for callers that already hold a database; get() passes the provided one here.
    public static SystemMessageMetadataRepository newInstance(ChatDatabase database) {
        return new SystemMessageMetadataRepository(database);
    }

    @Override
    public SystemMessageMetadataRepository get() {
        return newInstance(databaseProvider.get());
    }
}
