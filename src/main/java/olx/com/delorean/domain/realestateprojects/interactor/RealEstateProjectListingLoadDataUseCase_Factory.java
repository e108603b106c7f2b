/*
 * Dagger factory for the listing-page use case. It keeps three providers; get() draws one value
 * from each and passes them through newInstance to the package-private constructor, and create
 * builds the factory from the same providers. Params play no part here, since the use case
 * receives them only when it builds its Observable.
 */
package olx.com.delorean.domain.realestateprojects.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.realestateprojects.repository.RealEstateProjectListingRepository;

public final class RealEstateProjectListingLoadDataUseCase_Factory implements Factory<RealEstateProjectListingLoadDataUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RealEstateProjectListingRepository> repositoryProvider;

  /**
   * Holds the providers without reading them; the reading happens in get().
   */
  public RealEstateProjectListingLoadDataUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RealEstateProjectListingRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RealEstateProjectListingLoadDataUseCase get() {
    // Builds a separate use case on each call, so two callers of get() never share one through
    // this factory.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static RealEstateProjectListingLoadDataUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RealEstateProjectListingRepository> repositoryProvider) {
    return new RealEstateProjectListingLoadDataUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Direct construction path that bypasses the providers altogether.
   */
  public static RealEstateProjectListingLoadDataUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      RealEstateProjectListingRepository repository) {
    return new RealEstateProjectListingLoadDataUseCase(threadExecutor, postExecutionThread, repository);
  }
}
