/*
 * Dagger factory for TopCategoriesUseCase that holds four providers, one per constructor argument.
 * create() only stores the providers. get() reads each provider once, in the order thread
 * executor, post-execution thread, navigation tree repository, filter-in-advance categories, and
 * passes the values to newInstance(), which calls the constructor.
 */
package olx.com.delorean.domain.home.interactor;

import com.syletia.panamera.domain.buyers.common.repository.NavigationTreeRepository;
import com.syletia.panamera.domain.buyers.home.usecase.CategoriesThatNeedsFilterInAdvance;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public final class TopCategoriesUseCase_Factory implements Factory<TopCategoriesUseCase> {
  /**
   * Providers stay unread until get(), so building the factory builds none of the dependencies.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<NavigationTreeRepository> navigationTreeRepositoryProvider;

  private final Provider<CategoriesThatNeedsFilterInAdvance>
      categoriesThatNeedsFilterInAdvanceProvider;

  public TopCategoriesUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<NavigationTreeRepository> navigationTreeRepositoryProvider,
      Provider<CategoriesThatNeedsFilterInAdvance> categoriesThatNeedsFilterInAdvanceProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.navigationTreeRepositoryProvider = navigationTreeRepositoryProvider;
    this.categoriesThatNeedsFilterInAdvanceProvider = categoriesThatNeedsFilterInAdvanceProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it adds no checks on the providers.
   */
  public static TopCategoriesUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<NavigationTreeRepository> navigationTreeRepositoryProvider,
      Provider<CategoriesThatNeedsFilterInAdvance> categoriesThatNeedsFilterInAdvanceProvider) {
    return new TopCategoriesUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        navigationTreeRepositoryProvider,
        categoriesThatNeedsFilterInAdvanceProvider);
  }

  /**
   * Lets code that already has the four dependencies build the use case without providers. The
   * argument order must match the use case constructor.
   */
  public static TopCategoriesUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      NavigationTreeRepository navigationTreeRepository,
      CategoriesThatNeedsFilterInAdvance categoriesThatNeedsFilterInAdvance) {
    return new TopCategoriesUseCase(
        threadExecutor,
        postExecutionThread,
        navigationTreeRepository,
        categoriesThatNeedsFilterInAdvance);
  }

  /**
   * Returns a new TopCategoriesUseCase on every call. The repository and categories source it
   * receives are whatever the providers return at that moment, shared or not.
   */
  @Override
  public TopCategoriesUseCase get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        navigationTreeRepositoryProvider.get(),
        categoriesThatNeedsFilterInAdvanceProvider.get());
  }
}
