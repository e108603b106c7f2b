package olx.com.autosposting.domain.usecase.valuation;

import g.c.c;

import olx.com.autosposting.domain.slot.ValuationAttributeFieldsInteractor;

/**
 * Produces FetchValuationAttributeUseCase from a ValuationAttributeFieldsInteractor.
 * ValuationSummaryFactory takes the same dependency but builds
 * FetchValuationAttributeChildrenUseCase.
 */
public final class ValuationFactory implements c<FetchValuationAttributeUseCase> {
  private final k.a.a<ValuationAttributeFieldsInteractor> valuationAttributeFieldsInteractorProvider;

  public ValuationFactory(
      k.a.a<ValuationAttributeFieldsInteractor> valuationAttributeFieldsInteractorProvider) {
    this.valuationAttributeFieldsInteractorProvider = valuationAttributeFieldsInteractorProvider;
  }

  public static ValuationFactory create(
      k.a.a<ValuationAttributeFieldsInteractor> valuationAttributeFieldsInteractorProvider) {
    return new ValuationFactory(valuationAttributeFieldsInteractorProvider);
  }

  public static FetchValuationAttributeUseCase newValuation(
      ValuationAttributeFieldsInteractor valuationAttributeFieldsInteractor) {
    return new FetchValuationAttributeUseCase(valuationAttributeFieldsInteractor);
  }

  @Override
  public FetchValuationAttributeUseCase get() {
    // The interactor is requested at call time, and every call builds a new use case.
    return newValuation(valuationAttributeFieldsInteractorProvider.get());
  }
}
