package com.solrarel.ragnarok.ui.chatInput;

import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.domain.chatinput.presenter.ChatInputPresenter;
import com.solrarel.ragnarok.domain.utils.TrackingUtil;


/**
 * These static setters write straight into the fragment's fields. The tracker goes to
 * trackingService and the TrackingUtil to trackingUtil, so those field names must stay in step.
 */
public final class ChatInputFragment_MembersInjector {

  public static void injectTracker(ChatInputFragment instance, AnalyticsTracker tracker) {
    instance.trackingService = tracker;
  }

  public static void injectTrackingUtil(ChatInputFragment instance, TrackingUtil trackingUtil) {
    instance.trackingUtil = trackingUtil;
  }

  public static void injectPresenter(ChatInputFragment instance, ChatInputPresenter presenter) {
    instance.chatInputPresenter = presenter;
  }
}
