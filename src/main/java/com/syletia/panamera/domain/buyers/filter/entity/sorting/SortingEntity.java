package com.syletia.panamera.domain.buyers.filter.entity.sorting;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import olx.com.delorean.domain.entity.category.Value;

/**
 * The market's sorting options as the sorting metadata route serves them: the default key and
 * the options under "data".
 */
public class SortingEntity {

    public Data data;

    public static class Data {
        @SerializedName("default_value")
        public String defaultValue;
        public List<Value> values;
    }
}
