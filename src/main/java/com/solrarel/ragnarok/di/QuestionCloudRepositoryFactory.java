/*
 * Exposes the QuestionCloudDbRepository supplied by an injected Provider as the
 * QuestionCloudRepository binding. The static provide method calls
 * ChatModule.provideQuestionCloudRepository and ignores what it returns. It then null-checks the
 * argument and returns that same instance cast to the interface.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.data.repository.QuestionCloudDbRepository;
import com.solrarel.ragnarok.domain.repository.QuestionCloudRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuestionCloudRepositoryFactory implements Factory<QuestionCloudRepository> {
    private final ChatModule module;
    /**
     * Read on every get(), so the repository instance returned follows that provider's binding.
     */
    private final Provider<QuestionCloudDbRepository> repositoryProvider;

    public QuestionCloudRepositoryFactory(ChatModule chatModule, Provider<QuestionCloudDbRepository> repositoryProvider) {
        this.module = chatModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static QuestionCloudRepositoryFactory create(ChatModule chatModule, Provider<QuestionCloudDbRepository> repositoryProvider) {
        return new QuestionCloudRepositoryFactory(chatModule, repositoryProvider);
    }

    public static QuestionCloudRepository provideQuestionCloudRepository(ChatModule chatModule, QuestionCloudDbRepository questionCloudDbRepository) {
        chatModule.provideQuestionCloudRepository(questionCloudDbRepository);
        Preconditions.checkNotNull(questionCloudDbRepository, "Cannot return null from a non-@Nullable @Provides method");
        // The cast fails with ClassCastException if the supplied class does not implement
        // QuestionCloudRepository.
        return (QuestionCloudRepository) questionCloudDbRepository;
    }

    @Override
    public QuestionCloudRepository get() {
        return provideQuestionCloudRepository(module, this.repositoryProvider.get());
    }
}
