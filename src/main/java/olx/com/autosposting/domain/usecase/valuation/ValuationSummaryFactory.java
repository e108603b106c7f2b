package olx.com.autosposting.domain.usecase.valuation;




import javax.inject.Provider;
import dagger.internal.Factory;
import olx.com.autosposting.domain.slot.ValuationAttributeFieldsInteractor;

/**
 * Produces FetchValuationAttributeChildrenUseCase. Its only dependency type is the same as
 * ValuationFactory's, so one provider can feed both.
 */
public final class ValuationSummaryFactory
    implements Factory<FetchValuationAttributeChildrenUseCase> {
  private final Provider<ValuationAttributeFieldsInteractor> valuationAttributeFieldsInteractorProvider;

  public ValuationSummaryFactory(
      Provider<ValuationAttributeFieldsInteractor> valuationAttributeFieldsInteractorProvider) {
    this.valuationAttributeFieldsInteractorProvider = valuationAttributeFieldsInteractorProvider;
  }

  public static ValuationSummaryFactory create(
      Provider<ValuationAttributeFieldsInteractor> valuationAttributeFieldsInteractorProvider) {
    return new ValuationSummaryFactory(valuationAttributeFieldsInteractorProvider);
  }

  /**
   * Static path for callers that hold the interactor. It constructs a new use case on each call.
   */
  public static FetchValuationAttributeChildrenUseCase newValuationSummary(
      ValuationAttributeFieldsInteractor valuationAttributeFieldsInteractor) {
    return new FetchValuationAttributeChildrenUseCase(valuationAttributeFieldsInteractor);
  }

  @Override
  public FetchValuationAttributeChildrenUseCase get() {
    return newValuationSummary(valuationAttributeFieldsInteractorProvider.get());
  }
}
