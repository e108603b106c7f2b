/*
 * Builds UpdateCategories objects from five dependencies through the Factory interface. The
 * constructor and create only store the providers. Each get() call resolves all five providers and
 * passes the results to newInstance. newInstance calls the UpdateCategories constructor directly,
 * so code that already holds the dependencies can skip the providers.
 */
package olx.com.delorean.domain.categories.presenter;

import com.syletia.panamera.domain.buyers.common.repository.NavigationTreeRepository;
import com.syletia.panamera.domain.common.service.repository.LogService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.categories.contract.DefaultCategoriesProvider;
import olx.com.delorean.domain.categories.contract.FetchCategories;
import olx.com.delorean.domain.repository.CategorizationRepository;

public final class UpdateCategories_Factory implements Factory<UpdateCategories> {
  /**
   * The providers are stored without being resolved, so no dependency is built until get() runs.
   */
  private final Provider<FetchCategories> fetchCategoriesProvider;

  private final Provider<CategorizationRepository> categorizationRepositoryProvider;

  private final Provider<DefaultCategoriesProvider> defaultCategoriesProvider;

  private final Provider<NavigationTreeRepository> navigationTreeRepositoryProvider;

  private final Provider<LogService> logServiceProvider;

  public UpdateCategories_Factory(Provider<FetchCategories> fetchCategoriesProvider,
      Provider<CategorizationRepository> categorizationRepositoryProvider,
      Provider<DefaultCategoriesProvider> defaultCategoriesProvider,
      Provider<NavigationTreeRepository> navigationTreeRepositoryProvider,
      Provider<LogService> logServiceProvider) {
    this.fetchCategoriesProvider = fetchCategoriesProvider;
    this.categorizationRepositoryProvider = categorizationRepositoryProvider;
    this.defaultCategoriesProvider = defaultCategoriesProvider;
    this.navigationTreeRepositoryProvider = navigationTreeRepositoryProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public UpdateCategories get() {
    // Every call asks each provider again, in constructor order. Two instances share a dependency
    // only if that provider hands back the same object, and a provider that throws stops the
    // build.
    return newInstance(fetchCategoriesProvider.get(), categorizationRepositoryProvider.get(),
        defaultCategoriesProvider.get(), navigationTreeRepositoryProvider.get(), logServiceProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the arguments are passed through in the same order.
   */
  public static UpdateCategories_Factory create(Provider<FetchCategories> fetchCategoriesProvider,
      Provider<CategorizationRepository> categorizationRepositoryProvider,
      Provider<DefaultCategoriesProvider> defaultCategoriesProvider,
      Provider<NavigationTreeRepository> navigationTreeRepositoryProvider,
      Provider<LogService> logServiceProvider) {
    return new UpdateCategories_Factory(fetchCategoriesProvider, categorizationRepositoryProvider,
        defaultCategoriesProvider, navigationTreeRepositoryProvider, logServiceProvider);
  }

  /**
   * The argument order must match the UpdateCategories constructor, because the values are passed
   * through positionally.
   */
  public static UpdateCategories newInstance(FetchCategories fetchCategories,
      CategorizationRepository categorizationRepository,
      DefaultCategoriesProvider defaultCategoriesProvider,
      NavigationTreeRepository navigationTreeRepository, LogService logService) {
    return new UpdateCategories(fetchCategories, categorizationRepository, defaultCategoriesProvider,
        navigationTreeRepository, logService);
  }
}
