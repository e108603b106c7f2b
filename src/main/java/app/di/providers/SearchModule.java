/*
 * Creates the search service object from its collaborators and exposes it under the SearchService
 * interface. provideSearchExperience constructs a new SearchServiceImpl on every call.
 * provideSearchService returns the SearchServiceImpl it is given, so a SearchService obtained
 * through it is that very object.
 */
package app.di.providers;

import android.content.Context;

import com.syletia.panamera.data.buyers.location.repository_impl.PlaceDeviceStorage;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository;
import com.syletia.panamera.domain.buyers.search.repository.SearchService;

import app.places.AutocompleteToSuggestionMapper;
import app.places.SavedSearchToSuggestionMapper;
import app.places.SuggestionToSavedSearchMapper;
import app.places.CategoryToSearchCategoryMapper;
import app.search.service.SearchServiceImpl;
import olx.com.delorean.domain.repository.AutocompleteService;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.services.savedsearch.SavedSearchServiceImpl;

public class SearchModule {
  /**
   * Package-private, so only code in app.di.providers, such as SearchExperienceServiceFactory, can
   * call it directly.
   */
  SearchServiceImpl provideSearchExperience(AutocompleteService autocompleteService,
                                            AutocompleteToSuggestionMapper mapper,
                                            SavedSearchToSuggestionMapper savedSearchToSuggestionMapper,
                                            SuggestionToSavedSearchMapper suggestionToSavedSearchMapper,
                                            CategoryToSearchCategoryMapper categoryToSearchCategoryMapper,
                                            SavedSearchServiceImpl savedSearchService,
                                            SearchExperienceContextRepository repository,
                                            CategorizationRepository categorizationRepository,
                                            Context context,
                                            PlaceDeviceStorage deviceStorage) {

    // The constructor takes savedSearchService fifth and categoryToSearchCategoryMapper sixth, the
    // reverse of this method's parameter order; keep that swap when editing either signature.
    return new SearchServiceImpl(
        autocompleteService,
        mapper,
        savedSearchToSuggestionMapper,
        suggestionToSavedSearchMapper,
        savedSearchService,
        categoryToSearchCategoryMapper,
        repository,
        categorizationRepository,
        context);
  }

  /**
   * Returns its argument unchanged, typed as the SearchService interface; no wrapper is created.
   */
  SearchService provideSearchService(SearchServiceImpl searchService) {
    return searchService;
  }
}
