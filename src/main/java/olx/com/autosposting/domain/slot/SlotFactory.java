package olx.com.autosposting.domain.slot;

import olx.com.autosposting.domain.datasource.valuation.ValuationAttributeQueryDataSource;

/**
 * Produces ValuationAttributeValueInteractor from a ValuationAttributeQueryDataSource. get()
 * constructs a new one on every call.
 */
public final class SlotFactory implements g.c.c<ValuationAttributeValueInteractor> {
  private final k.a.a<ValuationAttributeQueryDataSource> fetchAttributeValuesProvider;

  public SlotFactory(k.a.a<ValuationAttributeQueryDataSource> fetchAttributeValuesProvider) {
    this.fetchAttributeValuesProvider = fetchAttributeValuesProvider;
  }

  public static SlotFactory create(
      k.a.a<ValuationAttributeQueryDataSource> fetchAttributeValuesProvider) {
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
