package olx.com.delorean.view.filter;

import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository;
import com.syletia.panamera.domain.buyers.location.repository.PlaceRepository;

import f.j.f.f_2;

import g.b;

/**
 * Static setters that write each dependency straight into a field of SearchFiltersActivity; those
 * fields must keep these names and stay accessible from this package.
 */
public final class SearchFilterMembersInjector implements b<SearchFiltersActivity> {

  public static void injectSearchExperienceRepository(SearchFiltersActivity instance,
      SearchExperienceContextRepository searchExperienceRepository) {
    instance.searchExperienceContextRepository = searchExperienceRepository;
  }

  public static void injectResultsContextRepository(SearchFiltersActivity instance,
      ResultsContextRepository resultsContextRepository) {
    instance.resultsContextRepository = resultsContextRepository;
  }

  /**
   * The filter source is stored in the activity's field named gson.
   */
  public static void injectLegacyFilterSource(SearchFiltersActivity instance,
      f_2 filterSource) {
    instance.gson = filterSource;
  }

  public static void injectPlaceRepository(SearchFiltersActivity instance,
      PlaceRepository placesRepository) {
    instance.placeRepository = placesRepository;
  }
}
