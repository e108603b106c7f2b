/*
 * Static setters that each write one dependency straight into a field of a NegotiationFragment.
 * They check nothing and need no order: a field the caller does not set keeps whatever value the
 * fragment already holds. The fields must be visible from this package for these assignments to
 * compile.
 */
package com.solrarel.ragnarok.chatinput;

import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.domain.negotiation.presenter.NegotiationPresenter;
import com.solrarel.ragnarok.domain.utils.TrackingUtil;
import com.solrarel.ragnarok.domain.utils.makeOffer.PredictOffer;

/**
 * Sets the fragment's injected fields, as the chat component's inject(NegotiationFragment) does.
 */
public final class NegotiationFragment_MembersInjector {

  public static void injectTrackingService(NegotiationFragment instance, AnalyticsTracker trackingService) {
    instance.trackingService = trackingService;
  }

  public static void injectTrackingUtil(NegotiationFragment instance, TrackingUtil trackingUtil) {
    instance.trackingUtil = trackingUtil;
  }

  public static void injectNegotiationPresenter(NegotiationFragment instance, NegotiationPresenter negotiationPresenter) {
    instance.negotiationPresenter = negotiationPresenter;
  }

  public static void injectPredictOffer(NegotiationFragment instance, PredictOffer predictOffer) {
    instance.predictOffer = predictOffer;
  }
}
