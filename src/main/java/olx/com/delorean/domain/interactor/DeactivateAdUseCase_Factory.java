/*
 * Dagger provider for DeactivateAdUseCase that stores providers for the executor, the
 * post-execution thread and the ads repository, and resolves them each time get runs. newInstance
 * is the public route to the package-private constructor, and get delegates to it, so both paths
 * build the object the same way.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public final class DeactivateAdUseCase_Factory implements Factory<DeactivateAdUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Resolved on every get call, like the other two providers, so the scope of the repository
   * binding decides whether use cases share it.
   */
  private final Provider<AdsRepository> adsRepositoryProvider;

  public DeactivateAdUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AdsRepository> adsRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.adsRepositoryProvider = adsRepositoryProvider;
  }

  public static DeactivateAdUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AdsRepository> adsRepositoryProvider) {
    return new DeactivateAdUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, adsRepositoryProvider);
  }

  public static DeactivateAdUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AdsRepository adsRepository) {
    return new DeactivateAdUseCase(threadExecutor, postExecutionThread, adsRepository);
  }

  @Override
  public DeactivateAdUseCase get() {
    // Returns a new use case on every call; this factory does no caching.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), adsRepositoryProvider.get());
  }
}
