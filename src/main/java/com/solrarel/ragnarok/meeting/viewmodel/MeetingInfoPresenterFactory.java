/*
 * Builds ShowroomMeetingViewModel from the meeting info use case, an AnalyticsTracker, a
 * TrackingUtil and a ChatDateFormatter. get() resolves the four providers and passes them to
 * newInstance, which calls the view model constructor directly. The order here places the
 * analytics tracker before TrackingUtil.
 */
package com.solrarel.ragnarok.meeting.viewmodel;

import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.datetime.ChatDateFormatter;
import com.solrarel.ragnarok.domain.meeting.interactor.MeetingInfoUseCase;
import com.solrarel.ragnarok.domain.utils.TrackingUtil;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MeetingInfoPresenterFactory implements Factory<ShowroomMeetingViewModel> {

  private final Provider<MeetingInfoUseCase> meetingInfoUseCaseProvider;

  /**
   * Unlike the slot and location factories, the analytics tracker comes second, ahead of
   * TrackingUtil, matching this view model's constructor.
   */
  private final Provider<AnalyticsTracker> helperProvider;

  private final Provider<TrackingUtil> trackingUtilProvider;

  /**
   * Supplies a ChatDateFormatter despite the name; newInstance receives it as the parameter named
   * state.
   */
  private final Provider<ChatDateFormatter> stateProvider;

  public MeetingInfoPresenterFactory(
      Provider<MeetingInfoUseCase> meetingInfoUseCaseProvider,
      Provider<AnalyticsTracker> helperProvider,
      Provider<TrackingUtil> trackingUtilProvider,
          Provider<ChatDateFormatter> stateProvider) {
    this.meetingInfoUseCaseProvider = meetingInfoUseCaseProvider;
    this.helperProvider = helperProvider;
    this.trackingUtilProvider = trackingUtilProvider;
    this.stateProvider = stateProvider;
  }

  public static MeetingInfoPresenterFactory create(
      Provider<MeetingInfoUseCase> meetingInfoUseCaseProvider,
      Provider<AnalyticsTracker> helperProvider,
      Provider<TrackingUtil> trackingUtilProvider,
      Provider<ChatDateFormatter> stateProvider) {
    return new MeetingInfoPresenterFactory(meetingInfoUseCaseProvider, helperProvider,
            trackingUtilProvider, stateProvider);
  }

  public static ShowroomMeetingViewModel newInstance(
      MeetingInfoUseCase meetingInfoUseCase,
      AnalyticsTracker helper,
      TrackingUtil trackingUtil,
      ChatDateFormatter state) {
    return new ShowroomMeetingViewModel(meetingInfoUseCase, helper, trackingUtil, state);
  }

  @Override
  public ShowroomMeetingViewModel get() {
    // Creates a new view model on each call, with the four values resolved in constructor order.
    return newInstance(meetingInfoUseCaseProvider.get(), helperProvider.get(), trackingUtilProvider.get(),
            stateProvider.get());
  }
}
