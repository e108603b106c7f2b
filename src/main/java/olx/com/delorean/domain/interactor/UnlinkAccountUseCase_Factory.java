/*
 * Provides UnlinkAccountUseCase instances through Dagger's Factory interface. Three Providers are
 * captured at construction. get() resolves them in the order executor, post-execution thread,
 * repository, and passes them to newInstance. newInstance invokes the protected constructor, which
 * it can reach because both classes share a package. Each get() builds a new use case.
 */
package olx.com.delorean.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.UserLoginRepository;

public final class UnlinkAccountUseCase_Factory implements Factory<UnlinkAccountUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserLoginRepository> userLoginRepositoryProvider;

  public UnlinkAccountUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserLoginRepository> userLoginRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userLoginRepositoryProvider = userLoginRepositoryProvider;
  }

  @Override
  public UnlinkAccountUseCase get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        userLoginRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor: returns a new factory wrapping the same three Providers
   * without resolving them.
   */
  public static UnlinkAccountUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserLoginRepository> userLoginRepositoryProvider) {
    return new UnlinkAccountUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, userLoginRepositoryProvider);
  }

  /**
   * Direct construction from resolved values. get() delegates here, and the argument order must
   * match the use case constructor.
   */
  public static UnlinkAccountUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      UserLoginRepository userLoginRepository) {
    return new UnlinkAccountUseCase(
        threadExecutor, postExecutionThread, userLoginRepository);
  }
}
