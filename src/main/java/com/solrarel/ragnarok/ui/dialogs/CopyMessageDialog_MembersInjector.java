package com.solrarel.ragnarok.ui.dialogs;

import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.domain.utils.TrackingUtil;

import dagger.MembersInjector;

/**
 * Writes tracker and trackingUtil straight into the dialog, so those fields cannot be private.
 */
public final class CopyMessageDialog_MembersInjector implements MembersInjector<CopyMessageDialog> {

  public static void injectTrackingUtil(CopyMessageDialog instance, TrackingUtil trackingUtil) {
    instance.trackingUtil = trackingUtil;
  }

  public static void injectTracker(CopyMessageDialog instance, AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }
}
