/*
 * Creates PricePredictionSuccessConfigViewModel from a TrackingService provider and a
 * VehicleValuationConfigUseCase provider. The providers are stored at construction or by create
 * and resolved on each get. The two values are handed to newInstance, which calls the view model
 * constructor.
 */
package olx.com.autosposting.presentation.valuation.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import olx.com.autosposting.domain.tracking.TrackingService;
import olx.com.autosposting.domain.usecase.valuation.VehicleValuationConfigUseCase;

public final class PricePredictionSuccessConfigViewModelFactory
    implements Factory<PricePredictionSuccessConfigViewModel> {
  private final Provider<TrackingService> sessionProvider;

  private final Provider<VehicleValuationConfigUseCase> valuationConfigUseCaseProvider;

  public PricePredictionSuccessConfigViewModelFactory(
      Provider<TrackingService> sessionProvider,
      Provider<VehicleValuationConfigUseCase> valuationConfigUseCaseProvider) {
    this.sessionProvider = sessionProvider;
    this.valuationConfigUseCaseProvider = valuationConfigUseCaseProvider;
  }

  /**
   * No caching takes place here: every call asks both providers again and returns a distinct view
   * model.
   */
  @Override
  public PricePredictionSuccessConfigViewModel get() {
    return newInstance(sessionProvider.get(), valuationConfigUseCaseProvider.get());
  }

  public static PricePredictionSuccessConfigViewModelFactory create(
      Provider<TrackingService> sessionProvider,
      Provider<VehicleValuationConfigUseCase> valuationConfigUseCaseProvider) {
    return new PricePredictionSuccessConfigViewModelFactory(
        sessionProvider, valuationConfigUseCaseProvider);
  }

  /**
   * This gives callers that already own both dependencies a direct way to construct the view
   * model.
   */
  public static PricePredictionSuccessConfigViewModel newInstance(
      TrackingService session, VehicleValuationConfigUseCase valuationConfigUseCase) {
    return new PricePredictionSuccessConfigViewModel(session, valuationConfigUseCase);
  }
}
