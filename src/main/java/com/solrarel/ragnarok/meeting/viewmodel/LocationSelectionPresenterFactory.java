/*
 * Builds MeetingCenterViewModel from five providers: a PostExecutionThread, the sorted-by-distance
 * locations use case, the meeting info use case, a TrackingUtil and an AnalyticsTracker. The
 * providers are stored unresolved. Each get() call resolves them and passes the values to
 * newInstance, which calls the view model constructor.
 */
package com.solrarel.ragnarok.meeting.viewmodel;

import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.domain.meeting.interactor.GetMeetingLocationsSortedByDistance;
import com.solrarel.ragnarok.domain.meeting.interactor.MeetingInfoUseCase;
import com.solrarel.ragnarok.domain.utils.TrackingUtil;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationSelectionPresenterFactory implements Factory<MeetingCenterViewModel> {

  /**
   * Supplies the PostExecutionThread that becomes the view model's first constructor argument.
   */
  private final Provider<PostExecutionThread> locationHelperProvider;

  private final Provider<GetMeetingLocationsSortedByDistance> locationsUseCaseProvider;

  private final Provider<MeetingInfoUseCase> meetingInfoUseCaseProvider;

  private final Provider<TrackingUtil> trackingUtilProvider;

  private final Provider<AnalyticsTracker> helperProvider;

  public LocationSelectionPresenterFactory(
      Provider<PostExecutionThread> locationHelperProvider,
      Provider<GetMeetingLocationsSortedByDistance> locationsUseCaseProvider,
      Provider<MeetingInfoUseCase> meetingInfoUseCaseProvider,
      Provider<TrackingUtil> trackingUtilProvider,
      Provider<AnalyticsTracker> helperProvider) {
    this.locationHelperProvider = locationHelperProvider;
    this.locationsUseCaseProvider = locationsUseCaseProvider;
    this.meetingInfoUseCaseProvider = meetingInfoUseCaseProvider;
    this.trackingUtilProvider = trackingUtilProvider;
    this.helperProvider = helperProvider;
  }

  public static LocationSelectionPresenterFactory create(
      Provider<PostExecutionThread> locationHelperProvider,
      Provider<GetMeetingLocationsSortedByDistance> locationsUseCaseProvider,
      Provider<MeetingInfoUseCase> meetingInfoUseCaseProvider,
      Provider<TrackingUtil> trackingUtilProvider,
      Provider<AnalyticsTracker> helperProvider) {
    return new LocationSelectionPresenterFactory(locationHelperProvider, locationsUseCaseProvider,
            meetingInfoUseCaseProvider, trackingUtilProvider, helperProvider);
  }

  /**
   * Takes the same dependencies as the location meeting factory minus the LogService2, in the same
   * relative order.
   */
  public static MeetingCenterViewModel newInstance(
      PostExecutionThread locationHelper,
      GetMeetingLocationsSortedByDistance distance,
      MeetingInfoUseCase meetingInfoUseCase,
      TrackingUtil trackingUtil,
      AnalyticsTracker helper) {
    return new MeetingCenterViewModel(locationHelper, distance, meetingInfoUseCase, trackingUtil, helper);
  }

  @Override
  public MeetingCenterViewModel get() {
    // Produces a fresh MeetingCenterViewModel on each call, with dependencies taken from the
    // providers at that moment.
    return newInstance(locationHelperProvider.get(), locationsUseCaseProvider.get(),
            meetingInfoUseCaseProvider.get(), trackingUtilProvider.get(), helperProvider.get());
  }
}
