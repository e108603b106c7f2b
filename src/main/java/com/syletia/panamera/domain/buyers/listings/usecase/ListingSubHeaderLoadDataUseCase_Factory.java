/*
 * Dagger factory for ListingSubHeaderLoadDataUseCase, shaped like the search result factory. Three
 * providers are kept for the factory's lifetime. get() resolves them and constructs a use case
 * through newInstance, so a new use case comes out per call even when the providers return shared
 * dependencies.
 */
package com.syletia.panamera.domain.buyers.listings.usecase;

import com.syletia.panamera.domain.buyers.listings.repository.ListingSubHeaderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public final class ListingSubHeaderLoadDataUseCase_Factory implements Factory<ListingSubHeaderLoadDataUseCase> {
  /**
   * Each provider is resolved only inside get(), never in the constructor, so a dependency's setup
   * is deferred until a use case is first requested.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ListingSubHeaderRepository> listingSubHeaderRepositoryProvider;

  public ListingSubHeaderLoadDataUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ListingSubHeaderRepository> listingSubHeaderRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.listingSubHeaderRepositoryProvider = listingSubHeaderRepositoryProvider;
  }

  @Override
  public ListingSubHeaderLoadDataUseCase get() {
    // Argument order must match the use case constructor: executor, post-execution thread,
    // repository.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        listingSubHeaderRepositoryProvider.get());
  }

  /**
   * Static creation path that returns a new factory around the given providers without resolving
   * them.
   */
  public static ListingSubHeaderLoadDataUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ListingSubHeaderRepository> listingSubHeaderRepositoryProvider) {
    return new ListingSubHeaderLoadDataUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, listingSubHeaderRepositoryProvider);
  }

  /**
   * Proxies {@link ListingSubHeaderLoadDataUseCase#ListingSubHeaderLoadDataUseCase(ThreadExecutor,
   * PostExecutionThread, ListingSubHeaderRepository)}
   */
  public static ListingSubHeaderLoadDataUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ListingSubHeaderRepository listingSubHeaderRepository) {
    return new ListingSubHeaderLoadDataUseCase(
        threadExecutor, postExecutionThread, listingSubHeaderRepository);
  }
}
