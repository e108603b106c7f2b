/*
 * Builds QuestionsUpdateUseCase objects for dependency injection. The factory keeps one Provider
 * per constructor argument, and get() pulls a value from each and passes them, in constructor
 * order, to newInstance. create is the static route to a factory, and newInstance is the route to
 * a use case when the caller already holds the four dependencies. No instance is cached here, so
 * each get() call yields a new use case.
 */
package com.solrarel.ragnarok.domain.questions.interactor;

import com.solrarel.ragnarok.domain.repository.QuestionCloudRepository;
import com.solrarel.ragnarok.domain.utils.questions.QuestionsBuilder;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.api.threading.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionsUpdateUseCase_Factory implements Factory<QuestionsUpdateUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<QuestionCloudRepository> questionCloudRepositoryProvider;

  private final Provider<QuestionsBuilder> questionsBuilderProvider;

  public QuestionsUpdateUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<QuestionCloudRepository> questionCloudRepositoryProvider,
      Provider<QuestionsBuilder> questionsBuilderProvider) {
    // Providers are stored without checks, so a null provider is only noticed when get() calls it
    // and throws NullPointerException.
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.questionCloudRepositoryProvider = questionCloudRepositoryProvider;
    this.questionsBuilderProvider = questionsBuilderProvider;
  }

  public static QuestionsUpdateUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<QuestionCloudRepository> questionCloudRepositoryProvider,
      Provider<QuestionsBuilder> questionsBuilderProvider) {
    return new QuestionsUpdateUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, questionCloudRepositoryProvider, questionsBuilderProvider);
  }

  /**
   * Calls the constructor directly and skips the providers, so callers that already hold all four
   * dependencies need not wrap them.
   */
  public static QuestionsUpdateUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      QuestionCloudRepository questionCloudRepository,
      QuestionsBuilder questionsBuilder) {
    return new QuestionsUpdateUseCase(threadExecutor, postExecutionThread, questionCloudRepository, questionsBuilder);
  }

  @Override
  public QuestionsUpdateUseCase get() {
    // Each provider is asked anew on every call. Whether it returns a shared or a fresh dependency
    // depends on that provider, not on this class.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), questionCloudRepositoryProvider.get(), questionsBuilderProvider.get());
  }
}
