/*
 * Creates an InspectionCenterListViewModel from four providers: an InspectionCenterUseCase, a
 * TrackingService, a BookingDraftUseCase and a CarAttributeSelectionUseCase. The constructor and
 * create only keep the providers. get() reads one value from each in that order and forwards them
 * through newInstance to the view model constructor, so all these methods must keep the same
 * four-argument order.
 */
package olx.com.autosposting.presentation.booking.viewmodel;



import javax.inject.Provider;
import dagger.internal.Factory;

import olx.com.autosposting.domain.usecase.booking.inspectioncenter.InspectionCenterUseCase;
import olx.com.autosposting.domain.tracking.TrackingService;
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase;
import olx.com.autosposting.domain.usecase.valuation.CarAttributeSelectionUseCase;

public final class InspectionCenterListViewModelFactory implements Factory<InspectionCenterListViewModel> {
  private final Provider<InspectionCenterUseCase> inspectionCenterUseCase;

  /**
   * Despite their names, bookingRepository holds the TrackingService source and
   * inspectionRepository holds the BookingDraftUseCase source.
   */
  private final Provider<TrackingService> bookingRepository;

  private final Provider<BookingDraftUseCase> inspectionRepository;

  private final Provider<CarAttributeSelectionUseCase> valuationUseCase;

  public InspectionCenterListViewModelFactory(Provider<InspectionCenterUseCase> inspectionCenterUseCase,
      Provider<TrackingService> bookingRepository, Provider<BookingDraftUseCase> inspectionRepository,
      Provider<CarAttributeSelectionUseCase> valuationUseCase) {
    this.inspectionCenterUseCase = inspectionCenterUseCase;
    this.bookingRepository = bookingRepository;
    this.inspectionRepository = inspectionRepository;
    this.valuationUseCase = valuationUseCase;
  }

  public static InspectionCenterListViewModelFactory create(
      Provider<InspectionCenterUseCase> inspectionCenterUseCase, Provider<TrackingService> bookingRepository,
      Provider<BookingDraftUseCase> inspectionRepository, Provider<CarAttributeSelectionUseCase> valuationUseCase) {
    return new InspectionCenterListViewModelFactory(inspectionCenterUseCase, bookingRepository, inspectionRepository, valuationUseCase);
  }

  /**
   * Lets a caller that already holds the four instances build the view model without providers.
   */
  public static InspectionCenterListViewModel newInstance(
      InspectionCenterUseCase inspectionCenterUseCase, TrackingService bookingRepository,
      BookingDraftUseCase inspectionRepository, CarAttributeSelectionUseCase valuationUseCase) {
    return new InspectionCenterListViewModel(inspectionCenterUseCase, bookingRepository, inspectionRepository, valuationUseCase);
  }

  @Override
  public InspectionCenterListViewModel get() {
    // Each call yields a new view model; the providers are read left to right, starting with the
    // inspection center use case.
    return newInstance(inspectionCenterUseCase.get(), bookingRepository.get(), inspectionRepository.get(), valuationUseCase.get());
  }
}
