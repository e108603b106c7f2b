package olx.com.autosposting.presentation.booking.viewmodel;

import g.c.c;
import k.a.a;

import olx.com.autosposting.domain.usecase.booking.inspectioncenter.InspectionCenterUseCase;
import olx.com.autosposting.domain.tracking.TrackingService2;
import olx.com.autosposting.domain.data.booking.InspectionRepository;
import olx.com.autosposting.domain.usecase.valuation.CarAttributeSelectionUseCase;

/**
 * Builds an InspectionCenterListViewModel. The four sources are stored in the view model
 * constructor's parameter order, and create, newInstance and get() all repeat that order.
 */
public final class InspectionCenterListViewModelFactory implements c<InspectionCenterListViewModel> {
  private final a<InspectionCenterUseCase> inspectionCenterUseCase;

  private final a<TrackingService2> bookingRepository;

  private final a<InspectionRepository> inspectionRepository;

  private final a<CarAttributeSelectionUseCase> valuationUseCase;

  public InspectionCenterListViewModelFactory(a<InspectionCenterUseCase> inspectionCenterUseCase,
      a<TrackingService2> bookingRepository, a<InspectionRepository> inspectionRepository,
      a<CarAttributeSelectionUseCase> valuationUseCase) {
    this.inspectionCenterUseCase = inspectionCenterUseCase;
    this.bookingRepository = bookingRepository;
    this.inspectionRepository = inspectionRepository;
    this.valuationUseCase = valuationUseCase;
  }

  /**
   * Same as the constructor, but static, so callers need not write new.
   */
  public static InspectionCenterListViewModelFactory create(
      a<InspectionCenterUseCase> inspectionCenterUseCase, a<TrackingService2> bookingRepository,
      a<InspectionRepository> inspectionRepository, a<CarAttributeSelectionUseCase> valuationUseCase) {
    return new InspectionCenterListViewModelFactory(inspectionCenterUseCase, bookingRepository, inspectionRepository, valuationUseCase);
  }

  public static InspectionCenterListViewModel newInstance(
      InspectionCenterUseCase inspectionCenterUseCase, TrackingService2 bookingRepository,
      InspectionRepository inspectionRepository, CarAttributeSelectionUseCase valuationUseCase) {
    return new InspectionCenterListViewModel(inspectionCenterUseCase, bookingRepository, inspectionRepository, valuationUseCase);
  }

  @Override
  public InspectionCenterListViewModel get() {
    // Sources are asked left to right, starting with InspectionCenterUseCase. An exception from
    // one source stops the later ones from being asked.
    return newInstance(inspectionCenterUseCase.get(), bookingRepository.get(), inspectionRepository.get(), valuationUseCase.get());
  }
}
