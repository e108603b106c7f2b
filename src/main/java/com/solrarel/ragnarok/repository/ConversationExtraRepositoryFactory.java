/*
 * Dagger Factory that creates a new ConversationExtraRepository on each get() call, reading the
 * ChatDatabase from its provider at call time, so the factory holds only the provider.
 */
package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.core.data.database.ChatDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked"})
public final class ConversationExtraRepositoryFactory implements Factory<ConversationExtraRepository> {

    private final Provider<ChatDatabase> databaseProvider;

    public ConversationExtraRepositoryFactory(Provider<ChatDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static ConversationExtraRepositoryFactory create(Provider<ChatDatabase> databaseProvider) {
        return new ConversationExtraRepositoryFactory(databaseProvider);
    }

    // Static path for callers that already have a database; get() delegates here.
    public static ConversationExtraRepository newInstance(ChatDatabase database) {
        return new ConversationExtraRepository(database);
    }

    @Override
    public ConversationExtraRepository get() {
        return newInstance(databaseProvider.get());
    }
}
