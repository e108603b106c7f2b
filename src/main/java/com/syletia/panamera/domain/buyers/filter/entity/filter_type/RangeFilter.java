/*
 * Search filter wrapping a Range whose bounds are sent as a dynamic param rather than as plain
 * search params. getDynamicParams emits one SearchRequest keyed by the range's field id, carrying
 * a RangeApi that holds the bounds as strings. With no range, that list is empty and getId returns
 * null.
 */
package com.syletia.panamera.domain.buyers.filter.entity.filter_type;

import com.syletia.panamera.domain.buyers.home.search.IApiSearchParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import olx.com.delorean.domain.entity.Range;
import olx.com.delorean.domain.utils.TextUtils;

public class RangeFilter extends AdFilter {

    private final Range range;

    public RangeFilter(Range range) {
        this.range = range;
    }

    @Override
    public List<SearchRequest> getDynamicParams() {
        List<SearchRequest> list = new ArrayList<>();
        if (range != null) {
            list.add(new SearchRequest(range.getFieldId(), new RangeApi(range)));
        }
        return list;
    }

    @Override
    public String getId() {
        if(range != null){
            return range.getFieldId();
        }
        return null;
    }

    @Override
    public Range getValue() {
        return range;
    }

    @Override
    public Map<String, String> getSearchParams() {
        // Always null; the range is sent only through getDynamicParams.
        return null;
    }

    /**
     * A missing bound stays null rather than becoming an empty string. For example, min 1000 with
     * no max gives min "1000" and max null.
     */
    public class RangeApi implements IApiSearchParam {

        String min;
        String max;

        public RangeApi(Range range) {
            Long minValue = range.getMinValue();
            Long maxValue = range.getMaxValue();
            if (minValue != null) {
                String minStr = String.valueOf(minValue);
                if (!TextUtils.isEmpty(minStr)) {
                    min = minStr;
                }
            }

            if (maxValue != null) {
                String maxStr = String.valueOf(maxValue);
                if (!TextUtils.isEmpty(maxStr)) {
                    max = maxStr;
                }
            }
        }

        public String getMax() {
            return max;
        }

        public String getMin() {
            return min;
        }

        /**
         * Returns itself as the parameter value, so consumers read min and max from this object.
         */
        @Override
        public Object getValue() {
            return this;
        }
    }

}
