/*
 * Sets a presenter's predictOfferHelper field to the given PredictOffer by plain assignment; a
 * null is stored as is.
 */
package com.solrarel.ragnarok.domain.negotiation.presenter;

import com.solrarel.ragnarok.domain.utils.makeOffer.PredictOffer;

public final class NegotiationPresenter_MembersInjector {

  public static void injectPredictOfferHelper(NegotiationPresenter instance, PredictOffer predictOfferHelper) {
    instance.predictOfferHelper = predictOfferHelper;
  }
}
