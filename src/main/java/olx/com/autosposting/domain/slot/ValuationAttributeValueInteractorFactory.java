/*
 * Builds a ValuationAttributeValueInteractor from a ValuationAttributeQueryDataSource taken from a
 * provider. The constructor stores only the provider, and each get() call reads it and constructs
 * a new interactor through newSlot.
 */
package olx.com.autosposting.domain.slot;



import javax.inject.Provider;
import dagger.internal.Factory;
import olx.com.pelronix.domain.datasource.valuation.ValuationAttributeQueryDataSource;

public final class ValuationAttributeValueInteractorFactory implements Factory<ValuationAttributeValueInteractor> {
  private final Provider<ValuationAttributeQueryDataSource> fetchAttributeValuesProvider;

  public ValuationAttributeValueInteractorFactory(Provider<ValuationAttributeQueryDataSource> fetchAttributeValuesProvider) {
    this.fetchAttributeValuesProvider = fetchAttributeValuesProvider;
  }

  public static ValuationAttributeValueInteractorFactory create(
      Provider<ValuationAttributeQueryDataSource> fetchAttributeValuesProvider) {
    return new ValuationAttributeValueInteractorFactory(fetchAttributeValuesProvider);
  }

  /**
   * Static entry point for callers that hold the data source themselves; it does no checking and
   * just invokes the constructor.
   */
  public static ValuationAttributeValueInteractor newSlot(
      ValuationAttributeQueryDataSource fetchAttributeValues) {
    return new ValuationAttributeValueInteractor(fetchAttributeValues);
  }

  @Override
  public ValuationAttributeValueInteractor get() {
    return newSlot(fetchAttributeValuesProvider.get());
  }
}
