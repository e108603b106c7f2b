/*
 * Dagger Factory that produces a fresh AdRepository on each get() call, taking the ChatDatabase
 * from its provider every time.
 */
package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.core.data.database.ChatDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked"})
public final class AdRepositoryFactory implements Factory<AdRepository> {

    private final Provider<ChatDatabase> databaseProvider;

    public AdRepositoryFactory(Provider<ChatDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static AdRepositoryFactory create(Provider<ChatDatabase> databaseProvider) {
        return new AdRepositoryFactory(databaseProvider);
    }

    // Builds the repository straight from a database without a provider; get() delegates here.
    public static AdRepository newInstance(ChatDatabase database) {
        return new AdRepository(database);
    }

    @Override
    public AdRepository get() {
        return newInstance(databaseProvider.get());
    }
}
