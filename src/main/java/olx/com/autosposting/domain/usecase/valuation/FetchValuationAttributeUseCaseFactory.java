/*
 * Builds a FetchValuationAttributeUseCase from a ValuationAttributeFieldsInteractor read from a
 * provider. get() performs the lookup on each call and constructs a new use case through
 * newValuation, keeping no instance between calls.
 */
package olx.com.autosposting.domain.usecase.valuation;




import javax.inject.Provider;
import dagger.internal.Factory;
import olx.com.autosposting.domain.slot.ValuationAttributeFieldsInteractor;

/**
 * Produces FetchValuationAttributeUseCase from a ValuationAttributeFieldsInteractor.
 * FetchValuationAttributeChildrenUseCaseFactory takes the same dependency but builds
 * FetchValuationAttributeChildrenUseCase.
 */
public final class FetchValuationAttributeUseCaseFactory implements Factory<FetchValuationAttributeUseCase> {
  private final Provider<ValuationAttributeFieldsInteractor> valuationAttributeFieldsInteractorProvider;

  public FetchValuationAttributeUseCaseFactory(
      Provider<ValuationAttributeFieldsInteractor> valuationAttributeFieldsInteractorProvider) {
    this.valuationAttributeFieldsInteractorProvider = valuationAttributeFieldsInteractorProvider;
  }

  public static FetchValuationAttributeUseCaseFactory create(
      Provider<ValuationAttributeFieldsInteractor> valuationAttributeFieldsInteractorProvider) {
    return new FetchValuationAttributeUseCaseFactory(valuationAttributeFieldsInteractorProvider);
  }

  /**
   * Static path that bypasses the provider; it only calls the constructor.
   */
  public static FetchValuationAttributeUseCase newValuation(
      ValuationAttributeFieldsInteractor valuationAttributeFieldsInteractor) {
    return new FetchValuationAttributeUseCase(valuationAttributeFieldsInteractor);
  }

  @Override
  public FetchValuationAttributeUseCase get() {
    // The provider lookup happens here, at each request, not when the factory is created.
    return newValuation(valuationAttributeFieldsInteractorProvider.get());
  }
}
