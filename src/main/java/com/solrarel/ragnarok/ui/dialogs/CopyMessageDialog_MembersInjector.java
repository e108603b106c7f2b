/*
 * Injects the tracking helper and the analytics tracker into CopyMessageDialog from two providers.
 * The constructor or create keeps the providers. Each injectMembers call asks every provider for a
 * value and writes it into the dialog's fields through the static setters, and the dialog's
 * onCreate relies on this before a message is copied.
 */
package com.solrarel.ragnarok.ui.dialogs;

import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import javax.inject.Provider;
import com.solrarel.ragnarok.domain.utils.TrackingUtil;

import dagger.MembersInjector;

public final class CopyMessageDialog_MembersInjector implements MembersInjector<CopyMessageDialog> {
  private final Provider<TrackingUtil> trackingUtilProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  public CopyMessageDialog_MembersInjector(
      Provider<TrackingUtil> trackingUtilProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    this.trackingUtilProvider = trackingUtilProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<CopyMessageDialog> create(
      Provider<TrackingUtil> trackingUtilProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    return new CopyMessageDialog_MembersInjector(trackingUtilProvider, trackerProvider);
  }

  @Override
  public void injectMembers(CopyMessageDialog instance) {
    // Whether each get returns a new or a shared instance is up to the provider.
    injectTrackingUtil(instance, trackingUtilProvider.get());
    injectTracker(instance, trackerProvider.get());
  }


  public static void injectTrackingUtil(CopyMessageDialog instance, TrackingUtil trackingUtil) {
    instance.trackingUtil = trackingUtil;
  }

  public static void injectTracker(CopyMessageDialog instance, AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }
}
