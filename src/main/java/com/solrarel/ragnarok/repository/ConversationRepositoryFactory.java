/*
 * Dagger Factory that returns a new ConversationRepository2 on each get() call, built from the
 * ChatDatabase its provider returns at that moment.
 */
package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.core.data.database.ChatDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked"})
public final class ConversationRepositoryFactory implements Factory<ConversationRepository2> {

    private final Provider<ChatDatabase> databaseProvider;

    public ConversationRepositoryFactory(Provider<ChatDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static ConversationRepositoryFactory create(Provider<ChatDatabase> databaseProvider) {
        return new ConversationRepositoryFactory(databaseProvider);
    }

    // Lets callers that hold a database build the repository directly; get() also goes through it.
    public static ConversationRepository2 newInstance(ChatDatabase database) {
        return new ConversationRepository2(database);
    }

    @Override
    public ConversationRepository2 get() {
        return newInstance(databaseProvider.get());
    }
}
