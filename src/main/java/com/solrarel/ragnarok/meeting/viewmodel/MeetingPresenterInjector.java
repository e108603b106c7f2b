/*
 * Performs member injection on a BookingConfirmViewModel, writing an AnalyticsTracker into its
 * trackingService field and a TrackingUtil into its trackingUtil field. injectMembers resolves
 * both providers and delegates to the two static setters. MeetingStatusPresenterFactory also calls
 * those setters directly after constructing the view model.
 */
package com.solrarel.ragnarok.meeting.viewmodel;

import com.solrarel.ragnarok.viewmodel.meeting.BookingConfirmViewModel;
import javax.inject.Provider;

import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.domain.utils.TrackingUtil;

public final class MeetingPresenterInjector implements dagger.MembersInjector<BookingConfirmViewModel> {
  private final Provider<AnalyticsTracker> helperProvider;
  private final Provider<TrackingUtil> trackingUtilProvider;

  public MeetingPresenterInjector(Provider<AnalyticsTracker> helperProvider, Provider<TrackingUtil> trackingUtilProvider) {
    this.helperProvider = helperProvider;
    this.trackingUtilProvider = trackingUtilProvider;
  }

  @Override
  public void injectMembers(BookingConfirmViewModel instance) {
    injectHelper(instance, helperProvider.get());
    injectTrackingUtil(instance, trackingUtilProvider.get());
  }


  public static void injectHelper(BookingConfirmViewModel instance, AnalyticsTracker helper) {
    // The target field is named trackingService but receives the AnalyticsTracker. Because
    // BookingConfirmViewModel lives in another package, this field must be public for the
    // assignment to compile.
    instance.trackingService = helper;
  }

  public static void injectTrackingUtil(
          BookingConfirmViewModel instance, TrackingUtil trackingUtil) {
    // Also a direct field write, so trackingUtil must be public on BookingConfirmViewModel.
    instance.trackingUtil = trackingUtil;
  }
}
