/*
 * Produces ValuePropositionViewModel from four providers: TrackingService, BookingDraftUseCase,
 * CarAttributeSelectionUseCase and AbTestService. create or the constructor binds the providers,
 * and get resolves them on demand. get then passes the values to newInstance, which performs the
 * actual construction. Note that BookingDraftUseCase comes second here, unlike in the other
 * valuation factories.
 */
package olx.com.autosposting.presentation.valuation.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase;
import olx.com.autosposting.domain.tracking.AbTestService;
import olx.com.autosposting.domain.tracking.TrackingService;
import olx.com.autosposting.domain.usecase.valuation.CarAttributeSelectionUseCase;

public final class ValuePropositionViewModelFactory implements Factory<ValuePropositionViewModel> {
  private final Provider<TrackingService> sessionProvider;

  private final Provider<BookingDraftUseCase> trackerProvider;

  private final Provider<CarAttributeSelectionUseCase> valuationUseCaseProvider;

  private final Provider<AbTestService> analyticsProvider;

  public ValuePropositionViewModelFactory(
      Provider<TrackingService> sessionProvider,
      Provider<BookingDraftUseCase> trackerProvider,
      Provider<CarAttributeSelectionUseCase> valuationUseCaseProvider,
      Provider<AbTestService> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.trackerProvider = trackerProvider;
    this.valuationUseCaseProvider = valuationUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Every call asks all four providers again, left to right, and returns a separate view model. A
   * throwing provider aborts the call before construction.
   */
  @Override
  public ValuePropositionViewModel get() {
    return newInstance(
        sessionProvider.get(),
        trackerProvider.get(),
        valuationUseCaseProvider.get(),
        analyticsProvider.get());
  }

  /**
   * This is the static counterpart of the constructor and takes the providers in the same order.
   */
  public static ValuePropositionViewModelFactory create(
      Provider<TrackingService> sessionProvider,
      Provider<BookingDraftUseCase> trackerProvider,
      Provider<CarAttributeSelectionUseCase> valuationUseCaseProvider,
      Provider<AbTestService> analyticsProvider) {
    return new ValuePropositionViewModelFactory(
        sessionProvider, trackerProvider, valuationUseCaseProvider, analyticsProvider);
  }

  /**
   * Values reach the constructor by position. Their four distinct types mean that a misordered
   * call fails to compile.
   */
  public static ValuePropositionViewModel newInstance(
      TrackingService session,
      BookingDraftUseCase tracker,
      CarAttributeSelectionUseCase valuationUseCase,
      AbTestService analytics) {
    return new ValuePropositionViewModel(session, tracker, valuationUseCase, analytics);
  }
}
