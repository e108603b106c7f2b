/*
 * Dagger factory that builds a new RCUploadEligibilityServiceImpl from four providers. The
 * constructor or newInstance only stores the providers. Each get call pulls one value from every
 * provider and passes them, in order, to createPresenter, which calls the service constructor.
 */
package olx.com.delorean.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;

public final class ABTestPresenterFactory implements Factory<RCUploadEligibilityServiceImpl> {
  private final Provider<ABTestService> abTestServiceProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ABTestPresenterFactory(Provider<ABTestService> abTestServiceProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.abTestServiceProvider = abTestServiceProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Static entry point that only wraps the four providers; nothing is resolved until get is
   * called.
   */
  public static ABTestPresenterFactory newInstance(
      Provider<ABTestService> abTestServiceProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ABTestPresenterFactory(
        abTestServiceProvider, userSessionRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the service straight from dependencies already in hand, so callers holding the
   * instances can skip the providers; the argument order has to match the
   * RCUploadEligibilityServiceImpl constructor.
   */
  public static RCUploadEligibilityServiceImpl createPresenter(
      ABTestService abTestService, UserSessionRepository userSessionRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new RCUploadEligibilityServiceImpl(
        abTestService, userSessionRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public RCUploadEligibilityServiceImpl get() {
    // Every call asks all four providers again and returns a new service object; whether the
    // dependencies inside it are shared depends on how each provider is bound.
    return createPresenter(abTestServiceProvider.get(), userSessionRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
