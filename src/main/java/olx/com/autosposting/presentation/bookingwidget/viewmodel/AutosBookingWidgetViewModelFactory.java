/*
 * Creates an AutosBookingWidgetViewModel from four providers: a GetUserBookingDetailUseCase, a
 * BookingDraftUseCase, a TrackingService and a SaveAppointmentUseCase. The constructor and create
 * store them. get() reads one value from each, in that order, and forwards them through
 * newInstance to the view model constructor, so all four methods share one argument order.
 */
package olx.com.autosposting.presentation.bookingwidget.viewmodel;



import javax.inject.Provider;
import dagger.internal.Factory;

import olx.com.autosposting.domain.usecase.booking.GetUserBookingDetailUseCase;
import olx.com.autosposting.domain.tracking.TrackingService;
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase;
import olx.com.autosposting.domain.usecase.booking.appointment.SaveAppointmentUseCase;

/**
 * Produces an AutosBookingWidgetViewModel. Field names follow the parameters: bookingRepository
 * holds TrackingService and bookingDetailUseCase holds SaveAppointmentUseCase.
 */
public final class AutosBookingWidgetViewModelFactory implements Factory<AutosBookingWidgetViewModel> {
  /**
   * Read first on each get(); its value becomes the view model's first argument.
   */
  private final Provider<GetUserBookingDetailUseCase> getUserBookingDetailUseCase;

  private final Provider<BookingDraftUseCase> inspectionRepository;

  private final Provider<TrackingService> bookingRepository;

  private final Provider<SaveAppointmentUseCase> bookingDetailUseCase;

  /**
   * Stores the providers without null checks, so a null provider fails only when get() calls it.
   */
  public AutosBookingWidgetViewModelFactory(
      Provider<GetUserBookingDetailUseCase> getUserBookingDetailUseCase,
      Provider<BookingDraftUseCase> inspectionRepository, Provider<TrackingService> bookingRepository,
      Provider<SaveAppointmentUseCase> bookingDetailUseCase) {
    this.getUserBookingDetailUseCase = getUserBookingDetailUseCase;
    this.inspectionRepository = inspectionRepository;
    this.bookingRepository = bookingRepository;
    this.bookingDetailUseCase = bookingDetailUseCase;
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static AutosBookingWidgetViewModelFactory create(
      Provider<GetUserBookingDetailUseCase> getUserBookingDetailUseCase,
      Provider<BookingDraftUseCase> inspectionRepository, Provider<TrackingService> bookingRepository,
      Provider<SaveAppointmentUseCase> bookingDetailUseCase) {
    return new AutosBookingWidgetViewModelFactory(getUserBookingDetailUseCase, inspectionRepository, bookingRepository, bookingDetailUseCase);
  }

  /**
   * Unlike the other factories, this puts BookingDraftUseCase before TrackingService. The order
   * must follow this view model's constructor.
   */
  public static AutosBookingWidgetViewModel newInstance(
      GetUserBookingDetailUseCase getUserBookingDetailUseCase, BookingDraftUseCase inspectionRepository,
      TrackingService bookingRepository, SaveAppointmentUseCase bookingDetailUseCase) {
    return new AutosBookingWidgetViewModel(getUserBookingDetailUseCase, inspectionRepository, bookingRepository, bookingDetailUseCase);
  }

  @Override
  public AutosBookingWidgetViewModel get() {
    // Builds a new view model on each call, reading the providers left to right, so the booking
    // draft source is read before the tracking one.
    return newInstance(getUserBookingDetailUseCase.get(), inspectionRepository.get(), bookingRepository.get(), bookingDetailUseCase.get());
  }
}
