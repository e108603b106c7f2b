/*
 * Dependency-injection factory for MarkAsSoldUseCase. It stores three Providers. get() resolves
 * them and builds a new use case through newInstance, which calls the package-private constructor.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public final class MarkAsSoldUseCase_Factory implements Factory<MarkAsSoldUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the AdsRepository that receives the markAsSold call.
   */
  private final Provider<AdsRepository> adsRepositoryProvider;

  public MarkAsSoldUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AdsRepository> adsRepositoryProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.adsRepositoryProvider = adsRepositoryProvider;
  }

  /**
   * Static creation method that only wraps the constructor.
   */
  public static MarkAsSoldUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AdsRepository> adsRepositoryProvider) {  
    return new MarkAsSoldUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, adsRepositoryProvider);
  }

  /**
   * Builds the use case directly from dependencies that have already been resolved, in constructor
   * order.
   */
  public static MarkAsSoldUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AdsRepository adsRepository) {  
    return new MarkAsSoldUseCase(threadExecutor, postExecutionThread, adsRepository);
  }

  @Override
  public MarkAsSoldUseCase get() {
    // Each call resolves all three Providers again and returns a separate MarkAsSoldUseCase.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), adsRepositoryProvider.get());
  }
}
