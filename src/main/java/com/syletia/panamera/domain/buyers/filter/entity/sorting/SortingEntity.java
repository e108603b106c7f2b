package com.syletia.panamera.domain.buyers.filter.entity.sorting;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import olx.com.delorean.domain.entity.category.Value;

/**
 * The sorting options of the market as the sorting metadata call returns them: the option keys
 * and names under "data", with the key of the default one.
 */
public class SortingEntity {

    @SerializedName("data")
    public Data data;

    public static class Data {
        @SerializedName("default_value")
        public String defaultValue;
        @SerializedName("values")
        public List<Value> values;
    }
}
