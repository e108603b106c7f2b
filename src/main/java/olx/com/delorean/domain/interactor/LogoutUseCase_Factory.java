/*
 * Dependency-injection factory for LogoutUseCase. It holds four Providers: the executor, the
 * post-execution thread, the user-login repository and the posting-draft repository. Each get()
 * call resolves all four and passes them to newInstance. newInstance calls the protected use-case
 * constructor, which this factory can reach because it is in the same package.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.UserLoginRepository;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserLoginRepository> userLoginRepositoryProvider;

  /**
   * Supplies the PostingDraftRepository, whose draft the use case clears on every logout.
   */
  private final Provider<PostingDraftRepository> postingDraftRepositoryProvider;

  public LogoutUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<UserLoginRepository> userLoginRepositoryProvider, Provider<PostingDraftRepository> postingDraftRepositoryProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userLoginRepositoryProvider = userLoginRepositoryProvider;
    this.postingDraftRepositoryProvider = postingDraftRepositoryProvider;
  }

  /**
   * Static creation method that keeps the four Providers in constructor order.
   */
  public static LogoutUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<UserLoginRepository> userLoginRepositoryProvider, Provider<PostingDraftRepository> postingDraftRepositoryProvider) {  
    return new LogoutUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, userLoginRepositoryProvider, postingDraftRepositoryProvider);
  }

  /**
   * Builds a LogoutUseCase straight from dependencies that have already been resolved. Callers
   * must pass them in this order.
   */
  public static LogoutUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserLoginRepository userLoginRepository, PostingDraftRepository postingDraftRepository) {  
    return new LogoutUseCase(threadExecutor, postExecutionThread, userLoginRepository, postingDraftRepository);
  }

  @Override
  public LogoutUseCase get() {
    // Java evaluates these arguments left to right, so the two repositories are resolved after the
    // executor and the post-execution thread. A new use case is produced on every call.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userLoginRepositoryProvider.get(), postingDraftRepositoryProvider.get());
  }
}
