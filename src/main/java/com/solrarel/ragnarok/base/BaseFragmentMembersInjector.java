/*
 * Static setters that write the logger, tracking helper and analytics tracker straight into a
 * KeyboardAwareFragment's protected fields, one per field; each only assigns, so a second call
 * replaces the earlier value.
 */
package com.solrarel.ragnarok.base;

import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.api.logging.LogService2;
import com.solrarel.ragnarok.domain.utils.TrackingUtil;

public final class BaseFragmentMembersInjector {

  public static void injectAnalytics(KeyboardAwareFragment instance, LogService2 analytics) {
    instance.analytics = analytics;
  }

  public static void injectTrackingUtil(KeyboardAwareFragment instance, TrackingUtil trackingUtil) {
    instance.trackingUtil = trackingUtil;
  }

  public static void injectDataRepository(
      KeyboardAwareFragment instance, AnalyticsTracker dataRepository) {
    instance.dataRepository = dataRepository;
  }

}
