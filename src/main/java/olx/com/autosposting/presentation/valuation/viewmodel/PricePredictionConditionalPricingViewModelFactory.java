/*
 * Produces PricePredictionConditionalPricingViewModel objects from four providers:
 * TrackingService, PricePredictionUseCase, BookingDraftUseCase and PricePredictionWithAdIdUseCase.
 * The providers are bound once, through the constructor or create, and are used only when get is
 * called. get resolves them and delegates construction to newInstance. Callers that already hold
 * the dependencies can skip the providers and call newInstance directly.
 */
package olx.com.autosposting.presentation.valuation.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase;
import olx.com.autosposting.domain.tracking.TrackingService;
import olx.com.autosposting.domain.usecase.valuation.PricePredictionUseCase;
import olx.com.autosposting.domain.usecase.valuation.PricePredictionWithAdIdUseCase;

public final class PricePredictionConditionalPricingViewModelFactory
    implements Factory<PricePredictionConditionalPricingViewModel> {
  private final Provider<TrackingService> sessionProvider;

  private final Provider<PricePredictionUseCase> pricePredictionUseCaseProvider;

  private final Provider<BookingDraftUseCase> trackerProvider;

  private final Provider<PricePredictionWithAdIdUseCase> pricePredictionWithAdIdUseCaseProvider;

  public PricePredictionConditionalPricingViewModelFactory(
      Provider<TrackingService> sessionProvider,
      Provider<PricePredictionUseCase> pricePredictionUseCaseProvider,
      Provider<BookingDraftUseCase> trackerProvider,
      Provider<PricePredictionWithAdIdUseCase> pricePredictionWithAdIdUseCaseProvider) {
    this.sessionProvider = sessionProvider;
    this.pricePredictionUseCaseProvider = pricePredictionUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.pricePredictionWithAdIdUseCaseProvider = pricePredictionWithAdIdUseCaseProvider;
  }

  /**
   * Providers are resolved left to right in field order, so if one throws, the later ones are not
   * asked and no view model results. A successful call always returns a fresh view model.
   */
  @Override
  public PricePredictionConditionalPricingViewModel get() {
    return newInstance(
        sessionProvider.get(),
        pricePredictionUseCaseProvider.get(),
        trackerProvider.get(),
        pricePredictionWithAdIdUseCaseProvider.get());
  }

  /**
   * This is the static equivalent of the constructor and takes the same four providers in the same
   * order.
   */
  public static PricePredictionConditionalPricingViewModelFactory create(
      Provider<TrackingService> sessionProvider,
      Provider<PricePredictionUseCase> pricePredictionUseCaseProvider,
      Provider<BookingDraftUseCase> trackerProvider,
      Provider<PricePredictionWithAdIdUseCase> pricePredictionWithAdIdUseCaseProvider) {
    return new PricePredictionConditionalPricingViewModelFactory(
        sessionProvider,
        pricePredictionUseCaseProvider,
        trackerProvider,
        pricePredictionWithAdIdUseCaseProvider);
  }

  /**
   * The two prediction use cases are different types, as are the other two parameters. The order
   * here must match the view model constructor, and a swap would not compile.
   */
  public static PricePredictionConditionalPricingViewModel newInstance(
      TrackingService session,
      PricePredictionUseCase pricePredictionUseCase,
      BookingDraftUseCase tracker,
      PricePredictionWithAdIdUseCase pricePredictionWithAdIdUseCase) {
    return new PricePredictionConditionalPricingViewModel(
        session, pricePredictionUseCase, tracker, pricePredictionWithAdIdUseCase);
  }
}
