/*
 * Dagger members injector for SearchExperienceFragment whose interface method leaves the fragment
 * untouched; each static method writes one field, with no null check, and they can run in any
 * order since no two touch the same field.
 */
package olx.com.delorean.home;

import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.home.presentation_impl.SearchExperiencePresenter;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import com.google.gson.Gson;

import dagger.MembersInjector;

import app.factory.TrustDialogPresenter;

import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.services.PendingDraftDialogHandler;

public final class SearchExperienceFragmentMembersInjector implements MembersInjector<SearchExperienceFragment> {
  /**
   * Invoked through the MembersInjector interface, this sets nothing, so the static calls are the
   * only path here that fills the fields.
   */
  @Override
  public void injectMembers(SearchExperienceFragment instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * Supplies the SearchExperienceAdapter the fragment keeps in adapter.
   */
  public static void injectActions(SearchExperienceFragment instance,
      SearchExperienceAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(SearchExperienceFragment instance,
      SearchExperiencePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectOnBoardingRepository(SearchExperienceFragment instance,
      OnBoardingRepository onBoardingRepository) {
    instance.onBoardingRepository = onBoardingRepository;
  }

  /**
   * Fields are assigned one by one, so a fragment is left partly injected if some calls are
   * skipped.
   */
  public static void injectUserSessionRepository(SearchExperienceFragment instance,
      UserSessionRepository userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }

  public static void injectTrackingService(SearchExperienceFragment instance,
      TrackingService trackingService) {
    instance.trackingService = trackingService;
  }

  public static void injectTrackingContextRepository(SearchExperienceFragment instance,
      TrackingContextRepository trackingContextRepository) {
    instance.trackingContextRepository = trackingContextRepository;
  }

  public static void injectAbTestService(SearchExperienceFragment instance,
      ABTestService abTestService) {
    instance.abTestService = abTestService;
  }

  public static void injectLocationExperiment(SearchExperienceFragment instance,
      ILocationExperiment locationExperiment) {
    instance.locationExperiment = locationExperiment;
  }

  /**
   * The Gson instance is kept in deserializer.
   */
  public static void injectFeatureHelper(SearchExperienceFragment instance,
      Gson deserializer) {
    instance.deserializer = deserializer;
  }

  /**
   * The PendingDraftDialogHandler is kept in loginNavigator.
   */
  public static void injectAppServices(SearchExperienceFragment instance,
      PendingDraftDialogHandler loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  /**
   * The TrustDialogPresenter is kept in verifiedSheetHelper.
   */
  public static void injectDataHelper(SearchExperienceFragment instance,
      TrustDialogPresenter verifiedSheetHelper) {
    instance.verifiedSheetHelper = verifiedSheetHelper;
  }
}
