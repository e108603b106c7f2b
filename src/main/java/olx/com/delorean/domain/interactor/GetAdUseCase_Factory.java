/*
 * Supplies GetAdUseCase instances through dagger's Factory interface. The three providers are kept
 * from construction. get() asks each one for a value in constructor order (thread executor,
 * post-execution thread, ads repository) and then calls newInstance, so the provider route and the
 * direct route end in the same constructor call.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public final class GetAdUseCase_Factory implements Factory<GetAdUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AdsRepository> adsRepositoryProvider;

  public GetAdUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AdsRepository> adsRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.adsRepositoryProvider = adsRepositoryProvider;
  }

  /**
   * Static alternative to the constructor; it only wraps the providers and does not call any of
   * them yet.
   */
  public static GetAdUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AdsRepository> adsRepositoryProvider) {
    return new GetAdUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider,
        adsRepositoryProvider);
  }

  public static GetAdUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, AdsRepository adsRepository) {
    return new GetAdUseCase(threadExecutor, postExecutionThread, adsRepository);
  }

  /**
   * No caching here: two calls give two distinct GetAdUseCase objects.
   */
  @Override
  public GetAdUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), adsRepositoryProvider.get());
  }
}
