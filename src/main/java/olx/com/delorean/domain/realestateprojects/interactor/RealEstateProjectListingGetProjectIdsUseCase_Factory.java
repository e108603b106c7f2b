/*
 * Dagger factory for the listing-ids use case. The constructor only stores one Provider for each
 * dependency. get() reads all three and passes them to newInstance, which calls the
 * package-private constructor. create is the static entry that builds the factory from the
 * providers.
 */
package olx.com.delorean.domain.realestateprojects.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.realestateprojects.repository.RealEstateProjectListingRepository;

public final class RealEstateProjectListingGetProjectIdsUseCase_Factory implements Factory<RealEstateProjectListingGetProjectIdsUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RealEstateProjectListingRepository> repositoryProvider;

  public RealEstateProjectListingGetProjectIdsUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RealEstateProjectListingRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RealEstateProjectListingGetProjectIdsUseCase get() {
    // Returns a new use case per call, reading the providers in constructor order: executor,
    // post-execution thread, repository. Whether those values are shared depends on the providers,
    // not on this factory.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static RealEstateProjectListingGetProjectIdsUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RealEstateProjectListingRepository> repositoryProvider) {
    return new RealEstateProjectListingGetProjectIdsUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Takes the dependencies themselves rather than providers, so it can build the use case without
   * any Provider.
   */
  public static RealEstateProjectListingGetProjectIdsUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      RealEstateProjectListingRepository repository) {
    return new RealEstateProjectListingGetProjectIdsUseCase(threadExecutor, postExecutionThread, repository);
  }
}
