/*
 * Builds a BookingDateTimeSelectionViewModel for Dagger from six dependencies: a
 * DateTimeSlotListUseCaseV2, a BookingDraftUseCase, a TrackingService, a BaseDataSourceExtension,
 * an AutoPostingNavigator and a GetAutoBookingConfigUseCase. The constructor and create only store
 * the six providers. get() resolves all of them and forwards the values to newInstance, which
 * builds a new view model on every call.
 */
package olx.com.autosposting.presentation.booking.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import olx.com.autosposting.domain.common.interactor.BaseDataSourceExtension;
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase;
import olx.com.autosposting.domain.feature.booking.GetAutoBookingConfigUseCase;
import olx.com.autosposting.domain.tracking.TrackingService;
import olx.com.autosposting.domain.usecase.booking.DateTimeSlotListUseCaseV2;
import olx.com.pelronix.presentation.intent.AutoPostingNavigator;

public final class BookingDateTimeSelectionViewModelFactory implements Factory<BookingDateTimeSelectionViewModel> {
  /**
   * Provider of the V2 slot-list use case, stored under a field name without the V2 suffix.
   */
  private final Provider<DateTimeSlotListUseCaseV2> dateTimeSlotListUseCase;

  private final Provider<BookingDraftUseCase> bookingDraftUseCase;

  private final Provider<TrackingService> trackingService;

  /**
   * Supplies the BaseDataSourceExtension, held under the name userSessionRepository and passed
   * fourth.
   */
  private final Provider<BaseDataSourceExtension> userSessionRepository;

  /**
   * Supplies the AutoPostingNavigator, stored as autoPostingIntentFactory and passed fifth to the
   * view model.
   */
  private final Provider<AutoPostingNavigator> autoPostingIntentFactory;

  private final Provider<GetAutoBookingConfigUseCase> getAutoBookingConfigUseCase;

  public BookingDateTimeSelectionViewModelFactory(
      Provider<DateTimeSlotListUseCaseV2> dateTimeSlotListUseCase,
      Provider<BookingDraftUseCase> bookingDraftUseCase, Provider<TrackingService> trackingService,
      Provider<BaseDataSourceExtension> userSessionRepository,
      Provider<AutoPostingNavigator> autoPostingIntentFactory,
      Provider<GetAutoBookingConfigUseCase> getAutoBookingConfigUseCase) {
    this.dateTimeSlotListUseCase = dateTimeSlotListUseCase;
    this.bookingDraftUseCase = bookingDraftUseCase;
    this.trackingService = trackingService;
    this.userSessionRepository = userSessionRepository;
    this.autoPostingIntentFactory = autoPostingIntentFactory;
    this.getAutoBookingConfigUseCase = getAutoBookingConfigUseCase;
  }

  public static BookingDateTimeSelectionViewModelFactory create(
      Provider<DateTimeSlotListUseCaseV2> dateTimeSlotListUseCase,
      Provider<BookingDraftUseCase> bookingDraftUseCase, Provider<TrackingService> trackingService,
      Provider<BaseDataSourceExtension> userSessionRepository,
      Provider<AutoPostingNavigator> autoPostingIntentFactory,
      Provider<GetAutoBookingConfigUseCase> getAutoBookingConfigUseCase) {
    // Hands the providers over unresolved, in constructor order.
    return new BookingDateTimeSelectionViewModelFactory(dateTimeSlotListUseCase, bookingDraftUseCase, trackingService, userSessionRepository, autoPostingIntentFactory, getAutoBookingConfigUseCase);
  }

  public static BookingDateTimeSelectionViewModel newInstance(
      DateTimeSlotListUseCaseV2 dateTimeSlotListUseCase,
      BookingDraftUseCase bookingDraftUseCase, TrackingService trackingService,
      BaseDataSourceExtension userSessionRepository,
      AutoPostingNavigator autoPostingIntentFactory,
      GetAutoBookingConfigUseCase getAutoBookingConfigUseCase) {
    // Six positional arguments in this order: slot-list use case, draft use case, tracking,
    // data-source extension, navigator, booking-config use case. The view model's constructor must
    // accept exactly that order.
    return new BookingDateTimeSelectionViewModel(dateTimeSlotListUseCase, bookingDraftUseCase, trackingService, userSessionRepository, autoPostingIntentFactory, getAutoBookingConfigUseCase);
  }

  @Override
  public BookingDateTimeSelectionViewModel get() {
    // All six providers are queried left to right on each call, so a provider that throws stops
    // construction before the view model exists.
    return newInstance(dateTimeSlotListUseCase.get(), bookingDraftUseCase.get(), trackingService.get(), userSessionRepository.get(), autoPostingIntentFactory.get(), getAutoBookingConfigUseCase.get());
  }
}
