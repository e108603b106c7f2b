/*
 * Supplies ToggleFavouriteAdUseCase objects through Dagger's Factory interface. The factory holds
 * four Providers: executor, post-execution thread, favourites repository and session repository.
 * Each get() resolves all four in constructor order and hands them to newInstance. create() is the
 * static entry point that builds the factory itself. Nothing is memoised, so every get() yields a
 * new use case.
 */
package olx.com.delorean.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.FavouritesRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;

public final class ToggleFavouriteAdUseCase_Factory
    implements Factory<ToggleFavouriteAdUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  public ToggleFavouriteAdUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  @Override
  public ToggleFavouriteAdUseCase get() {
    // Each get() calls every Provider once. A Provider bound to a single shared object returns
    // that object each time; otherwise each use case gets its own dependencies.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        favouritesRepositoryProvider.get(),
        userSessionRepositoryProvider.get());
  }

  /**
   * Only wraps the Providers in a new factory. None of them is resolved until get() runs.
   */
  public static ToggleFavouriteAdUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new ToggleFavouriteAdUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        favouritesRepositoryProvider,
        userSessionRepositoryProvider);
  }

  /**
   * Lives in the same package as the use case, so it can call the package-private constructor. The
   * argument order must match that constructor's parameters.
   */
  public static ToggleFavouriteAdUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      FavouritesRepository favouritesRepository,
      UserSessionRepository userSessionRepository) {
    return new ToggleFavouriteAdUseCase(
        threadExecutor,
        postExecutionThread,
        favouritesRepository,
        userSessionRepository);
  }
}
