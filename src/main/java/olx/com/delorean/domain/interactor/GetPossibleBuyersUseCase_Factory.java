/*
 * Dependency-injection factory for GetPossibleBuyersUseCase. It holds Providers for the executor,
 * the post-execution thread and the AdsRepository. get() resolves all three each time and passes
 * them to newInstance, which calls the package-private constructor.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public final class GetPossibleBuyersUseCase_Factory implements Factory<GetPossibleBuyersUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the AdsRepository. GetPublishedAdsUseCase and MarkAsSoldUseCase also depend on this
   * type.
   */
  private final Provider<AdsRepository> adsRepositoryProvider;

  public GetPossibleBuyersUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AdsRepository> adsRepositoryProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.adsRepositoryProvider = adsRepositoryProvider;
  }

  /**
   * Static creation method that only forwards to the constructor.
   */
  public static GetPossibleBuyersUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AdsRepository> adsRepositoryProvider) {  
    return new GetPossibleBuyersUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, adsRepositoryProvider);
  }

  /**
   * Builds the use case directly from dependencies that have already been resolved, with arguments
   * in constructor order.
   */
  public static GetPossibleBuyersUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AdsRepository adsRepository) {  
    return new GetPossibleBuyersUseCase(threadExecutor, postExecutionThread, adsRepository);
  }

  @Override
  public GetPossibleBuyersUseCase get() {
    // A new use case is built on every call, and nothing is cached in this factory.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), adsRepositoryProvider.get());
  }
}
