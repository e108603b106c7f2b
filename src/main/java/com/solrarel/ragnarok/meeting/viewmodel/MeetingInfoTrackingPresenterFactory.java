/*
 * Builds MeetingTrackingViewModel from the meeting info use case, an AnalyticsTracker and a
 * TrackingUtil, in that order. The providers are stored at construction. Each get() call resolves
 * them and passes the results to newInstance, which calls the view model constructor.
 */
package com.solrarel.ragnarok.meeting.viewmodel;

import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.domain.meeting.interactor.MeetingInfoUseCase;
import com.solrarel.ragnarok.domain.utils.TrackingUtil;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MeetingInfoTrackingPresenterFactory implements Factory<MeetingTrackingViewModel> {

  private final Provider<MeetingInfoUseCase> meetingInfoUseCaseProvider;

  /**
   * Supplies the AnalyticsTracker, which is second in this factory's argument order, as in
   * MeetingInfoPresenterFactory.
   */
  private final Provider<AnalyticsTracker> helperProvider;

  private final Provider<TrackingUtil> trackingUtilProvider;

  public MeetingInfoTrackingPresenterFactory(
      Provider<MeetingInfoUseCase> meetingInfoUseCaseProvider,
      Provider<AnalyticsTracker> helperProvider,
      Provider<TrackingUtil> trackingUtilProvider) {
    this.meetingInfoUseCaseProvider = meetingInfoUseCaseProvider;
    this.helperProvider = helperProvider;
    this.trackingUtilProvider = trackingUtilProvider;
  }

  public static MeetingInfoTrackingPresenterFactory create(
      Provider<MeetingInfoUseCase> meetingInfoUseCaseProvider,
      Provider<AnalyticsTracker> helperProvider,
      Provider<TrackingUtil> trackingUtilProvider) {
    return new MeetingInfoTrackingPresenterFactory(meetingInfoUseCaseProvider, helperProvider,
            trackingUtilProvider);
  }

  public static MeetingTrackingViewModel newInstance(
      MeetingInfoUseCase meetingInfoUseCase,
      AnalyticsTracker helper,
      TrackingUtil trackingUtil) {
    // Parameters pass straight through to the view model constructor; no dependency is resolved or
    // checked here.
    return new MeetingTrackingViewModel(meetingInfoUseCase, helper, trackingUtil);
  }

  @Override
  public MeetingTrackingViewModel get() {
    // Each call builds a distinct MeetingTrackingViewModel.
    return newInstance(meetingInfoUseCaseProvider.get(), helperProvider.get(), trackingUtilProvider.get());
  }
}
