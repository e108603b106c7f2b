/*
 * Static setters that write the ad page's Gson, A/B test service, tracking service, tracking
 * context and map view-model factory into its fields, one per call, with no checks or ordering
 * between them.
 */
package olx.com.delorean.activities;

import com.google.gson.Gson;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import app.viewmodel.MapViewModelFactory;
import olx.com.delorean.domain.service.ABTestService;

/**
 * Writes the ad page's members; the fields must stay visible to this package.
 */
public final class ItemDetailsActivityMembersInjector {

  public static void injectGson(ItemDetailsActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectAbTestService(ItemDetailsActivity instance, ABTestService abTestService) {
    instance.abTestService = abTestService;
  }

  public static void injectTrackingService(ItemDetailsActivity instance, TrackingService trackingService) {
    instance.trackingService = trackingService;
  }

  public static void injectTrackingContextRepository(ItemDetailsActivity instance,
      TrackingContextRepository trackingContextRepository) {
    instance.trackingContextRepository = trackingContextRepository;
  }

  /**
   * The parameter is a MapViewModelFactory, stored in the activity's field named viewModelFactory.
   */
  public static void injectMapViewModelFactory(ItemDetailsActivity instance, MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
