/*
 * Builds Categories by giving an AppModule a CategorizationRepository and a GetCategories,
 * rejecting a null result with NullPointerException. get() resolves both providers afresh on every
 * call and delegates to the static provideCategories, which does the work.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import javax.inject.Provider;
import olx.com.delorean.data.listings.repository.Categories;
import olx.com.delorean.data.listings.repository.resolver.GetCategories;
import olx.com.delorean.domain.repository.CategorizationRepository;

import dagger.internal.Factory;

public final class ProvideCategoriesFactory implements Factory<Categories> {
  private final AppModule module;

  private final Provider<CategorizationRepository> repositoryProvider;

  private final Provider<GetCategories> categoriesProvider;

  public ProvideCategoriesFactory(AppModule module, Provider<CategorizationRepository> repositoryProvider, Provider<GetCategories> categoriesProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.categoriesProvider = categoriesProvider;
  }

  @Override
  public Categories get() {
    // The repository is resolved before the categories resolver; if either provider throws, the
    // module is never called.
    return provideCategories(module, repositoryProvider.get(), categoriesProvider.get());
  }

  public static ProvideCategoriesFactory create(AppModule module, Provider<CategorizationRepository> repositoryProvider, Provider<GetCategories> categoriesProvider) {
    return new ProvideCategoriesFactory(module, repositoryProvider, categoriesProvider);
  }

  public static Categories provideCategories(AppModule instance, CategorizationRepository repository,
      GetCategories getCategories) {
    // createCategories receives the arguments in repository, resolver order. A null return fails
    // here rather than later at the consumer.
    return checkNotNull(instance.createCategories(repository, getCategories), "Cannot return null from a non-@Nullable @Provides method");
  }
}
