/*
 * Assembles a HomeInspectionLocationViewModel from five providers: a TrackingService, a
 * BookingDraftUseCase, an AutoPostingNavigator, a CityListUseCase and a
 * CarAttributeSelectionUseCase. The providers are stored at construction and queried only in
 * get(). get() passes their values, in that same order, through newInstance to the view model
 * constructor.
 */
package olx.com.autosposting.presentation.booking.viewmodel;



import javax.inject.Provider;
import dagger.internal.Factory;

import olx.com.autosposting.domain.tracking.TrackingService;
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase;
import olx.com.pelronix.presentation.intent.AutoPostingNavigator;
import olx.com.autosposting.domain.usecase.booking.location.CityListUseCase;
import olx.com.autosposting.domain.usecase.valuation.CarAttributeSelectionUseCase;

public final class HomeInspectionLocationViewModelFactory implements Factory<HomeInspectionLocationViewModel> {
  /**
   * Field names here do not follow their types: bookingRepository holds the TrackingService
   * source, inspectionRepository the BookingDraftUseCase source and locationPresenter the
   * navigator source.
   */
  private final Provider<TrackingService> bookingRepository;

  private final Provider<BookingDraftUseCase> inspectionRepository;

  private final Provider<AutoPostingNavigator> locationPresenter;

  private final Provider<CityListUseCase> cityListUseCase;

  private final Provider<CarAttributeSelectionUseCase> valuationUseCase;

  public HomeInspectionLocationViewModelFactory(
      Provider<TrackingService> bookingRepository,
      Provider<BookingDraftUseCase> inspectionRepository,
      Provider<AutoPostingNavigator> locationPresenter,
      Provider<CityListUseCase> cityListUseCase,
      Provider<CarAttributeSelectionUseCase> valuationUseCase) {
    this.bookingRepository = bookingRepository;
    this.inspectionRepository = inspectionRepository;
    this.locationPresenter = locationPresenter;
    this.cityListUseCase = cityListUseCase;
    this.valuationUseCase = valuationUseCase;
  }

  public static HomeInspectionLocationViewModelFactory create(
      Provider<TrackingService> bookingRepository,
      Provider<BookingDraftUseCase> inspectionRepository,
      Provider<AutoPostingNavigator> locationPresenter,
      Provider<CityListUseCase> cityListUseCase,
      Provider<CarAttributeSelectionUseCase> valuationUseCase) {
    return new HomeInspectionLocationViewModelFactory(bookingRepository, inspectionRepository, locationPresenter, cityListUseCase, valuationUseCase);
  }

  /**
   * Takes plain instances, so a caller can build the view model without providers; the argument
   * order matches the view model constructor.
   */
  public static HomeInspectionLocationViewModel newInstance(
      TrackingService bookingRepository,
      BookingDraftUseCase inspectionRepository,
      AutoPostingNavigator locationPresenter,
      CityListUseCase cityListUseCase,
      CarAttributeSelectionUseCase valuationUseCase) {
    return new HomeInspectionLocationViewModel(bookingRepository, inspectionRepository, locationPresenter, cityListUseCase, valuationUseCase);
  }

  @Override
  public HomeInspectionLocationViewModel get() {
    // Each call fetches one value per provider, in field order, and returns a new view model.
    return newInstance(bookingRepository.get(), inspectionRepository.get(), locationPresenter.get(), cityListUseCase.get(), valuationUseCase.get());
  }
}
