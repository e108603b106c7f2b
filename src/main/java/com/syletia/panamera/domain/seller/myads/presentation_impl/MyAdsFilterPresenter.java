/*
 * Turns the server's status filters into the option rows of the filter screen and marks the one
 * the user chose last. The mark is worked out only while the list is built, so saveSelectedFilter
 * must run before buildFiltersList for it to show. Tapping an option is reported through the
 * tracking service.
 */
package com.syletia.panamera.domain.seller.myads.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.myads.entity.MyAdsFilter;
import com.syletia.panamera.domain.seller.myads.presentation_contract.MyAdsFilterContract;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.domain.entity.OptionModel;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.utils.TextUtils;

/**
 * Builds the filter options of the user's ads, "view all" with the unfiltered count first, then one
 * a status the server offers, and marks the one chosen before.
 */
public class MyAdsFilterPresenter extends BasePresenter<MyAdsFilterContract.IView> implements MyAdsFilterContract.IActions {

    private final TrackingService trackingService;
    /**
     * Empty means no filter is chosen, which marks the "view all" row.
     */
    private String selectedFilter = "";

    public MyAdsFilterPresenter(TrackingService trackingService) {
        this.trackingService = trackingService;
    }

    @Override
    public void saveSelectedFilter(String filterKey) {
        selectedFilter = filterKey;
    }

    @Override
    public void buildFiltersList(MyAdsFilter possibleFilters, int unfilteredQty) {
        List<OptionModel> options = new ArrayList<>();
        // The "view all" row has the empty key and the unfiltered count. For example, statuses
        // active (3) and sold (1) with 4 unfiltered ads give three rows, and this one comes first.
        options.add(new OptionModel("", TextUtils.buildStringWithCounter(view.getStringForAllFilters(), unfilteredQty),
                TextUtils.isEmpty(selectedFilter)));
        // With no status list, only the "view all" row is shown.
        if (possibleFilters.getStatus() != null) {
            for (MyAdsFilter.Option status : possibleFilters.getStatus()) {
                options.add(new OptionModel(status.getKey(), TextUtils.buildStringWithCounter(status.getName(), status.getCount()),
                        status.getKey().equals(selectedFilter)));
            }
        }
        view.loadFiltersList(options);
    }

    @Override
    public void trackSelectedFilter(String filterKey) {
        trackingService.tapMyAdsFilter(filterKey);
    }
}
