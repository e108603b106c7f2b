package olx.com.autosposting.domain.slot;



import javax.inject.Provider;
import dagger.internal.Factory;
import olx.com.pelronix.domain.datasource.valuation.ValuationAttributeQueryDataSource;

/**
 * Produces ValuationAttributeValueInteractor from a ValuationAttributeQueryDataSource. get()
 * constructs a new one on every call.
 */
public final class SlotFactory implements Factory<ValuationAttributeValueInteractor> {
  private final Provider<ValuationAttributeQueryDataSource> fetchAttributeValuesProvider;

  public SlotFactory(Provider<ValuationAttributeQueryDataSource> fetchAttributeValuesProvider) {
    this.fetchAttributeValuesProvider = fetchAttributeValuesProvider;
  }

  public static SlotFactory create(
      Provider<ValuationAttributeQueryDataSource> fetchAttributeValuesProvider) {
    return new SlotFactory(fetchAttributeValuesProvider);
  }

  /**
   * Static entry for callers that hold the data source. No provider is involved.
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
