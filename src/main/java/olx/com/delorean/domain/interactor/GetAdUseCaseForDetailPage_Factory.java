/*
 * Builds GetAdUseCaseForDetailPage objects for the dagger Factory contract. It holds one Provider
 * per constructor dependency, and on each get() it pulls a value from every provider and passes
 * them to the constructor. The static create and newInstance methods offer the same two routes
 * without needing an existing factory.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public final class GetAdUseCaseForDetailPage_Factory implements Factory<GetAdUseCaseForDetailPage> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AdsRepository> adsRepositoryProvider;

  public GetAdUseCaseForDetailPage_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AdsRepository> adsRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.adsRepositoryProvider = adsRepositoryProvider;
  }

  public static GetAdUseCaseForDetailPage_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AdsRepository> adsRepositoryProvider) {
    return new GetAdUseCaseForDetailPage_Factory(threadExecutorProvider,
        postExecutionThreadProvider, adsRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies skip the providers; the argument order
   * matches the use case constructor.
   */
  public static GetAdUseCaseForDetailPage newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, AdsRepository adsRepository) {
    return new GetAdUseCaseForDetailPage(threadExecutor, postExecutionThread, adsRepository);
  }

  /**
   * Each call builds a new use case. Any reuse of executors or the repository comes only from what
   * the providers themselves return.
   */
  @Override
  public GetAdUseCaseForDetailPage get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), adsRepositoryProvider.get());
  }
}
