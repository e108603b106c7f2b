/*
 * Static setters that write the price-suggestion screen's presenter, analytics tracker and
 * tracking helper straight into its fields. The fields are assigned directly, so they must stay
 * visible within this package.
 */
package com.solrarel.ragnarok.ui.fragment.makeoffer;

import com.solrarel.ragnarok.domain.makeoffer.presenter.PriceSuggestionPresenter;
import com.solrarel.ragnarok.domain.utils.TrackingUtil;
import com.solrarel.ragnarok.analytics.AnalyticsTracker;

public final class PriceSuggestionFragment_MembersInjector {
    /**
     * The tracker goes into the field named trackingService, not into one named after the tracker
     * type.
     */
    public static void injectAnalyticsTracker(PriceSuggestionFragment priceSuggestionFragment, AnalyticsTracker analyticsTracker) {
        priceSuggestionFragment.trackingService = analyticsTracker;
    }

    public static void injectPresenter(PriceSuggestionFragment priceSuggestionFragment, PriceSuggestionPresenter priceSuggestionPresenter) {
        priceSuggestionFragment.priceSuggestionPresenter = priceSuggestionPresenter;
    }

    public static void injectTrackingUtil(PriceSuggestionFragment priceSuggestionFragment, TrackingUtil trackingUtil) {
        priceSuggestionFragment.trackingUtil = trackingUtil;
    }
}
