package com.syletia.panamera.domain.seller.myads.presentation_contract;

import com.syletia.panamera.domain.seller.myads.entity.MyAdsFilter;

import java.util.List;

import olx.com.delorean.domain.entity.OptionModel;

/**
 * The my-ads filter screen: the view lists the options the actions side builds from the filters
 * the server offers.
 */
public interface MyAdsFilterContract {
    interface IActions {
        void saveSelectedFilter(String filterKey);
        void buildFiltersList(MyAdsFilter possibleFilters, int unfilteredQty);
        void trackSelectedFilter(String filterKey);
    }

    interface IView {
        String getStringForAllFilters();
        void loadFiltersList(List<OptionModel> options);
    }
}
