package com.solrarel.ragnarok.meeting.viewmodel;

import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.domain.utils.TrackingUtil;

/**
 * Writes BookingConfirmViewModel fields directly, so those fields must stay visible from this
 * package. Each call overwrites the previous value.
 */
public final class MeetingPresenterInjector implements dagger.MembersInjector<BookingConfirmViewModel> {

  public static void injectHelper(BookingConfirmViewModel instance, AnalyticsTracker helper) {
    instance.analyticsTracker = helper;
  }

  public static void injectTrackingUtil(
          BookingConfirmViewModel instance, TrackingUtil trackingUtil) {
    instance.trackingUtil = trackingUtil;
  }
}
