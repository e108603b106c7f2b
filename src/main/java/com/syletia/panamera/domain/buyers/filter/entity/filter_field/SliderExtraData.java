package com.syletia.panamera.domain.buyers.filter.entity.filter_field;

import java.io.Serializable;
import java.util.Map;

/** The labels and number format the category metadata file gives a slider, by its attribute. */
public class SliderExtraData implements Serializable {

    public Map<String, String> translations;
    public String numberFormat;
}
