/*
 * Exposes a SearchServiceImpl as the SearchService binding. provideSearchService calls
 * SearchModule.provideSearchService with the implementation, then returns that same implementation
 * after a null check.
 */
package app.di.providers;

import app.search.service.SearchServiceImpl;
import com.syletia.panamera.domain.buyers.search.repository.SearchService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchServiceFactory implements Factory<SearchService> {
  private final SearchModule module;

  private final Provider<SearchServiceImpl> searchApiProvider;

  public SearchServiceFactory(
      SearchModule module, Provider<SearchServiceImpl> searchApiProvider) {
    this.module = module;
    this.searchApiProvider = searchApiProvider;
  }

  public static SearchServiceFactory create(
      SearchModule module, Provider<SearchServiceImpl> searchApiProvider) {
    return new SearchServiceFactory(module, searchApiProvider);
  }

  /**
   * Shares its name with the SearchModule method it calls. The object returned is searchApi, so
   * SearchServiceImpl must implement SearchService, and a null from searchApiProvider throws
   * NullPointerException here.
   */
  public static SearchService provideSearchService(SearchModule instance, SearchServiceImpl searchApi) {
    instance.provideSearchService(searchApi);
    return Preconditions
        .checkNotNull(
              searchApi,
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchService get() {
    return
    provideSearchService(module, searchApiProvider.get());
  }
}
