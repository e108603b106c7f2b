package olx.com.autosposting.presentation.booking.viewmodel;

import g.c.c;
import k.a.a;

import olx.com.autosposting.domain.tracking.TrackingService2;
import olx.com.autosposting.domain.data.booking.InspectionRepository;
import olx.com.autosposting.presentation.intent.AutoPostingNavigator;
import olx.com.autosposting.domain.usecase.booking.location.CityListUseCase;
import olx.com.autosposting.domain.usecase.valuation.CarAttributeSelectionUseCase;

/**
 * Builds a HomeInspectionLocationViewModel from five stored sources. Nothing is resolved until
 * get() runs, so constructing the factory never touches the dependencies.
 */
public final class HomeInspectionLocationViewModelFactory implements c<HomeInspectionLocationViewModel> {
  private final a<TrackingService2> bookingRepository;

  private final a<InspectionRepository> inspectionRepository;

  private final a<AutoPostingNavigator> locationPresenter;

  private final a<CityListUseCase> cityListUseCase;

  private final a<CarAttributeSelectionUseCase> valuationUseCase;

  /**
   * Sources are stored without null checks. A null one fails with a NullPointerException only when
   * get() dereferences it.
   */
  public HomeInspectionLocationViewModelFactory(
      a<TrackingService2> bookingRepository,
      a<InspectionRepository> inspectionRepository,
      a<AutoPostingNavigator> locationPresenter,
      a<CityListUseCase> cityListUseCase,
      a<CarAttributeSelectionUseCase> valuationUseCase) {
    this.bookingRepository = bookingRepository;
    this.inspectionRepository = inspectionRepository;
    this.locationPresenter = locationPresenter;
    this.cityListUseCase = cityListUseCase;
    this.valuationUseCase = valuationUseCase;
  }

  public static HomeInspectionLocationViewModelFactory create(
      a<TrackingService2> bookingRepository,
      a<InspectionRepository> inspectionRepository,
      a<AutoPostingNavigator> locationPresenter,
      a<CityListUseCase> cityListUseCase,
      a<CarAttributeSelectionUseCase> valuationUseCase) {
    return new HomeInspectionLocationViewModelFactory(bookingRepository, inspectionRepository, locationPresenter, cityListUseCase, valuationUseCase);
  }

  /**
   * Takes already-resolved objects, so callers that hold them can skip the sources. The argument
   * order must match the view model constructor.
   */
  public static HomeInspectionLocationViewModel newInstance(
      TrackingService2 bookingRepository,
      InspectionRepository inspectionRepository,
      AutoPostingNavigator locationPresenter,
      CityListUseCase cityListUseCase,
      CarAttributeSelectionUseCase valuationUseCase) {
    return new HomeInspectionLocationViewModel(bookingRepository, inspectionRepository, locationPresenter, cityListUseCase, valuationUseCase);
  }

  @Override
  public HomeInspectionLocationViewModel get() {
    // Java evaluates arguments left to right, so the sources are asked in declaration order, once
    // per call.
    return newInstance(bookingRepository.get(), inspectionRepository.get(), locationPresenter.get(), cityListUseCase.get(), valuationUseCase.get());
  }
}
