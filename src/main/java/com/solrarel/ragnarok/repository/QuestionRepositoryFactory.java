/*
 * Dagger Factory that builds a new QuestionRepository on each get() call, pulling both the
 * ChatDatabase and the QuestionCloudService from their providers at call time. The two providers
 * are kept separately, so each get() receives whatever instances those providers hand out at that
 * moment.
 */
package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.core.data.database.ChatDatabase;
import com.solrarel.ragnarok.core.network.services.QuestionCloudService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked"})
public final class QuestionRepositoryFactory implements Factory<QuestionRepository> {

    // Both providers are read only inside get() and never in the constructor.
    private final Provider<ChatDatabase> databaseProvider;

    private final Provider<QuestionCloudService> cloudServiceProvider;

    public QuestionRepositoryFactory(Provider<ChatDatabase> databaseProvider, Provider<QuestionCloudService> cloudServiceProvider) {
        this.databaseProvider = databaseProvider;
        this.cloudServiceProvider = cloudServiceProvider;
    }

    // Static creation method that mirrors the constructor, for code that wires factories through a
    // method call.
    public static QuestionRepositoryFactory create(Provider<ChatDatabase> databaseProvider, Provider<QuestionCloudService> cloudServiceProvider) {
        return new QuestionRepositoryFactory(databaseProvider, cloudServiceProvider);
    }

    // This is static, so callers that already hold the database and cloud service can build Provider
    // repository without a factory.
    public static QuestionRepository newInstance(ChatDatabase database, QuestionCloudService cloudService) {
        return new QuestionRepository(database, cloudService);
    }

    @Override
    public QuestionRepository get() {
        return newInstance(databaseProvider.get(), cloudServiceProvider.get());
    }
}
