package com.syletia.panamera.domain.buyers.filter.entity.filter_field;

/**
 * The price range filter: a range filter under the price attribute.
 */
public class PriceFilterField extends RangeFilterField {

    public PriceFilterField(String id, String title) {
        super(id, title);
    }

    /**
     * Typed in: the min and max inputs.
     */
    @Override
    public FilterType getViewHolderType() {
        return FilterType.OPEN_INPUT;
    }
}
