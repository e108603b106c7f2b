/*
 * Builds MeetingSlotViewModel instances from four providers: a slot use case, the meeting info use
 * case, a TrackingUtil and an AnalyticsTracker. The constructor and create() only store the
 * providers, so no dependency is resolved yet. Each get() call asks every provider for a value and
 * passes the four values to newInstance, which hands them unchanged to the view model constructor.
 */
package com.solrarel.ragnarok.meeting.viewmodel;

import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.domain.meeting.interactor.AvailableMeetingSlotUseCase;
import com.solrarel.ragnarok.domain.meeting.interactor.MeetingInfoUseCase;
import com.solrarel.ragnarok.domain.utils.TrackingUtil;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, so a Dagger component can obtain the view model by calling
 * get().
 */
public final class AvailableSlotPresenterFactory implements Factory<MeetingSlotViewModel> {
  private final Provider<AvailableMeetingSlotUseCase> slotUseCaseProvider;

  private final Provider<MeetingInfoUseCase> meetingInfoUseCaseProvider;

  private final Provider<TrackingUtil> trackingUtilProvider;

  private final Provider<AnalyticsTracker> helperProvider;

  public AvailableSlotPresenterFactory(
      Provider<AvailableMeetingSlotUseCase> slotUseCaseProvider,
      Provider<MeetingInfoUseCase> meetingInfoUseCaseProvider,
      Provider<TrackingUtil> trackingUtilProvider,
      Provider<AnalyticsTracker> helperProvider) {
    this.slotUseCaseProvider = slotUseCaseProvider;
    this.meetingInfoUseCaseProvider = meetingInfoUseCaseProvider;
    this.trackingUtilProvider = trackingUtilProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * Same effect as the constructor; the providers stay unresolved until get() runs.
   */
  public static AvailableSlotPresenterFactory create(
      Provider<AvailableMeetingSlotUseCase> slotUseCaseProvider,
      Provider<MeetingInfoUseCase> meetingInfoUseCaseProvider,
      Provider<TrackingUtil> trackingUtilProvider,
      Provider<AnalyticsTracker> helperProvider) {
    return new AvailableSlotPresenterFactory(slotUseCaseProvider, meetingInfoUseCaseProvider, trackingUtilProvider,
            helperProvider);
  }

  public static MeetingSlotViewModel newInstance(
      AvailableMeetingSlotUseCase slotUseCase,
      MeetingInfoUseCase meetingInfoUseCase,
      TrackingUtil trackingUtil,
      AnalyticsTracker helper) {
    return new MeetingSlotViewModel(slotUseCase, meetingInfoUseCase, trackingUtil, helper);
  }

  @Override
  public MeetingSlotViewModel get() {
    // Each call resolves all four providers again and constructs a new view model, so no view
    // model instance is cached by this factory.
    return newInstance(slotUseCaseProvider.get(), meetingInfoUseCaseProvider.get(),
            trackingUtilProvider.get(), helperProvider.get());
  }
}
