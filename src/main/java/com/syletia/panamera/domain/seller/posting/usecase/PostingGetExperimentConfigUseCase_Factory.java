/*
 * Supplies PostingGetExperimentConfigUseCase instances for dependency injection. It keeps
 * providers for the thread executor, the post-execution thread and the posting repository. Each
 * get() pulls one value from every provider and passes them to newInstance, so every call produces
 * a fresh use case, whatever the providers' scoping. create wraps the constructor. newInstance
 * builds the use case from ready values, reaching its protected constructor because both classes
 * live in the same package.
 */
package com.syletia.panamera.domain.seller.posting.usecase;

import com.syletia.panamera.domain.seller.posting.repository.PostingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public final class PostingGetExperimentConfigUseCase_Factory implements Factory<PostingGetExperimentConfigUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<PostingRepository> postingRepositoryProvider;

  public PostingGetExperimentConfigUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PostingRepository> postingRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.postingRepositoryProvider = postingRepositoryProvider;
  }

  @Override
  public PostingGetExperimentConfigUseCase get() {
    // Provider values are fetched on every call rather than cached in this factory, so any scoping
    // of the dependencies is left entirely to the providers.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), postingRepositoryProvider.get());
  }

  public static PostingGetExperimentConfigUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PostingRepository> postingRepositoryProvider) {
    return new PostingGetExperimentConfigUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, postingRepositoryProvider);
  }

  public static PostingGetExperimentConfigUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      PostingRepository postingRepository) {
    // Parameter order mirrors the use case constructor, with thread executor, post-execution
    // thread, then repository.
    return new PostingGetExperimentConfigUseCase(threadExecutor, postExecutionThread, postingRepository);
  }
}
