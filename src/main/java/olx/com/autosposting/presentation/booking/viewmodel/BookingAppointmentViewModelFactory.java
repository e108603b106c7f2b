/*
 * Builds a BookingAppointmentViewModel for Dagger from ten dependencies: the cancel, rebook, book,
 * delete and save appointment use cases, the booking draft and car attribute selection use cases,
 * the user booking detail use case, a TrackingService and AutosPostingSettings. The constructor
 * and create only keep the ten providers. get() resolves every provider on each call and passes
 * the values through newInstance, so each get() produces a new view model. All arguments are
 * forwarded by position, and since every declared type differs, a misordered argument fails to
 * compile.
 */
package olx.com.autosposting.presentation.booking.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase;
import olx.com.autosposting.domain.tracking.AutosPostingSettings;
import olx.com.autosposting.domain.tracking.TrackingService;
import olx.com.autosposting.domain.usecase.booking.GetUserBookingDetailUseCase;
import olx.com.autosposting.domain.usecase.booking.appointment.BookAppointmentUseCase;
import olx.com.autosposting.domain.usecase.booking.appointment.CancelAppointmentUseCase;
import olx.com.autosposting.domain.usecase.booking.appointment.DeleteAppointmentUseCase;
import olx.com.autosposting.domain.usecase.booking.appointment.RebookAppointmentUseCase;
import olx.com.autosposting.domain.usecase.booking.appointment.SaveAppointmentUseCase;
import olx.com.autosposting.domain.usecase.valuation.CarAttributeSelectionUseCase;

public final class BookingAppointmentViewModelFactory implements Factory<BookingAppointmentViewModel> {
  private final Provider<CancelAppointmentUseCase> cancelAppointmentUseCase;

  /**
   * Holds the RebookAppointmentUseCase provider under a name that says reschedule. Its value goes
   * into the view model's second constructor slot.
   */
  private final Provider<RebookAppointmentUseCase> rescheduleAppointmentUseCase;

  private final Provider<BookAppointmentUseCase> bookAppointmentUseCase;

  private final Provider<DeleteAppointmentUseCase> deleteAppointmentUseCase;

  private final Provider<BookingDraftUseCase> bookingDraftUseCase;

  /**
   * Provider for SaveAppointmentUseCase, stored under the name bookingEntityUseCase and passed
   * sixth.
   */
  private final Provider<SaveAppointmentUseCase> bookingEntityUseCase;

  /**
   * Provider for CarAttributeSelectionUseCase, kept under the name carInfoUseCase and passed
   * seventh.
   */
  private final Provider<CarAttributeSelectionUseCase> carInfoUseCase;

  private final Provider<GetUserBookingDetailUseCase> userBookingDetailUseCase;

  private final Provider<TrackingService> trackingService;

  /**
   * Provider for AutosPostingSettings, held as pelroNixSettings and passed as the last constructor
   * argument.
   */
  private final Provider<AutosPostingSettings> pelroNixSettings;

  public BookingAppointmentViewModelFactory(
      Provider<CancelAppointmentUseCase> cancelAppointmentUseCase,
      Provider<RebookAppointmentUseCase> rescheduleAppointmentUseCase,
      Provider<BookAppointmentUseCase> bookAppointmentUseCase,
      Provider<DeleteAppointmentUseCase> deleteAppointmentUseCase,
      Provider<BookingDraftUseCase> bookingDraftUseCase,
      Provider<SaveAppointmentUseCase> bookingEntityUseCase,
      Provider<CarAttributeSelectionUseCase> carInfoUseCase,
      Provider<GetUserBookingDetailUseCase> userBookingDetailUseCase,
      Provider<TrackingService> trackingService, Provider<AutosPostingSettings> pelroNixSettings) {
    this.cancelAppointmentUseCase = cancelAppointmentUseCase;
    this.rescheduleAppointmentUseCase = rescheduleAppointmentUseCase;
    this.bookAppointmentUseCase = bookAppointmentUseCase;
    this.deleteAppointmentUseCase = deleteAppointmentUseCase;
    this.bookingDraftUseCase = bookingDraftUseCase;
    this.bookingEntityUseCase = bookingEntityUseCase;
    this.carInfoUseCase = carInfoUseCase;
    this.userBookingDetailUseCase = userBookingDetailUseCase;
    this.trackingService = trackingService;
    this.pelroNixSettings = pelroNixSettings;
  }

  public static BookingAppointmentViewModelFactory create(
      Provider<CancelAppointmentUseCase> cancelAppointmentUseCase,
      Provider<RebookAppointmentUseCase> rescheduleAppointmentUseCase,
      Provider<BookAppointmentUseCase> bookAppointmentUseCase,
      Provider<DeleteAppointmentUseCase> deleteAppointmentUseCase,
      Provider<BookingDraftUseCase> bookingDraftUseCase,
      Provider<SaveAppointmentUseCase> bookingEntityUseCase,
      Provider<CarAttributeSelectionUseCase> carInfoUseCase,
      Provider<GetUserBookingDetailUseCase> userBookingDetailUseCase,
      Provider<TrackingService> trackingService, Provider<AutosPostingSettings> pelroNixSettings) {
    // Forwards the ten providers in the same order the constructor lists them; none of them is
    // resolved yet.
    return new BookingAppointmentViewModelFactory(cancelAppointmentUseCase, rescheduleAppointmentUseCase, bookAppointmentUseCase, deleteAppointmentUseCase, bookingDraftUseCase, bookingEntityUseCase, carInfoUseCase, userBookingDetailUseCase, trackingService, pelroNixSettings);
  }

  public static BookingAppointmentViewModel newInstance(
      CancelAppointmentUseCase cancelAppointmentUseCase,
      RebookAppointmentUseCase rescheduleAppointmentUseCase,
      BookAppointmentUseCase bookAppointmentUseCase,
      DeleteAppointmentUseCase deleteAppointmentUseCase,
      BookingDraftUseCase bookingDraftUseCase, SaveAppointmentUseCase bookingEntityUseCase,
      CarAttributeSelectionUseCase carInfoUseCase,
      GetUserBookingDetailUseCase userBookingDetailUseCase, TrackingService trackingService,
      AutosPostingSettings pelroNixSettings) {
    // A positional call: the ten arguments reach the view model in exactly this order, from the
    // cancel use case first to the settings last.
    return new BookingAppointmentViewModel(cancelAppointmentUseCase, rescheduleAppointmentUseCase, bookAppointmentUseCase, deleteAppointmentUseCase, bookingDraftUseCase, bookingEntityUseCase, carInfoUseCase, userBookingDetailUseCase, trackingService, pelroNixSettings);
  }

  @Override
  public BookingAppointmentViewModel get() {
    // Each call runs all ten provider lookups left to right before the view model is constructed.
    // If any lookup throws, no view model is created.
    return newInstance(cancelAppointmentUseCase.get(), rescheduleAppointmentUseCase.get(), bookAppointmentUseCase.get(), deleteAppointmentUseCase.get(), bookingDraftUseCase.get(), bookingEntityUseCase.get(), carInfoUseCase.get(), userBookingDetailUseCase.get(), trackingService.get(), pelroNixSettings.get());
  }
}
