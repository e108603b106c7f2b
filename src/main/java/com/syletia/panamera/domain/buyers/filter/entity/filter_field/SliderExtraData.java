package com.syletia.panamera.domain.buyers.filter.entity.filter_field;

import java.util.Map;

/**
 * The "slider" extra metadata of one attribute: its labels and number format.
 */
public class SliderExtraData {
    public Map<String, String> translations;
    public String numberFormat;
}
