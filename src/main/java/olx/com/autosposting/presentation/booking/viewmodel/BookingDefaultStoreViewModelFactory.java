/*
 * Builds a BookingDefaultStoreViewModel for Dagger from a BookingDraftUseCase and an
 * InspectionDefaultCentreUseCase. The two providers are stored at construction and resolved only
 * in get(). get() passes the draft use case first and the default-centre use case second to
 * newInstance, creating a new view model per call.
 */
package olx.com.autosposting.presentation.booking.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase;
import olx.com.autosposting.domain.usecase.booking.inspectioncenter.InspectionDefaultCentreUseCase;

public final class BookingDefaultStoreViewModelFactory implements Factory<BookingDefaultStoreViewModel> {
  private final Provider<BookingDraftUseCase> bookingDraftUseCase;

  private final Provider<InspectionDefaultCentreUseCase> inspectionDefaultCentreUseCase;

  public BookingDefaultStoreViewModelFactory(Provider<BookingDraftUseCase> bookingDraftUseCase,
      Provider<InspectionDefaultCentreUseCase> inspectionDefaultCentreUseCase) {
    this.bookingDraftUseCase = bookingDraftUseCase;
    this.inspectionDefaultCentreUseCase = inspectionDefaultCentreUseCase;
  }

  public static BookingDefaultStoreViewModelFactory create(
      Provider<BookingDraftUseCase> bookingDraftUseCase,
      Provider<InspectionDefaultCentreUseCase> inspectionDefaultCentreUseCase) {
    return new BookingDefaultStoreViewModelFactory(bookingDraftUseCase, inspectionDefaultCentreUseCase);
  }

  public static BookingDefaultStoreViewModel newInstance(BookingDraftUseCase bookingDraftUseCase,
      InspectionDefaultCentreUseCase inspectionDefaultCentreUseCase) {
    return new BookingDefaultStoreViewModel(bookingDraftUseCase, inspectionDefaultCentreUseCase);
  }

  @Override
  public BookingDefaultStoreViewModel get() {
    // Both providers are queried on every call, and this factory keeps no reference to the view
    // models it returns.
    return newInstance(bookingDraftUseCase.get(), inspectionDefaultCentreUseCase.get());
  }
}
