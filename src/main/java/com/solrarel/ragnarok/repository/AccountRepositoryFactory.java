package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.core.data.database.ChatDatabase;

import g.c.c;

import k.a.a;

/**
 * Every get() builds a new AccountRepository2 from the provider's current value. The factory keeps
 * no instance of its own.
 */
@SuppressWarnings({"unchecked"})
public final class AccountRepositoryFactory implements c<AccountRepository2> {

    private final a<ChatDatabase> databaseProvider;

    public AccountRepositoryFactory(a<ChatDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static AccountRepositoryFactory create(a<ChatDatabase> databaseProvider) {
        return new AccountRepositoryFactory(databaseProvider);
    }

    public static AccountRepository2 newInstance(ChatDatabase database) {
        return new AccountRepository2(database);
    }

    @Override
    public AccountRepository2 get() {
        return newInstance(databaseProvider.get());
    }
}
