/*
 * Each static method writes one dependency straight into a field of BottomNavActivity.
 * injectMembers sets nothing, so the fields are filled only when a caller invokes the static
 * methods one by one. These direct writes from another class in the same package mean none of
 * those fields can be private.
 */
package com.syletia.panamera.presentation.home;

import dagger.MembersInjector;
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import olx.com.delorean.data.repository.datasource.FeatureToggleDeviceStorage;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.RateUsService;
import olx.com.delorean.domain.service.UpdateCountryConfigurationService;
import olx.com.delorean.services.PendingDraftDialogHandler;

public final class BottomNavActivityMembersInjector implements MembersInjector<BottomNavActivity> {
  /**
   * Calling this through the MembersInjector interface leaves every injected field of the activity
   * unset.
   */
  @Override
  public void injectMembers(BottomNavActivity instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * None of the setters checks its argument, so a null dependency is stored as it is.
   */
  public static void injectPendingDraftDialogHandler(BottomNavActivity instance, PendingDraftDialogHandler pendingDraftDialogHandler) {
    instance.pendingDraftDialogHandler = pendingDraftDialogHandler;
  }

  public static void injectPresenter(BottomNavActivity instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Receives the tracking service directly, not wrapped in the Lazy that the external site
   * presenter takes.
   */
  public static void injectTrackingService(BottomNavActivity instance, TrackingService trackingService) {
    instance.trackingService = trackingService;
  }

  public static void injectRateUsService(BottomNavActivity instance, RateUsService rateUsService) {
    instance.rateUsService = rateUsService;
  }

  public static void injectUpdateCountryConfigurationService(BottomNavActivity instance, UpdateCountryConfigurationService updateCountryConfigurationService) {
    instance.updateCountryConfigurationService = updateCountryConfigurationService;
  }

  public static void injectTrackingContextRepository(BottomNavActivity instance, TrackingContextRepository trackingContextRepository) {
    instance.trackingContextRepository = trackingContextRepository;
  }

  public static void injectAbTestService(BottomNavActivity instance, ABTestService abTestService) {
    instance.abTestService = abTestService;
  }

  public static void injectFeatureToggleDeviceStorage(BottomNavActivity instance, FeatureToggleDeviceStorage featureToggleDeviceStorage) {
    instance.featureToggleDeviceStorage = featureToggleDeviceStorage;
  }

  public static void injectUserSessionRepository(BottomNavActivity instance, UserSessionRepository userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }

  /**
   * Typed by the interface, so any implementation of ILocationExperiment can be assigned here.
   */
  public static void injectLocationExperiment(BottomNavActivity instance,
      ILocationExperiment locationExperiment) {
    instance.locationExperiment = locationExperiment;
  }
}
