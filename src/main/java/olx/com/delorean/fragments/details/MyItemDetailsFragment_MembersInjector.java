/*
 * Sets the owner-details fragment's seven service, use-case and repository fields, with one static
 * method per field. injectMembers does nothing, so a caller must call each static inject method
 * itself to fill the fields; until then they keep their default null. The static methods assign
 * the fields directly, which the language allows only if those fields are visible within this
 * package.
 */
package olx.com.delorean.fragments.details;

import com.syletia.panamera.data.users.common.repository_impl.UserSessionDeviceStorage;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.seller.myads.repository.MyAdsRepository;

import dagger.MembersInjector;

import olx.com.delorean.domain.interactor.DeactivateAdUseCase;
import olx.com.delorean.domain.interactor.monetizaton.ActivateAdWithFreeLimitUseCase;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.service.ABTestService;

public final class MyItemDetailsFragment_MembersInjector implements MembersInjector<MyItemDetailsFragment> {
  /**
   * Calling this leaves the instance unchanged, because it is given no dependencies to assign.
   */
  @Override
  public void injectMembers(MyItemDetailsFragment instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * Each inject method stores its argument exactly as given, with no null check and no guard
   * against repeated calls; a later call replaces the earlier value.
   */
  public static void injectAbTestService(MyItemDetailsFragment instance, ABTestService abTestService) {
    instance.abTestService = abTestService;
  }

  public static void injectFeatureToggleService(MyItemDetailsFragment instance, FeatureToggleService featureToggleService) {
    instance.featureToggleService = featureToggleService;
  }

  public static void injectActivateAdWithFreeLimitUseCase(MyItemDetailsFragment instance,
      ActivateAdWithFreeLimitUseCase activateAdWithFreeLimitUseCase) {
    instance.activateAdWithFreeLimitUseCase = activateAdWithFreeLimitUseCase;
  }

  public static void injectDeactivateAdUseCase(MyItemDetailsFragment instance,
      DeactivateAdUseCase deactivateAdUseCase) {
    instance.deactivateAdUseCase = deactivateAdUseCase;
  }

  public static void injectMTrackingContextRepository(MyItemDetailsFragment instance,
      TrackingContextRepository mTrackingContextRepository) {
    instance.mTrackingContextRepository = mTrackingContextRepository;
  }

  public static void injectUserSessionDeviceStorage(MyItemDetailsFragment instance,
      UserSessionDeviceStorage userSessionDeviceStorage) {
    instance.userSessionDeviceStorage = userSessionDeviceStorage;
  }

  /**
   * Like the others, this method may be called in any order relative to the rest, since each one
   * writes a separate field.
   */
  public static void injectMyAdsRepository(MyItemDetailsFragment instance,
      MyAdsRepository myAdsRepository) {
    instance.myAdsRepository = myAdsRepository;
  }
}
