/*
 * Static field setters that fill the injected fields of an AutosBookingActivity. Each method
 * writes exactly one field and reads nothing, so the setters can run in any order, and a null
 * argument is simply stored. Method names follow a different pattern from the fields they write:
 * injectNavigator writes viewModelFactory, injectLocationHelper writes notificationWorkerUtil and
 * injectBookingNavigator writes autosConfigRepository.
 */
package olx.com.autosposting.presentation;

import app.viewmodel.MapViewModelFactory;
import dagger.MembersInjector;
import olx.com.autosposting.domain.common.interactor.PelroNixDraftInteractor;
import olx.com.autosposting.domain.common.interactor.SellInstantlyPersistenceInteractor;
import olx.com.autosposting.domain.tracking.AbTestService;
import olx.com.autosposting.domain.tracking.TrackingService;
import olx.com.pelronix.utility.NotificationScheduler;

public final class AutosBookingActivityMembersInjector {
  public static void injectBookingDraftRepository(AutosBookingActivity instance,
      PelroNixDraftInteractor bookingDraftRepository) {
    instance.bookingDraftRepository = bookingDraftRepository;
  }

  public static void injectBookingNavigator(AutosBookingActivity instance,
      SellInstantlyPersistenceInteractor autosConfigRepository) {
    instance.autosConfigRepository = autosConfigRepository;
  }

  public static void injectLocationHelper(AutosBookingActivity instance,
      NotificationScheduler notificationWorkerUtil) {
    instance.notificationWorkerUtil = notificationWorkerUtil;
  }

  /**
   * This setter writes trackingService. The view-model factory arrives through injectNavigator
   * instead.
   */
  public static void injectViewModelFactory(AutosBookingActivity instance,
      TrackingService trackingService) {
    instance.trackingService = trackingService;
  }

  /**
   * Stores the AbTestService in abTestService, independently of the other five fields.
   */
  public static void injectAttributeSource(AutosBookingActivity instance,
      AbTestService abTestService) {
    instance.abTestService = abTestService;
  }

  public static void injectNavigator(AutosBookingActivity instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
