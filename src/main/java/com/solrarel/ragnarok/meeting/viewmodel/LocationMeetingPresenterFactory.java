/*
 * Assembles MeetingLocationViewModel from six providers: a PostExecutionThread, the use case
 * returning meeting locations sorted by distance, the meeting info use case, a LogService2, a
 * TrackingUtil and an AnalyticsTracker. The same six-argument order runs through the constructor,
 * create(), newInstance() and get(). get() resolves each provider once per call before delegating
 * to newInstance. It differs from LocationSelectionPresenterFactory only in the extra LogService2
 * dependency and the view model type it builds.
 */
package com.solrarel.ragnarok.meeting.viewmodel;

import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.logging.LogService2;
import com.solrarel.ragnarok.domain.meeting.interactor.GetMeetingLocationsSortedByDistance;
import com.solrarel.ragnarok.domain.meeting.interactor.MeetingInfoUseCase;
import com.solrarel.ragnarok.domain.utils.TrackingUtil;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationMeetingPresenterFactory implements Factory<MeetingLocationViewModel> {

  /**
   * Supplies the PostExecutionThread passed as the view model's first argument.
   */
  private final Provider<PostExecutionThread> locationHelperProvider;

  private final Provider<GetMeetingLocationsSortedByDistance> locationsUseCaseProvider;

  private final Provider<MeetingInfoUseCase> meetingInfoUseCaseProvider;

  /**
   * Despite the name trackerProvider, this supplies a LogService2; the AnalyticsTracker comes from
   * helperProvider.
   */
  private final Provider<LogService2> trackerProvider;

  private final Provider<TrackingUtil> trackingUtilProvider;

  private final Provider<AnalyticsTracker> helperProvider;

  public LocationMeetingPresenterFactory(
      Provider<PostExecutionThread> locationHelperProvider,
      Provider<GetMeetingLocationsSortedByDistance> locationsUseCaseProvider,
      Provider<MeetingInfoUseCase> meetingInfoUseCaseProvider,
      Provider<LogService2> trackerProvider,
      Provider<TrackingUtil> trackingUtilProvider,
      Provider<AnalyticsTracker> helperProvider) {
    this.locationHelperProvider = locationHelperProvider;
    this.locationsUseCaseProvider = locationsUseCaseProvider;
    this.meetingInfoUseCaseProvider = meetingInfoUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.trackingUtilProvider = trackingUtilProvider;
    this.helperProvider = helperProvider;
  }

  public static LocationMeetingPresenterFactory create(
      Provider<PostExecutionThread> locationHelperProvider,
      Provider<GetMeetingLocationsSortedByDistance> locationsUseCaseProvider,
      Provider<MeetingInfoUseCase> meetingInfoUseCaseProvider,
      Provider<LogService2> trackerProvider,
      Provider<TrackingUtil> trackingUtilProvider,
      Provider<AnalyticsTracker> helperProvider) {
    return new LocationMeetingPresenterFactory(locationHelperProvider, locationsUseCaseProvider,
            meetingInfoUseCaseProvider, trackerProvider, trackingUtilProvider, helperProvider);
  }

  /**
   * The parameter named distance is the sorted-locations use case; all six parameters go straight
   * to the view model constructor unchanged.
   */
  public static MeetingLocationViewModel newInstance(
      PostExecutionThread locationHelper,
      GetMeetingLocationsSortedByDistance distance,
      MeetingInfoUseCase meetingInfoUseCase,
      LogService2 tracker,
      TrackingUtil trackingUtil,
      AnalyticsTracker helper) {
    return new MeetingLocationViewModel(locationHelper, distance, meetingInfoUseCase, tracker,
            trackingUtil, helper);
  }

  @Override
  public MeetingLocationViewModel get() {
    // Providers are resolved left to right in declaration order. If any of them throws, no view
    // model is built and the exception propagates out of get().
    return newInstance(locationHelperProvider.get(), locationsUseCaseProvider.get(),
            meetingInfoUseCaseProvider.get(), trackerProvider.get(), trackingUtilProvider.get(),
            helperProvider.get());
  }
}
