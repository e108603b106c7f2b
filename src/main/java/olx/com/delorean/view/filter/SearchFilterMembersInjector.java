/*
 * Supplies SearchFiltersActivity's dependencies through static setters, each writing its argument
 * straight into the matching activity field. injectMembers sets none of them, so a field stays
 * unset until its setter is called.
 */
package olx.com.delorean.view.filter;

import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository;
import com.syletia.panamera.domain.buyers.location.repository.PlaceRepository;

import com.google.gson.Gson;

import dagger.MembersInjector;
public final class SearchFilterMembersInjector implements MembersInjector<SearchFiltersActivity> {
  @Override
  public void injectMembers(SearchFiltersActivity instance) {
    // Fields are set through the static inject methods.
  }


  /**
   * The parameter name omits Context, but the field it fills is searchExperienceContextRepository.
   */
  public static void injectSearchExperienceRepository(SearchFiltersActivity instance,
      SearchExperienceContextRepository searchExperienceRepository) {
    instance.searchExperienceContextRepository = searchExperienceRepository;
  }

  public static void injectResultsContextRepository(SearchFiltersActivity instance,
      ResultsContextRepository resultsContextRepository) {
    instance.resultsContextRepository = resultsContextRepository;
  }

  /**
   * The Gson passed as filterSource lands in the activity's gson field.
   */
  public static void injectLegacyFilterSource(SearchFiltersActivity instance,
      Gson filterSource) {
    instance.gson = filterSource;
  }

  /**
   * The placesRepository parameter fills the placeRepository field.
   */
  public static void injectPlaceRepository(SearchFiltersActivity instance,
      PlaceRepository placesRepository) {
    instance.placeRepository = placesRepository;
  }
}
