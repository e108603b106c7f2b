package com.syletia.panamera.domain.buyers.filter.entity.filter_field;

import java.io.Serializable;
import java.util.Map;

/**
 * A slider filter's bounds and step, with the labels and number format the category metadata adds
 * to it.
 */
public class SliderMetadata implements Serializable {

    public long min;
    public long max;
    public long stepAmount;
    public Map<String, String> translations;
    public String numberFormat;
}
