/*
 * Dagger factory for GetInterventionUseCase, wired from four providers. create only stores them.
 * get() asks the thread executor, post-execution thread, repository and helper providers for
 * values in that order and forwards them to newInstance, which calls the public constructor.
 */
package com.solrarel.ragnarok.domain.intervention.interactor;

import com.solrarel.ragnarok.domain.repository.InterventionRepository;
import com.solrarel.ragnarok.domain.utils.InterventionHelper;
import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInterventionUseCase_Factory implements Factory<GetInterventionUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<InterventionRepository> interventionRepositoryProvider;

  private final Provider<InterventionHelper> interventionHelperProvider;

  public GetInterventionUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<InterventionRepository> interventionRepositoryProvider,
      Provider<InterventionHelper> interventionHelperProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.interventionRepositoryProvider = interventionRepositoryProvider;
    this.interventionHelperProvider = interventionHelperProvider;
  }

  public static GetInterventionUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<InterventionRepository> interventionRepositoryProvider,
      Provider<InterventionHelper> interventionHelperProvider) {
    return new GetInterventionUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        interventionRepositoryProvider,
        interventionHelperProvider);
  }

  /**
   * Builds the use case from already resolved dependencies, bypassing providers; argument order
   * matches the constructor.
   */
  public static GetInterventionUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      InterventionRepository interventionRepository,
      InterventionHelper interventionHelper) {
    return new GetInterventionUseCase(
        threadExecutor,
        postExecutionThread,
        interventionRepository,
        interventionHelper);
  }

  @Override
  public GetInterventionUseCase get() {
    // Each call reads all four providers again and returns a newly constructed use case.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        interventionRepositoryProvider.get(),
        interventionHelperProvider.get());
  }
}
