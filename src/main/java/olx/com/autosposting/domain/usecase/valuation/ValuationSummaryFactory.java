package olx.com.autosposting.domain.usecase.valuation;

import g.c.c;

import olx.com.autosposting.domain.slot.ValuationAttributeFieldsInteractor;

/**
 * Produces FetchValuationAttributeChildrenUseCase. Its only dependency type is the same as
 * ValuationFactory's, so one provider can feed both.
 */
public final class ValuationSummaryFactory
    implements c<FetchValuationAttributeChildrenUseCase> {
  private final k.a.a<ValuationAttributeFieldsInteractor> valuationAttributeFieldsInteractorProvider;

  public ValuationSummaryFactory(
      k.a.a<ValuationAttributeFieldsInteractor> valuationAttributeFieldsInteractorProvider) {
    this.valuationAttributeFieldsInteractorProvider = valuationAttributeFieldsInteractorProvider;
  }

  public static ValuationSummaryFactory create(
      k.a.a<ValuationAttributeFieldsInteractor> valuationAttributeFieldsInteractorProvider) {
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
