/*
 * Creates the FetchCategories contract from a CategoriesClient, an ETagRepository and a LogService
 * by delegating to the module's createFetchCategories. Each get() asks all three providers afresh
 * and calls the module again; the factory itself holds only the providers and the module.
 */
package app.di.providers;

import com.syletia.panamera.domain.common.service.repository.LogService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import olx.com.delorean.data.net.CategoriesClient;
import olx.com.delorean.domain.categories.contract.FetchCategories;
import olx.com.delorean.domain.repository.ETagRepository;

public final class FetchCategoriesFactory implements Factory<FetchCategories> {
  private final AppModule module;

  private final Provider<CategoriesClient> clientProvider;

  private final Provider<ETagRepository> repositoryProvider;

  private final Provider<LogService> serviceProvider;

  public FetchCategoriesFactory(AppModule module, Provider<CategoriesClient> clientProvider,
      Provider<ETagRepository> repositoryProvider, Provider<LogService> serviceProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
  }

  public static FetchCategoriesFactory create(AppModule module,
      Provider<CategoriesClient> clientProvider, Provider<ETagRepository> repositoryProvider,
      Provider<LogService> serviceProvider) {
    return new FetchCategoriesFactory(module, clientProvider, repositoryProvider, serviceProvider);
  }

  /**
   * The parameters client, repository and service are passed straight through to
   * createFetchCategories in that order. The returned object is checked so that a null result
   * fails here with NullPointerException rather than later at a use site.
   */
  public static FetchCategories provideFetchCategories(AppModule instance,
      CategoriesClient client, ETagRepository repository, LogService service) {
    return Preconditions.checkNotNull(instance.createFetchCategories(client, repository, service), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FetchCategories get() {
    // Providers are resolved in argument order before the module is called.
    return provideFetchCategories(module, clientProvider.get(), repositoryProvider.get(), serviceProvider.get());
  }
}
