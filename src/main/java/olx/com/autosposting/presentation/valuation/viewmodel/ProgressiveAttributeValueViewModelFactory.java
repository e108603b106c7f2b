/*
 * Builds ProgressiveAttributeValueViewModel from six dependencies: a TrackingService,
 * ValuationAttributeDataUseCase, FetchValuationAttributeUseCase, CarAttributeSelectionUseCase,
 * BookingDraftUseCase and FetchValuationAttributeChildrenUseCase. The providers are bound up front
 * through the constructor or create and are not touched until get runs. get resolves every one and
 * gives the values to newInstance, which is the only place in this class where the view model
 * constructor is called.
 */
package olx.com.autosposting.presentation.valuation.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase;
import olx.com.autosposting.domain.tracking.TrackingService;
import olx.com.autosposting.domain.usecase.valuation.CarAttributeSelectionUseCase;
import olx.com.autosposting.domain.usecase.valuation.FetchValuationAttributeChildrenUseCase;
import olx.com.autosposting.domain.usecase.valuation.FetchValuationAttributeUseCase;
import olx.com.autosposting.domain.usecase.valuation.ValuationAttributeDataUseCase;

public final class ProgressiveAttributeValueViewModelFactory
    implements Factory<ProgressiveAttributeValueViewModel> {
  private final Provider<TrackingService> sessionProvider;

  private final Provider<ValuationAttributeDataUseCase> attributeDataUseCaseProvider;

  /**
   * FetchValuationAttributeUseCase sits third in every signature here, while
   * FetchValuationAttributeChildrenUseCase sits sixth. Keep both positions aligned when adding or
   * removing a dependency.
   */
  private final Provider<FetchValuationAttributeUseCase> fetchAttributeUseCaseProvider;

  private final Provider<CarAttributeSelectionUseCase> attributeSelectionUseCaseProvider;

  private final Provider<BookingDraftUseCase> trackerProvider;

  /**
   * This is the last field and the last argument everywhere in this class, after the
   * BookingDraftUseCase provider.
   */
  private final Provider<FetchValuationAttributeChildrenUseCase> fetchAttributeChildrenUseCaseProvider;

  public ProgressiveAttributeValueViewModelFactory(
      Provider<TrackingService> sessionProvider,
      Provider<ValuationAttributeDataUseCase> attributeDataUseCaseProvider,
      Provider<FetchValuationAttributeUseCase> fetchAttributeUseCaseProvider,
      Provider<CarAttributeSelectionUseCase> attributeSelectionUseCaseProvider,
      Provider<BookingDraftUseCase> trackerProvider,
      Provider<FetchValuationAttributeChildrenUseCase> fetchAttributeChildrenUseCaseProvider) {
    this.sessionProvider = sessionProvider;
    this.attributeDataUseCaseProvider = attributeDataUseCaseProvider;
    this.fetchAttributeUseCaseProvider = fetchAttributeUseCaseProvider;
    this.attributeSelectionUseCaseProvider = attributeSelectionUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.fetchAttributeChildrenUseCaseProvider = fetchAttributeChildrenUseCaseProvider;
  }

  /**
   * Arguments are evaluated left to right, so a throwing provider prevents both the later lookups
   * and the construction. Each successful call returns a new view model.
   */
  @Override
  public ProgressiveAttributeValueViewModel get() {
    return newInstance(
        sessionProvider.get(),
        attributeDataUseCaseProvider.get(),
        fetchAttributeUseCaseProvider.get(),
        attributeSelectionUseCaseProvider.get(),
        trackerProvider.get(),
        fetchAttributeChildrenUseCaseProvider.get());
  }

  /**
   * This is the static counterpart of the constructor and takes the same six providers in the same
   * order.
   */
  public static ProgressiveAttributeValueViewModelFactory create(
      Provider<TrackingService> sessionProvider,
      Provider<ValuationAttributeDataUseCase> attributeDataUseCaseProvider,
      Provider<FetchValuationAttributeUseCase> fetchAttributeUseCaseProvider,
      Provider<CarAttributeSelectionUseCase> attributeSelectionUseCaseProvider,
      Provider<BookingDraftUseCase> trackerProvider,
      Provider<FetchValuationAttributeChildrenUseCase> fetchAttributeChildrenUseCaseProvider) {
    return new ProgressiveAttributeValueViewModelFactory(
        sessionProvider,
        attributeDataUseCaseProvider,
        fetchAttributeUseCaseProvider,
        attributeSelectionUseCaseProvider,
        trackerProvider,
        fetchAttributeChildrenUseCaseProvider);
  }

  /**
   * Forwards the six values unchanged. No two parameter types coincide, so any reordering against
   * the constructor is a compile error rather than a silent swap.
   */
  public static ProgressiveAttributeValueViewModel newInstance(
      TrackingService session,
      ValuationAttributeDataUseCase attributeDataUseCase,
      FetchValuationAttributeUseCase fetchAttributeUseCase,
      CarAttributeSelectionUseCase attributeSelectionUseCase,
      BookingDraftUseCase tracker,
      FetchValuationAttributeChildrenUseCase fetchAttributeChildrenUseCase) {
    return new ProgressiveAttributeValueViewModel(
        session,
        attributeDataUseCase,
        fetchAttributeUseCase,
        attributeSelectionUseCase,
        tracker,
        fetchAttributeChildrenUseCase);
  }
}
