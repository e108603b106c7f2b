/*
 * Supplies BindFCMTokenUseCase instances, taking the thread executor, the post-execution thread
 * and the login repository each from its own provider. The create method only stores the three
 * providers. Each get resolves them and builds a new use case, so the dependencies are looked up
 * only when an instance is needed.
 */
package olx.com.delorean.data.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.UserLoginRepository;

public final class BindFCMTokenUseCase_Factory implements Factory<BindFCMTokenUseCase> {
  /**
   * The providers are stored in constructor order, and get reads them in that same order.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserLoginRepository> userLoginRepositoryProvider;

  public BindFCMTokenUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<UserLoginRepository> userLoginRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userLoginRepositoryProvider = userLoginRepositoryProvider;
  }

  /**
   * Builds a factory around the three providers without resolving any of them.
   */
  public static BindFCMTokenUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<UserLoginRepository> userLoginRepositoryProvider) {
    return new BindFCMTokenUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, userLoginRepositoryProvider);
  }

  /**
   * Works only because this class shares the use case's package, where its protected constructor
   * is visible; the arguments are passed in the constructor's order.
   */
  public static BindFCMTokenUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserLoginRepository userLoginRepository) {
    return new BindFCMTokenUseCase(threadExecutor, postExecutionThread, userLoginRepository);
  }

  @Override
  public BindFCMTokenUseCase get() {
    // Every call builds a new use case. Whether its dependencies are shared between calls depends
    // only on what each provider returns.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userLoginRepositoryProvider.get());
  }
}
