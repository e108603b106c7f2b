/*
 * Creates ValuationAttributesViewModel from five providers: TrackingService,
 * GetFieldAttributesUseCase, CarAttributeSelectionUseCase, BookingDraftUseCase and AbTestService.
 * The providers are bound once by the constructor or create and resolved only inside get. get
 * passes the resolved values to newInstance, which invokes the view model constructor. Callers
 * that already have the five dependencies can use newInstance directly.
 */
package olx.com.autosposting.presentation.valuation.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase;
import olx.com.autosposting.domain.tracking.AbTestService;
import olx.com.autosposting.domain.tracking.TrackingService;
import olx.com.autosposting.domain.usecase.valuation.CarAttributeSelectionUseCase;
import olx.com.autosposting.domain.usecase.valuation.GetFieldAttributesUseCase;

public final class ValuationAttributesViewModelFactory
    implements Factory<ValuationAttributesViewModel> {
  private final Provider<TrackingService> sessionProvider;

  private final Provider<GetFieldAttributesUseCase> fieldAttributesUseCaseProvider;

  private final Provider<CarAttributeSelectionUseCase> valuationUseCaseProvider;

  private final Provider<BookingDraftUseCase> trackerProvider;

  /**
   * Holds the AbTestService provider, which is fifth and last in every signature of this class.
   */
  private final Provider<AbTestService> analyticsProvider;

  public ValuationAttributesViewModelFactory(
      Provider<TrackingService> sessionProvider,
      Provider<GetFieldAttributesUseCase> fieldAttributesUseCaseProvider,
      Provider<CarAttributeSelectionUseCase> valuationUseCaseProvider,
      Provider<BookingDraftUseCase> trackerProvider,
      Provider<AbTestService> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.fieldAttributesUseCaseProvider = fieldAttributesUseCaseProvider;
    this.valuationUseCaseProvider = valuationUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call resolves all five providers in field order and builds a new view model. If a
   * provider throws, the remaining lookups are skipped and nothing is constructed.
   */
  @Override
  public ValuationAttributesViewModel get() {
    return newInstance(
        sessionProvider.get(),
        fieldAttributesUseCaseProvider.get(),
        valuationUseCaseProvider.get(),
        trackerProvider.get(),
        analyticsProvider.get());
  }

  /**
   * This is the static equivalent of the constructor, with identical parameter order.
   */
  public static ValuationAttributesViewModelFactory create(
      Provider<TrackingService> sessionProvider,
      Provider<GetFieldAttributesUseCase> fieldAttributesUseCaseProvider,
      Provider<CarAttributeSelectionUseCase> valuationUseCaseProvider,
      Provider<BookingDraftUseCase> trackerProvider,
      Provider<AbTestService> analyticsProvider) {
    return new ValuationAttributesViewModelFactory(
        sessionProvider,
        fieldAttributesUseCaseProvider,
        valuationUseCaseProvider,
        trackerProvider,
        analyticsProvider);
  }

  /**
   * The parameter named analytics carries the AbTestService. All five types are distinct, so the
   * compiler enforces that this order matches the view model constructor.
   */
  public static ValuationAttributesViewModel newInstance(
      TrackingService session,
      GetFieldAttributesUseCase fieldAttributesUseCase,
      CarAttributeSelectionUseCase valuationUseCase,
      BookingDraftUseCase tracker,
      AbTestService analytics) {
    return new ValuationAttributesViewModel(
        session, fieldAttributesUseCase, valuationUseCase, tracker, analytics);
  }
}
