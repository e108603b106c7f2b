/*
 * Builds a FetchValuationAttributeChildrenUseCase around a ValuationAttributeFieldsInteractor. The
 * constructor stores the interactor provider. Each get() call reads it and constructs a new use
 * case through newValuationSummary.
 */
package olx.com.autosposting.domain.usecase.valuation;




import javax.inject.Provider;
import dagger.internal.Factory;
import olx.com.autosposting.domain.slot.ValuationAttributeFieldsInteractor;

/**
 * Produces FetchValuationAttributeChildrenUseCase. Its only dependency type is the same as
 * FetchValuationAttributeUseCaseFactory's, so one provider can feed both.
 */
public final class FetchValuationAttributeChildrenUseCaseFactory
    implements Factory<FetchValuationAttributeChildrenUseCase> {
  private final Provider<ValuationAttributeFieldsInteractor> valuationAttributeFieldsInteractorProvider;

  public FetchValuationAttributeChildrenUseCaseFactory(
      Provider<ValuationAttributeFieldsInteractor> valuationAttributeFieldsInteractorProvider) {
    this.valuationAttributeFieldsInteractorProvider = valuationAttributeFieldsInteractorProvider;
  }

  public static FetchValuationAttributeChildrenUseCaseFactory create(
      Provider<ValuationAttributeFieldsInteractor> valuationAttributeFieldsInteractorProvider) {
    return new FetchValuationAttributeChildrenUseCaseFactory(valuationAttributeFieldsInteractorProvider);
  }

  /**
   * Direct construction with no null check; the interactor is handed over unchanged.
   */
  public static FetchValuationAttributeChildrenUseCase newValuationSummary(
      ValuationAttributeFieldsInteractor valuationAttributeFieldsInteractor) {
    return new FetchValuationAttributeChildrenUseCase(valuationAttributeFieldsInteractor);
  }

  @Override
  public FetchValuationAttributeChildrenUseCase get() {
    // Every call yields a distinct use case object, even when the provider returns the same
    // interactor.
    return newValuationSummary(valuationAttributeFieldsInteractorProvider.get());
  }
}
