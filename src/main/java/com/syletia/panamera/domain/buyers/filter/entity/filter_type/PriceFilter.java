package com.syletia.panamera.domain.buyers.filter.entity.filter_type;

import olx.com.delorean.domain.entity.Range;

/**
 * Range filter for price; its id still comes from the range's field id, not from KEY.
 */
public class PriceFilter extends RangeFilter {

    public static final String KEY = "price";

    public PriceFilter(Range range) {
        super(range);
    }
}
