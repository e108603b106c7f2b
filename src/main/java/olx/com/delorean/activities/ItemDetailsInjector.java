/*
 * Dagger members injector for ItemDetailsActivity. Each of its five static methods assigns one
 * dependency into an activity field. Parameter and method names do not always match the field they
 * fill, so the field written is listed on each method.
 */
package olx.com.delorean.activities;

import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.MembersInjector;

import app.viewmodel.MapViewModelFactory;

import olx.com.delorean.domain.service.ABTestService;

public final class ItemDetailsInjector implements MembersInjector<ItemDetailsActivity> {
  @Override
  public void injectMembers(ItemDetailsActivity instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * The Gson instance passed here is stored in the activity's gson field.
   */
  public static void injectFlowHelper(ItemDetailsActivity instance, com.google.gson.Gson flowHelper) {
    instance.gson = flowHelper;
  }

  public static void injectABTestService(
      ItemDetailsActivity instance, ABTestService aBTestService) {
    instance.abTestService = aBTestService;
  }

  public static void injectTrackingService(
      ItemDetailsActivity instance, TrackingService trackingService) {
    instance.trackingService = trackingService;
  }

  public static void injectTrackingContextRepository(
      ItemDetailsActivity instance, TrackingContextRepository trackingContextRepository) {
    instance.trackingContextRepository = trackingContextRepository;
  }

  /**
   * The MapViewModelFactory passed here is stored in the activity's viewModelFactory field.
   */
  public static void injectItemDetailsHelper(
      ItemDetailsActivity instance, MapViewModelFactory itemDetailsHelper) {
    instance.viewModelFactory = itemDetailsHelper;
  }
}
