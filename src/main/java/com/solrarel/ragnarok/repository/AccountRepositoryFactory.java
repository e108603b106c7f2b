/*
 * Dagger Factory that builds a new AccountRepository2 on each get() call, taking the ChatDatabase
 * from its provider at that moment rather than at construction.
 */
package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.core.data.database.ChatDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked"})
public final class AccountRepositoryFactory implements Factory<AccountRepository2> {

    private final Provider<ChatDatabase> databaseProvider;

    public AccountRepositoryFactory(Provider<ChatDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static AccountRepositoryFactory create(Provider<ChatDatabase> databaseProvider) {
        return new AccountRepositoryFactory(databaseProvider);
    }

    // Static, so a caller already holding a database can build the repository directly; get() also
    // goes through here.
    public static AccountRepository2 newInstance(ChatDatabase database) {
        return new AccountRepository2(database);
    }

    @Override
    public AccountRepository2 get() {
        return newInstance(databaseProvider.get());
    }
}
