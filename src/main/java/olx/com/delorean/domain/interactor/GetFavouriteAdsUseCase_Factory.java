/*
 * Creates GetFavouriteAdsUseCase objects for dagger from providers of a thread executor, a
 * post-execution thread and a FavouritesRepository. Nothing is fetched at construction; get() asks
 * each provider for a value and forwards them to newInstance. newInstance calls the use case's
 * package-private constructor, which is reachable because both classes share a package.
 */
package olx.com.delorean.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.FavouritesRepository;

public final class GetFavouriteAdsUseCase_Factory implements Factory<GetFavouriteAdsUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  public GetFavouriteAdsUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
  }

  /**
   * Wraps the providers only; equivalent to calling the constructor.
   */
  public static GetFavouriteAdsUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider) {
    return new GetFavouriteAdsUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider,
        favouritesRepositoryProvider);
  }

  /**
   * Use this when the three dependencies are already at hand; the argument order follows the use
   * case constructor.
   */
  public static GetFavouriteAdsUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, FavouritesRepository favouritesRepository) {
    return new GetFavouriteAdsUseCase(threadExecutor, postExecutionThread, favouritesRepository);
  }

  /**
   * Every call builds a separate use case from fresh provider reads.
   */
  @Override
  public GetFavouriteAdsUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), favouritesRepositoryProvider.get());
  }
}
