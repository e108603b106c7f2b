/*
 * Dagger provider that builds DeleteAdUseCase from three providers, one per constructor argument.
 * Every get call resolves the executor, the post-execution thread and the ads repository afresh
 * and passes them to newInstance, the public entry to the package-private constructor; create is a
 * static shorthand for this class's constructor.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public final class DeleteAdUseCase_Factory implements Factory<DeleteAdUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AdsRepository> adsRepositoryProvider;

  public DeleteAdUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AdsRepository> adsRepositoryProvider) {
    // Only the providers are kept; nothing is resolved until get, so building the factory does not
    // yet need any of the bound objects.
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.adsRepositoryProvider = adsRepositoryProvider;
  }

  public static DeleteAdUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AdsRepository> adsRepositoryProvider) {
    return new DeleteAdUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, adsRepositoryProvider);
  }

  public static DeleteAdUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AdsRepository adsRepository) {
    return new DeleteAdUseCase(threadExecutor, postExecutionThread, adsRepository);
  }

  @Override
  public DeleteAdUseCase get() {
    // Returns a new DeleteAdUseCase per call, with its arguments resolved in constructor order.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), adsRepositoryProvider.get());
  }
}
