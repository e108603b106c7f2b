/*
 * Dagger members injector for BaseResultsFragment whose injectMembers does nothing, so the
 * fragment is populated only when a caller invokes the static methods, each of which assigns one
 * field directly. The methods touch distinct fields, so their order does not matter, and none
 * checks for null.
 */
package olx.com.delorean.home;

import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.listings.repository.RecentViewRepository;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import com.google.gson.Gson;

import dagger.MembersInjector;

import app.factory.TrustDialogPresenter;

import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.home.results.ResultsPresenter;
import olx.com.delorean.services.PendingDraftDialogHandler;

public final class BaseResultsFragmentMembersInjector implements MembersInjector<BaseResultsFragment> {
  /**
   * Called through the MembersInjector interface, this leaves every field untouched.
   */
  @Override
  public void injectMembers(BaseResultsFragment instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * The ResultsPresenter argument is stored in the listingPresenter field.
   */
  public static void injectResultsPresenter(BaseResultsFragment instance,
      ResultsPresenter listingPresenter) {
    // Direct assignment needs the field visible from this package; a second call overwrites the
    // earlier value.
    instance.listingPresenter = listingPresenter;
  }

  public static void injectOnBoardingRepository(BaseResultsFragment instance,
      OnBoardingRepository onBoardingRepository) {
    instance.onBoardingRepository = onBoardingRepository;
  }

  public static void injectTrackingService(BaseResultsFragment instance,
      TrackingService trackingService) {
    instance.trackingService = trackingService;
  }

  public static void injectAbTestService(BaseResultsFragment instance,
      ABTestService abTestService) {
    instance.abTestService = abTestService;
  }

  public static void injectSelectedMarket(BaseResultsFragment instance,
      SelectedMarket selectedMarket) {
    instance.selectedMarket = selectedMarket;
  }

  public static void injectTrackingContextRepository(BaseResultsFragment instance,
      TrackingContextRepository trackingContextRepository) {
    instance.trackingContextRepository = trackingContextRepository;
  }

  /**
   * The Gson received here is kept as is in jsonConverter; no Gson setup happens in this class.
   */
  public static void injectFeatureHelper(BaseResultsFragment instance,
      Gson jsonConverter) {
    instance.jsonConverter = jsonConverter;
  }

  /**
   * The PendingDraftDialogHandler is kept in the postingFlowHelper field.
   */
  public static void injectAppServices(BaseResultsFragment instance,
      PendingDraftDialogHandler postingFlowHelper) {
    instance.postingFlowHelper = postingFlowHelper;
  }

  public static void injectRecentViewRepository(BaseResultsFragment instance,
      RecentViewRepository recentViewRepository) {
    instance.recentViewRepository = recentViewRepository;
  }

  public static void injectLocationExperiment(BaseResultsFragment instance,
      ILocationExperiment locationExperiment) {
    instance.locationExperiment = locationExperiment;
  }

  public static void injectFeatureToggleService(BaseResultsFragment instance,
      FeatureToggleService featureToggleService) {
    instance.featureToggleService = featureToggleService;
  }

  /**
   * The TrustDialogPresenter is kept in adStatusDialogHelper.
   */
  public static void injectDataHelper(BaseResultsFragment instance,
      TrustDialogPresenter adStatusDialogHelper) {
    instance.adStatusDialogHelper = adStatusDialogHelper;
  }
}
