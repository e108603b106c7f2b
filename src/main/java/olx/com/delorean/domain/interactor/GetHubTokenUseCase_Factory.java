/*
 * Dependency-injection factory for GetHubTokenUseCase. It holds Providers for the executor, the
 * post-execution thread and the user-login repository. Each get() call resolves all three and
 * builds a new use case through newInstance.
 */
package olx.com.delorean.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.UserLoginRepository;

public final class GetHubTokenUseCase_Factory implements Factory<GetHubTokenUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserLoginRepository> userLoginRepositoryProvider;

  /**
   * Stores the Providers without calling them, so the dependencies stay unresolved until a use
   * case is requested.
   */
  public GetHubTokenUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<UserLoginRepository> userLoginRepositoryProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userLoginRepositoryProvider = userLoginRepositoryProvider;
  }

  /**
   * Static creation method that only wraps the constructor.
   */
  public static GetHubTokenUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<UserLoginRepository> userLoginRepositoryProvider) {  
    return new GetHubTokenUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, userLoginRepositoryProvider);
  }

  /**
   * Same-package access lets this call the protected use-case constructor with dependencies that
   * have already been resolved.
   */
  public static GetHubTokenUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserLoginRepository userLoginRepository) {  
    return new GetHubTokenUseCase(threadExecutor, postExecutionThread, userLoginRepository);
  }

  @Override
  public GetHubTokenUseCase get() {
    // Every call resolves all three Providers again, so any scoping of the instances is decided by
    // the Providers and not by this factory.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userLoginRepositoryProvider.get());
  }
}
