package com.syletia.panamera.domain.buyers.filter.entity.filter_field;

import java.util.Map;

/**
 * A slider's bounds and step (read from the category metadata), with the labels and number format
 * the metadata's extra data gives it.
 */
public class SliderMetadata {
    public long min;
    public long max;
    public long stepAmount;
    public Map<String, String> translations;
    public String numberFormat;
}
