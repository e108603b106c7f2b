/*
 * Provides one static setter per FilterFragment dependency, each assigning its argument directly
 * to the matching fragment field. injectMembers sets nothing itself, so every field stays unset
 * until its static method is called.
 */
package olx.com.delorean.view.filter;

import com.syletia.panamera.domain.buyers.filter.repository.SortingRepository;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import com.google.gson.Gson;

import dagger.MembersInjector;
import olx.com.delorean.domain.service.ABTestService;

public final class FilterFragmentMembersInjector implements MembersInjector<FilterFragment> {
  @Override
  public void injectMembers(FilterFragment instance) {
    // Fields are set through the static inject methods.
  }


  /**
   * The FilterPresenter goes into the presenter field and the FilterPresenterV2 into presenterV2,
   * so the fragment holds both presenters at once.
   */
  public static void injectFilterPresenter(FilterFragment instance,
      FilterPresenter filterPresenter) {
    instance.presenter = filterPresenter;
  }

  public static void injectSecondaryPresenter(FilterFragment instance,
      FilterPresenterV2 secondaryPresenter) {
    instance.presenterV2 = secondaryPresenter;
  }

  /**
   * The Gson argument, named filterSource here, ends up in the fragment's gson field.
   */
  public static void injectFilterSource(FilterFragment instance,
      Gson filterSource) {
    instance.gson = filterSource;
  }

  public static void injectSortingRepository(FilterFragment instance,
      SortingRepository sortingRepository) {
    instance.sortingRepository = sortingRepository;
  }

  public static void injectAbTestService(FilterFragment instance,
      ABTestService abTestService) {
    instance.abTestService = abTestService;
  }

  public static void injectTrackingService(FilterFragment instance,
      TrackingService trackingService) {
    instance.trackingService = trackingService;
  }

  /**
   * The parameter name drops the word Context, but the field it fills is
   * searchExperienceContextRepository.
   */
  public static void injectSearchExperienceRepository(FilterFragment instance,
      SearchExperienceContextRepository searchExperienceRepository) {
    instance.searchExperienceContextRepository = searchExperienceRepository;
  }

  public static void injectResultsContextRepository(FilterFragment instance,
      ResultsContextRepository resultsContextRepository) {
    instance.resultsContextRepository = resultsContextRepository;
  }
}
