/*
 * Turns six injected sources into a BookingDetailViewModel. The constructor and create only store
 * the providers, and nothing is fetched until get() runs. get() pulls one value from each provider
 * and hands them to newInstance, which calls the view model constructor. All four of these members
 * use the same six-argument order, so a change to the view model's parameters must be made in each
 * of them.
 */
package olx.com.autosposting.presentation.booking.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import olx.com.autosposting.domain.common.interactor.BaseDataSourceExtension;
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase;
import olx.com.autosposting.domain.feature.booking.GetAutoBookingConfigUseCase;
import olx.com.autosposting.domain.tracking.TrackingService;
import olx.com.pelronix.presentation.intent.AutoPostingNavigator;
import olx.com.pelronix.utility.NotificationScheduler;

/**
 * Builds a BookingDetailViewModel from six providers. The navigator comes first here, unlike the
 * date-time factory, so do not copy argument lists between these two factories.
 */
public final class BookingDetailViewModelFactory implements Factory<BookingDetailViewModel> {
  private final Provider<AutoPostingNavigator> autoPostingIntentFactory;

  private final Provider<BookingDraftUseCase> bookingDraftUseCase;

  private final Provider<TrackingService> trackingService;

  private final Provider<GetAutoBookingConfigUseCase> getAutoBookingConfigUseCase;

  private final Provider<NotificationScheduler> notificationWorkerUtil;

  private final Provider<BaseDataSourceExtension> userSessionRepository;

  /**
   * Stores the providers without calling them or checking for null, so a null provider fails with
   * a NullPointerException only when get() dereferences it.
   */
  public BookingDetailViewModelFactory(
      Provider<AutoPostingNavigator> autoPostingIntentFactory,
      Provider<BookingDraftUseCase> bookingDraftUseCase, Provider<TrackingService> trackingService,
      Provider<GetAutoBookingConfigUseCase> getAutoBookingConfigUseCase,
      Provider<NotificationScheduler> notificationWorkerUtil,
      Provider<BaseDataSourceExtension> userSessionRepository) {
    this.autoPostingIntentFactory = autoPostingIntentFactory;
    this.bookingDraftUseCase = bookingDraftUseCase;
    this.trackingService = trackingService;
    this.getAutoBookingConfigUseCase = getAutoBookingConfigUseCase;
    this.notificationWorkerUtil = notificationWorkerUtil;
    this.userSessionRepository = userSessionRepository;
  }

  /**
   * Static entry point that matches the constructor, with the same parameter order.
   */
  public static BookingDetailViewModelFactory create(
      Provider<AutoPostingNavigator> autoPostingIntentFactory,
      Provider<BookingDraftUseCase> bookingDraftUseCase, Provider<TrackingService> trackingService,
      Provider<GetAutoBookingConfigUseCase> getAutoBookingConfigUseCase,
      Provider<NotificationScheduler> notificationWorkerUtil,
      Provider<BaseDataSourceExtension> userSessionRepository) {
    return new BookingDetailViewModelFactory(autoPostingIntentFactory, bookingDraftUseCase, trackingService, getAutoBookingConfigUseCase, notificationWorkerUtil, userSessionRepository);
  }

  /**
   * Builds the view model from ready values rather than providers, so a caller that already holds
   * all six dependencies can skip the factory instance.
   */
  public static BookingDetailViewModel newInstance(
      AutoPostingNavigator autoPostingIntentFactory,
      BookingDraftUseCase bookingDraftUseCase, TrackingService trackingService,
      GetAutoBookingConfigUseCase getAutoBookingConfigUseCase,
      NotificationScheduler notificationWorkerUtil,
      BaseDataSourceExtension userSessionRepository) {
    return new BookingDetailViewModel(autoPostingIntentFactory, bookingDraftUseCase, trackingService, getAutoBookingConfigUseCase, notificationWorkerUtil, userSessionRepository);
  }

  @Override
  public BookingDetailViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, navigator
    // first and user session source last. Each call builds a new view model, and whether the
    // dependencies are shared between calls depends on how each provider was bound.
    return newInstance(autoPostingIntentFactory.get(), bookingDraftUseCase.get(), trackingService.get(), getAutoBookingConfigUseCase.get(), notificationWorkerUtil.get(), userSessionRepository.get());
  }
}
