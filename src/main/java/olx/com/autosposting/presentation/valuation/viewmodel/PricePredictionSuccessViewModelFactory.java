/*
 * Supplies PricePredictionSuccessViewModel with six dependencies: TrackingService,
 * CarAttributeSelectionUseCase, BookingDraftUseCase, AbTestService, GetAutoBookingConfigUseCase
 * and CityListUseCase. Each is kept behind a provider supplied at construction or through create.
 * get resolves all of them in one pass before delegating to newInstance. When wiring, match
 * providers by type and position, because several field names here do not name the type they hold.
 */
package olx.com.autosposting.presentation.valuation.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase;
import olx.com.autosposting.domain.feature.booking.GetAutoBookingConfigUseCase;
import olx.com.autosposting.domain.tracking.AbTestService;
import olx.com.autosposting.domain.tracking.TrackingService;
import olx.com.autosposting.domain.usecase.booking.location.CityListUseCase;
import olx.com.autosposting.domain.usecase.valuation.CarAttributeSelectionUseCase;

public final class PricePredictionSuccessViewModelFactory
    implements Factory<PricePredictionSuccessViewModel> {
  private final Provider<TrackingService> sessionProvider;

  private final Provider<CarAttributeSelectionUseCase> valuationUseCaseProvider;

  private final Provider<BookingDraftUseCase> trackerProvider;

  /**
   * Holds the AbTestService provider, which is fourth in every parameter list of this class.
   */
  private final Provider<AbTestService> cityProvider;

  /**
   * Holds the GetAutoBookingConfigUseCase provider, which is fifth in every parameter list of this
   * class.
   */
  private final Provider<GetAutoBookingConfigUseCase> analyticsProvider;

  private final Provider<CityListUseCase> cityListUseCaseProvider;

  public PricePredictionSuccessViewModelFactory(
      Provider<TrackingService> sessionProvider,
      Provider<CarAttributeSelectionUseCase> valuationUseCaseProvider,
      Provider<BookingDraftUseCase> trackerProvider,
      Provider<AbTestService> cityProvider,
      Provider<GetAutoBookingConfigUseCase> analyticsProvider,
      Provider<CityListUseCase> cityListUseCaseProvider) {
    this.sessionProvider = sessionProvider;
    this.valuationUseCaseProvider = valuationUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.cityProvider = cityProvider;
    this.analyticsProvider = analyticsProvider;
    this.cityListUseCaseProvider = cityListUseCaseProvider;
  }

  /**
   * The six providers are evaluated left to right, so one that throws stops the rest and no view
   * model is built. Otherwise each call returns a new instance.
   */
  @Override
  public PricePredictionSuccessViewModel get() {
    return newInstance(
        sessionProvider.get(),
        valuationUseCaseProvider.get(),
        trackerProvider.get(),
        cityProvider.get(),
        analyticsProvider.get(),
        cityListUseCaseProvider.get());
  }

  /**
   * This is the static counterpart of the constructor, with the six providers in the same
   * positions.
   */
  public static PricePredictionSuccessViewModelFactory create(
      Provider<TrackingService> sessionProvider,
      Provider<CarAttributeSelectionUseCase> valuationUseCaseProvider,
      Provider<BookingDraftUseCase> trackerProvider,
      Provider<AbTestService> cityProvider,
      Provider<GetAutoBookingConfigUseCase> analyticsProvider,
      Provider<CityListUseCase> cityListUseCaseProvider) {
    return new PricePredictionSuccessViewModelFactory(
        sessionProvider,
        valuationUseCaseProvider,
        trackerProvider,
        cityProvider,
        analyticsProvider,
        cityListUseCaseProvider);
  }

  /**
   * The parameter named city receives the AbTestService and analytics receives the
   * GetAutoBookingConfigUseCase. Both are passed on unchanged in the same positions.
   */
  public static PricePredictionSuccessViewModel newInstance(
      TrackingService session,
      CarAttributeSelectionUseCase valuationUseCase,
      BookingDraftUseCase tracker,
      AbTestService city,
      GetAutoBookingConfigUseCase analytics,
      CityListUseCase cityListUseCase) {
    return new PricePredictionSuccessViewModel(
        session, valuationUseCase, tracker, city, analytics, cityListUseCase);
  }
}
