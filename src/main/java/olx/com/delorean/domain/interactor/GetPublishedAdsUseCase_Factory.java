/*
 * Dependency-injection factory for GetPublishedAdsUseCase. It keeps Providers for the executor,
 * the post-execution thread and the AdsRepository. get() resolves all three and builds a new use
 * case through newInstance.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public final class GetPublishedAdsUseCase_Factory implements Factory<GetPublishedAdsUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the AdsRepository that getPublishedAds is called on.
   */
  private final Provider<AdsRepository> adsRepositoryProvider;

  public GetPublishedAdsUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AdsRepository> adsRepositoryProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.adsRepositoryProvider = adsRepositoryProvider;
  }

  /**
   * Static creation method that forwards the same three Providers to the constructor.
   */
  public static GetPublishedAdsUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AdsRepository> adsRepositoryProvider) {  
    return new GetPublishedAdsUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, adsRepositoryProvider);
  }

  /**
   * Lets code in the same package build the use case from concrete dependencies and reach the
   * package-private constructor.
   */
  public static GetPublishedAdsUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AdsRepository adsRepository) {  
    return new GetPublishedAdsUseCase(threadExecutor, postExecutionThread, adsRepository);
  }

  @Override
  public GetPublishedAdsUseCase get() {
    // Each call resolves the Providers again, so two calls give two separate use cases.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), adsRepositoryProvider.get());
  }
}
