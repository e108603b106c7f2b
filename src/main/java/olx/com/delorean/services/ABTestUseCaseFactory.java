package olx.com.delorean.services;

import g.c.c;

import k.a.a;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;

/**
 * Despite its name, this builds a SellInstantlyEligibilityServiceImpl from the same four
 * dependencies that ABTestPresenterFactory uses.
 */
public final class ABTestUseCaseFactory implements c<SellInstantlyEligibilityServiceImpl> {
  private final a<ABTestService> abTestServiceProvider;

  private final a<UserSessionRepository> userSessionRepositoryProvider;

  private final a<ThreadExecutor> threadExecutorProvider;

  private final a<PostExecutionThread> postExecutionThreadProvider;

  public ABTestUseCaseFactory(a<ABTestService> abTestServiceProvider,
      a<UserSessionRepository> userSessionRepositoryProvider,
      a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider) {
    this.abTestServiceProvider = abTestServiceProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static ABTestUseCaseFactory newInstance(
      a<ABTestService> abTestServiceProvider,
      a<UserSessionRepository> userSessionRepositoryProvider,
      a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider) {
    return new ABTestUseCaseFactory(
        abTestServiceProvider, userSessionRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * For callers that already hold the four dependencies; it builds the service without going
   * through the providers.
   */
  public static SellInstantlyEligibilityServiceImpl createUseCase(
      ABTestService abTestService, UserSessionRepository userSessionRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new SellInstantlyEligibilityServiceImpl(
        abTestService, userSessionRepository, threadExecutor, postExecutionThread);
  }

  /**
   * Calls get() on every provider on each call and builds a new
   * SellInstantlyEligibilityServiceImpl each time; nothing is cached here.
   */
  @Override
  public SellInstantlyEligibilityServiceImpl get() {
    return createUseCase(abTestServiceProvider.get(), userSessionRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
