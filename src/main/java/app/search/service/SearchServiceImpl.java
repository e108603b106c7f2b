/*
 * Drives the search screen's suggestion lists. It merges recent saved searches, top categories and
 * remote autocomplete for keywords, and recent and popular places for locations. The mutable
 * fields userInput and visibleSuggestions hold screen state. backendVersion is set as a side
 * effect of mapping each autocomplete response and is then reported by getBackendVersion.
 * Subcategories are loaded once in the constructor. Save and delete run at call time and return an
 * empty Observable that only signals completion.
 */
package app.search.service;

import android.content.Context;
import android.text.TextUtils;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.TopCategories;
import com.syletia.panamera.domain.buyers.common.entity.TopCategory;
import com.syletia.panamera.domain.buyers.home.search.SavedSearch;
import com.syletia.panamera.domain.buyers.home.search.SearchCategory;
import com.syletia.panamera.domain.buyers.home.search.Suggestion;
import com.syletia.panamera.domain.buyers.home.search.SuggestionType;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository;
import com.syletia.panamera.domain.buyers.location.entity.LocationQuery;
import com.syletia.panamera.domain.buyers.location.entity.LocationSuggestion;
import com.syletia.panamera.domain.buyers.search.repository.SearchService;

import app.places.AutocompleteToSuggestionMapper;
import app.places.CategoryToSearchCategoryMapper;
import app.places.SavedSearchToSuggestionMapper;
import app.places.SuggestionToSavedSearchMapper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import olx.com.delorean.domain.entity.AutocompleteDataResponse;
import olx.com.delorean.domain.entity.AutocompleteSuggestion;
import olx.com.delorean.domain.entity.GetAutocompleteResponse;
import olx.com.delorean.domain.entity.category.Category;
import olx.com.delorean.domain.repository.AutocompleteService;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.utils.Pair;
import olx.com.delorean.services.savedsearch.SavedSearchService;
import olx.com.delorean.utils.TextHighlightUtils;

public class SearchServiceImpl implements SearchService {

  private final List<Category> subcategories;
  private final Context context;
  /**
   * Plain holders for screen state with no synchronisation. Each setter replaces the stored value.
   */
  private String userInput;
  private List<Suggestion> visibleSuggestions;

  private final AutocompleteService autocompleteService;
  private final AutocompleteToSuggestionMapper suggestionMapper;
  private final SavedSearchToSuggestionMapper savedSearchSuggestionMapper;
  private final SuggestionToSavedSearchMapper suggestionSavedSearchMapper;
  private final CategoryToSearchCategoryMapper categoryMapper;
  private final SavedSearchService savedSearchRepository;
  private final SearchExperienceContextRepository experienceContextRepository;

  public SearchServiceImpl(AutocompleteService autocompleteService,
      AutocompleteToSuggestionMapper suggestionMapper,
      SavedSearchToSuggestionMapper savedSearchSuggestionMapper,
      SuggestionToSavedSearchMapper suggestionSavedSearchMapper,
      SavedSearchService savedSearchRepository, CategoryToSearchCategoryMapper categoryMapper,
      SearchExperienceContextRepository experienceContextRepository,
      CategorizationRepository categorizationRepository, Context context) {

    this.autocompleteService = autocompleteService;
    this.suggestionMapper = suggestionMapper;
    this.savedSearchSuggestionMapper = savedSearchSuggestionMapper;
    this.suggestionSavedSearchMapper = suggestionSavedSearchMapper;
    this.savedSearchRepository = savedSearchRepository;
    this.categoryMapper = categoryMapper;
    this.experienceContextRepository = experienceContextRepository;
    // Subcategories are fetched once at construction, so getSubcategories keeps emitting this same
    // list.
    subcategories = categorizationRepository.getSubcategoriesForSearch();
    this.context = context;
  }

  @Override public void setUserInput(String userInput) {
    this.userInput = userInput;
  }

  @Override public String getUserInput() {
    return userInput;
  }

  @Override public List<Suggestion> getVisibleSuggestions() {
    return visibleSuggestions;
  }

  @Override public void setVisibleSuggestions(List<Suggestion> visibleSuggestions) {
    this.visibleSuggestions = visibleSuggestions;
  }

  @Override public Observable<Pair<LocationQuery, List<Suggestion>>> getSuggestions(final String query, final String msiteVersion) {
    // A query that is empty or only whitespace gets the recent-search menu. Any visible character
    // switches to remote autocomplete.
    if (TextHighlightUtils.getTrimmedLength(query) < 1) {
      return getRecentSearchSuggestions(query);
    } else {
      return getAutocompleteSuggestions(query, msiteVersion);
    }
  }

  @Override public Observable<List<LocationSuggestion>> getLocationSuggestions(String query) {
    return autocompleteService.getAutocompleteLocations(query);
  }

  @Override public Observable<List<LocationSuggestion>> getPopularLocations(String query) {
    return autocompleteService.getPopularLocations(query);
  }

  @Override public Observable<List<LocationSuggestion>> getLocationSuggestions(Long locationId) {
    return autocompleteService.getPathLocations(locationId);
  }

  @Override
  public Observable<List<LocationSuggestion>> getLocationSuggestions(Double latitude, Double longitude) {
    return autocompleteService.getPathLocations(latitude, longitude);
  }

  @Override public Observable<List<LocationSuggestion>> getRecentPostingLocations() {
    return autocompleteService.getRecentPostingLocations();
  }

  @Override
  public Observable<List<LocationSuggestion>> getRecentSearchLocations(String query) {
    // zip waits for one emission from each source and pairs them. The recent list emits
    // immediately, so the result appears when the popular list arrives.
    return Observable.zip(autocompleteService.getRecentSearchLocations(),
        autocompleteService.getPopularLocations(query),
        new BiFunction<List<LocationSuggestion>, List<LocationSuggestion>, List<LocationSuggestion>>() {
          @Override
          public List<LocationSuggestion> apply(List<LocationSuggestion> recentSearches, List<LocationSuggestion> popularLocations)
              throws Exception {

            // Null lists count as empty. Recent entries are tagged SAVED_LOCATION and come first.
            // For example, 2 recent and 5 popular places give a list of 7 whose first 2 are
            // tagged.
            int listSize = 0;
            if (recentSearches != null) {
              listSize = listSize + recentSearches.size();
              for (LocationSuggestion locationSuggestion : recentSearches) {
                locationSuggestion.setLocationHolderType(
                    LocationSuggestion.LocationHolderType.SAVED_LOCATION);
              }
            }
            if (popularLocations != null) {
              listSize = listSize + popularLocations.size();
            }

            List<LocationSuggestion> totalList = new ArrayList<>(listSize);

            if (recentSearches != null) {
              totalList.addAll(recentSearches);
            }
            if (popularLocations != null) {
              totalList.addAll(popularLocations);
            }
            return totalList;
          }
        });
  }

  /**
   * The mapping and saving happen now, before anyone subscribes. The returned Observable only
   * completes.
   */
  @Override public Observable<Void> saveOrUpdate(Suggestion searchKeyword) {
    saveOrUpdate(suggestionSavedSearchMapper.map(searchKeyword));
    return emptyResult();
  }

  @Override public Observable<Void> delete(Suggestion searchKeyword) {
    savedSearchRepository.delete(suggestionSavedSearchMapper.map(searchKeyword));
    return emptyResult();
  }

  @Override public String getVersion() {
      return "2.0";
  }

  @Override public String getFrontendVersion() {
    return "2.0";
  }

  @Override public String getBackendVersion() {
    // Before any autocomplete response has been mapped, or when the response gave an empty
    // version, "0.0" is reported.
    if (TextUtils.isEmpty(backendVersion)) {
      return "0.0";
    }
    return backendVersion;
  }

  @Override public Observable<List<SearchCategory>> getSubcategories() {
    // Each subscription emits the stored list once, unless the subscriber has already disposed,
    // and maps it to search categories. No completion is signalled.
    return Observable.create(new ObservableOnSubscribe<List<olx.com.delorean.domain.entity.category.Category>>() {
      @Override public void subscribe(ObservableEmitter<List<Category>> e) throws Exception {
        if (!e.isDisposed()) {
          e.onNext(subcategories);
        }
      }
    }).map(new Function<List<Category>, List<SearchCategory>>() {
      @Override public List<SearchCategory> apply(List<Category> categories) throws Exception {
        return categoryMapper.map(categories);
      }
    });

  }

  @Override public Observable<Void> saveOrUpdate(SavedSearch savedSearch) {
    savedSearchRepository.saveOrUpdate(savedSearch);
    return emptyResult();
  }

  private Observable<Void> emptyResult() {
    return Observable.empty();
  }

  private Observable<Pair<LocationQuery, List<Suggestion>>> getAutocompleteSuggestions(String query, String msiteVersion) {
    return autocompleteService.getAutocompleteSuggestions(query, msiteVersion)
        .map(response -> mapGetAutocompleteResponseToAutocompleteSuggestions(response, query));
  }

  /**
   * Builds the menu for an empty query. The "recent searches" separator appears only when saved
   * searches exist, followed by at most 3 of them. Then come the "popular categories" separator
   * and up to 3 top categories. With 5 saved searches and 4 top categories this gives 8 items. The
   * location part of the pair is null.
   */
  private Observable<Pair<LocationQuery, List<Suggestion>>> getRecentSearchSuggestions(final String query) {
    return Observable.create(new ObservableOnSubscribe<Pair<LocationQuery, List<Suggestion>>>() {
      @Override public void subscribe(ObservableEmitter<Pair<LocationQuery, List<Suggestion>>> e)
          throws Exception {
        final List<Suggestion> suggestions = new ArrayList<>();
        final List<SavedSearch> savedSearch = savedSearchRepository.getSavedSearch(query);
        if (!savedSearch.isEmpty()) {
          suggestions.add(
              new Suggestion(context.getString(R.string.recent_searches), SuggestionType.SEPARATOR));
        }
        // All saved searches are mapped, and then only the first 3 are kept.
        if (savedSearch.size() > 3) {
          suggestions.addAll(savedSearchSuggestionMapper.map(savedSearch).subList(0, 3));
        } else {
          suggestions.addAll(savedSearchSuggestionMapper.map(savedSearch));
        }
        suggestions.add(new Suggestion(context.getString(R.string.popular_categories),
            SuggestionType.SEPARATOR));
        suggestions.addAll(getTopCategorySuggestions(3));
        e.onNext(new Pair<LocationQuery, List<Suggestion>>(null, suggestions));
      }
    });
  }

  private List<Suggestion> getTopCategorySuggestions(int limit) {
    final TopCategories topCategories =
        experienceContextRepository.getSearchExperienceHomeContext().getTopCategories();
    final List<Suggestion> suggestions = new ArrayList<>(limit);
    if (topCategories != null) {
      // Stops at the limit or at the end of the top-category list, whichever comes first. A null
      // top-categories value gives an empty list.
      for (int i = 0; i < limit && i < topCategories.getTopCategories().size(); i++) {
        final TopCategory category = topCategories.get(i);
        suggestions.add(
            new Suggestion(category.getName(), "", category.getId(), category.getId(), false,
                SuggestionType.TOP_CATEGORY, R.drawable.ic_history));
      }
    }
    return suggestions;
  }

  private String backendVersion;

  private Pair<LocationQuery, List<Suggestion>> mapGetAutocompleteResponseToAutocompleteSuggestions(
      GetAutocompleteResponse getAutoCompleteResponse, String userQuery) {
    // Saved searches matching the user's query are fetched on every response, because SAVED_SEARCH
    // entries below draw from them.
    final List<SavedSearch> suggestionList = savedSearchRepository.getSavedSearch(userQuery);
    AutocompleteDataResponse autocompleteDataResponse = getAutoCompleteResponse.getData();
    // This overwrites the version reported by getBackendVersion, so it reflects the most recently
    // mapped response.
    backendVersion = autocompleteDataResponse.getVersion();
    Set<Suggestion> suggestions = mapAutocompleteSuggestions(autocompleteDataResponse.getSuggestions(),
            suggestionList, autocompleteDataResponse.getUserQuery());
    // The set is copied into a list in insertion order, paired with the query object from the
    // response.
    return new Pair<>(autocompleteDataResponse.getQuery(), new ArrayList<>(suggestions));
  }

  private final Set<Suggestion> mapAutocompleteSuggestions(List<AutocompleteSuggestion> autocompleteSuggestions, List<SavedSearch> savedSearches,
                                                           String autoCompleteQuery) {

    // LinkedHashSet keeps the response order and drops a suggestion already added, as judged by
    // Suggestion's equals and hashCode.
    Set<Suggestion> suggestionSet = new LinkedHashSet<>();
    int savedSearchUsed = 0;
    for (AutocompleteSuggestion autocompleteSuggestion : autocompleteSuggestions) {
      // Each incoming suggestion is given the response's user query before it is mapped.
      autocompleteSuggestion.setUserQuery(autoCompleteQuery);
      // The type string is upper-cased to match the enum constant. A value with no matching
      // constant makes valueOf throw IllegalArgumentException. Types not handled below add
      // nothing.
      switch(SuggestionType.valueOf(autocompleteSuggestion.getType().toUpperCase())){
        case AUTOCOMPLETE:
        case DIDYOUMEAN:
          suggestionSet.add(suggestionMapper.map(autocompleteSuggestion));
          break;
        case SAVED_SEARCH:
          // A SAVED_SEARCH entry asks for count saved searches, taken in order from
          // savedSearchUsed. For example, with 5 saved and count 2 the slice is 0 to 2 and the
          // cursor moves to 2. A second count of 2 takes 2 to 4.
          int count = autocompleteSuggestion.getCount();
          List<Suggestion> suggestionList;
          if(count >= savedSearches.size() - savedSearchUsed) {
            suggestionList = savedSearchSuggestionMapper.map(savedSearches);
          } else {
            suggestionList = savedSearchSuggestionMapper.map(savedSearches.subList(savedSearchUsed, savedSearchUsed + count));
            savedSearchUsed = savedSearchUsed + count;
          }
          suggestionSet.addAll(suggestionList);
          break;
      }
    }
    return suggestionSet;
  }

}
