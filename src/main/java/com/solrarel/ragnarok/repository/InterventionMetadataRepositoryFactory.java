/*
 * Dagger Factory that creates a new InterventionMetadataRepository on each get() call, taking the
 * ChatDatabase from its provider at that time rather than holding on to it.
 */
package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.core.data.database.ChatDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked"})
public final class InterventionMetadataRepositoryFactory implements Factory<InterventionMetadataRepository> {

    private final Provider<ChatDatabase> databaseProvider;

    public InterventionMetadataRepositoryFactory(Provider<ChatDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static InterventionMetadataRepositoryFactory create(Provider<ChatDatabase> databaseProvider) {
        return new InterventionMetadataRepositoryFactory(databaseProvider);
    }

    // Static builder for callers that already hold a database; get() calls it with the provided
    // one.
    public static InterventionMetadataRepository newInstance(ChatDatabase database) {
        return new InterventionMetadataRepository(database);
    }

    @Override
    public InterventionMetadataRepository get() {
        return newInstance(databaseProvider.get());
    }
}
