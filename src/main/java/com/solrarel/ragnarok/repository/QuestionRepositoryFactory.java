package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.core.data.database.ChatDatabase;
import com.solrarel.ragnarok.core.network.services.QuestionCloudService;

import g.c.c;

import k.a.a;

/**
 * Builds a new QuestionRepository on every get(), reading both providers at that moment. Nothing
 * is cached here.
 */
@SuppressWarnings({"unchecked"})
public final class QuestionRepositoryFactory implements c<QuestionRepository> {

    private final a<ChatDatabase> databaseProvider;

    private final a<QuestionCloudService> cloudServiceProvider;

    public QuestionRepositoryFactory(a<ChatDatabase> databaseProvider, a<QuestionCloudService> cloudServiceProvider) {
        this.databaseProvider = databaseProvider;
        this.cloudServiceProvider = cloudServiceProvider;
    }

    public static QuestionRepositoryFactory create(a<ChatDatabase> databaseProvider, a<QuestionCloudService> cloudServiceProvider) {
        return new QuestionRepositoryFactory(databaseProvider, cloudServiceProvider);
    }

    // This is static, so callers that already hold the database and cloud service can build a
    // repository without a factory.
    public static QuestionRepository newInstance(ChatDatabase database, QuestionCloudService cloudService) {
        return new QuestionRepository(database, cloudService);
    }

    @Override
    public QuestionRepository get() {
        return newInstance(databaseProvider.get(), cloudServiceProvider.get());
    }
}
