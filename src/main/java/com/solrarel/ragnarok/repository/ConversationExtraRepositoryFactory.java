package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.core.data.database.ChatDatabase;

import g.c.c;

import k.a.a;

/**
 * get() creates a new ConversationExtraRepository on each call, from whatever database the
 * provider returns then. No repository is kept here.
 */
@SuppressWarnings({"unchecked"})
public final class ConversationExtraRepositoryFactory implements c<ConversationExtraRepository> {

    private final a<ChatDatabase> databaseProvider;

    public ConversationExtraRepositoryFactory(a<ChatDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static ConversationExtraRepositoryFactory create(a<ChatDatabase> databaseProvider) {
        return new ConversationExtraRepositoryFactory(databaseProvider);
    }

    public static ConversationExtraRepository newInstance(ChatDatabase database) {
        return new ConversationExtraRepository(database);
    }

    @Override
    public ConversationExtraRepository get() {
        return newInstance(databaseProvider.get());
    }
}
