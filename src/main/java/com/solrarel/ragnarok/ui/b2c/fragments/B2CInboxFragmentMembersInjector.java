package com.solrarel.ragnarok.ui.b2c.fragments;

import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.domain.b2cinbox.presenter.B2CSellerInboxPresenter;
import com.solrarel.ragnarok.ui.utils.ChatAttachmentPresenter;

/**
 * The setters write fields directly, so presenter, viewUtils and tracker on B2CInboxFragment must
 * not be private.
 */
public final class B2CInboxFragmentMembersInjector implements dagger.MembersInjector<B2CInboxFragment> {
  public static void injectPresenter(B2CInboxFragment instance, B2CSellerInboxPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewUtils(
      B2CInboxFragment instance, ChatAttachmentPresenter viewUtils) {
    instance.viewUtils = viewUtils;
  }

  public static void injectTracker(B2CInboxFragment instance, AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }
}
