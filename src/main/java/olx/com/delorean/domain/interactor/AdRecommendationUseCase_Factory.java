/*
 * Dagger factory for AdRecommendationUseCase. Because it shares the package, it can call the use
 * case's package-private constructor. It stores three providers. get() reads each once in
 * constructor order and passes the values to newInstance(), which builds the use case.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.buyers.home.repository.AdRecommendationService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public final class AdRecommendationUseCase_Factory implements Factory<AdRecommendationUseCase> {
  /**
   * Read only inside get(), never at construction.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AdRecommendationService> adRecommendationServiceProvider;

  public AdRecommendationUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AdRecommendationService> adRecommendationServiceProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.adRecommendationServiceProvider = adRecommendationServiceProvider;
  }

  /**
   * Static counterpart to the constructor; it only stores the providers.
   */
  public static AdRecommendationUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AdRecommendationService> adRecommendationServiceProvider) {
    return new AdRecommendationUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, adRecommendationServiceProvider);
  }

  /**
   * Builds the use case directly from ready dependencies, without using the providers.
   */
  public static AdRecommendationUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      AdRecommendationService adRecommendationService) {
    return new AdRecommendationUseCase(
        threadExecutor, postExecutionThread, adRecommendationService);
  }

  /**
   * Every call yields a new use case; whether the service instance is shared depends on what its
   * provider returns.
   */
  @Override
  public AdRecommendationUseCase get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        adRecommendationServiceProvider.get());
  }
}
