package com.solrarel.ragnarok.ui.fragment.makeoffer;

import com.solrarel.ragnarok.domain.makeoffer.presenter.MakeOfferPresenter;
import com.solrarel.ragnarok.domain.utils.TrackingUtil;
import com.solrarel.ragnarok.domain.utils.XmppCommunicationService;
import com.solrarel.ragnarok.domain.utils.makeOffer.PredictOffer;
import com.solrarel.ragnarok.analytics.AnalyticsTracker;

/**
 * Static setters write each dependency straight into the fragment's fields. The fields are
 * therefore not private, and they stay unset until these setters are called.
 */
public final class RagnarokMakeOfferFragment_MembersInjector {
    /**
     * There is no null check: whatever is passed, null included, is stored as it is.
     */
    public static void injectAnalyticsTracker(RagnarokMakeOfferFragment ragnarokMakeOfferFragment, AnalyticsTracker analyticsTracker) {
        ragnarokMakeOfferFragment.analyticsTracker = analyticsTracker;
    }

    public static void injectMakeOfferPresenter(RagnarokMakeOfferFragment ragnarokMakeOfferFragment, MakeOfferPresenter makeOfferPresenter) {
        ragnarokMakeOfferFragment.makeOfferPresenter = makeOfferPresenter;
    }

    public static void injectPredictOffer(RagnarokMakeOfferFragment ragnarokMakeOfferFragment, PredictOffer predictOffer) {
        ragnarokMakeOfferFragment.predictOffer = predictOffer;
    }

    public static void injectTrackingUtil(RagnarokMakeOfferFragment ragnarokMakeOfferFragment, TrackingUtil trackingUtil) {
        ragnarokMakeOfferFragment.trackingUtil = trackingUtil;
    }

    public static void injectXmppService(RagnarokMakeOfferFragment ragnarokMakeOfferFragment, XmppCommunicationService xmppCommunicationService) {
        ragnarokMakeOfferFragment.xmppService = xmppCommunicationService;
    }
}
