/*
 * Supplies MeetingViewModel, which receives the reschedule, cancel and booking use cases together
 * with meeting info, an XmppCommunicationService, message sending, a StringProvider, a
 * ChatDateFormatter, the conversation lookup use case and both tracking collaborators. Eleven
 * providers are kept in fields. get() resolves each of them once and hands the results to
 * newInstance, which forwards them unchanged to the MeetingViewModel constructor. Every dependency
 * sits in the same position in the constructor, create(), newInstance() and get(), so adding or
 * removing one means editing all four lists together with the view model constructor.
 */
package com.solrarel.ragnarok.meeting.viewmodel;

import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.datetime.ChatDateFormatter;
import com.solrarel.ragnarok.domain.meeting.interactor.BookingMeetingUseCase;
import com.solrarel.ragnarok.domain.meeting.interactor.CancelMeetingUseCase;
import com.solrarel.ragnarok.domain.meeting.interactor.MeetingInfoUseCase;
import com.solrarel.ragnarok.domain.meeting.interactor.MeetingRescheduleUseCase;
import com.solrarel.ragnarok.domain.message.interactor.GetConversationFromAdIdUserIdUseCase;
import com.solrarel.ragnarok.domain.message.interactor.SendMessageUseCase;
import com.solrarel.ragnarok.domain.provider.StringProvider;
import com.solrarel.ragnarok.domain.utils.TrackingUtil;
import com.solrarel.ragnarok.domain.utils.XmppCommunicationService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Holds the widest dependency set of the factories in this package; the field order matches the
 * parameter order used throughout the class.
 */
public final class MeetingActionsPresenterFactory implements Factory<MeetingViewModel> {
  private final Provider<MeetingRescheduleUseCase> rescheduleUseCaseProvider;

  private final Provider<CancelMeetingUseCase> cancelUseCaseProvider;

  private final Provider<BookingMeetingUseCase> bookingUseCaseProvider;

  private final Provider<MeetingInfoUseCase> meetingInfoUseCaseProvider;

  private final Provider<XmppCommunicationService> xmppServiceProvider;

  private final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  /**
   * This Provider field holds the StringProvider; in newInstance the unwrapped value is the
   * parameter named provider, seventh in the list.
   */
  private final Provider<StringProvider> stringsProvider;

  /**
   * Named stateProvider, yet it supplies a ChatDateFormatter, which newInstance receives as
   * dateFormatter in the eighth position.
   */
  private final Provider<ChatDateFormatter> stateProvider;

  /**
   * The same conversation lookup use case type is also injected by the setup and status factories;
   * here it is the ninth argument.
   */
  private final Provider<GetConversationFromAdIdUserIdUseCase> getConversationUseCaseProvider;

  private final Provider<TrackingUtil> trackingUtilProvider;

  private final Provider<AnalyticsTracker> helperProvider;

  public MeetingActionsPresenterFactory(
      Provider<MeetingRescheduleUseCase> rescheduleUseCaseProvider,
      Provider<CancelMeetingUseCase> cancelUseCaseProvider,
      Provider<BookingMeetingUseCase> bookingUseCaseProvider,
      Provider<MeetingInfoUseCase> meetingInfoUseCaseProvider,
      Provider<XmppCommunicationService> xmppServiceProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<StringProvider> stringsProvider,
      Provider<ChatDateFormatter> stateProvider,
      Provider<GetConversationFromAdIdUserIdUseCase> getConversationUseCaseProvider,
      Provider<TrackingUtil> trackingUtilProvider,
      Provider<AnalyticsTracker> helperProvider) {
    this.rescheduleUseCaseProvider = rescheduleUseCaseProvider;
    this.cancelUseCaseProvider = cancelUseCaseProvider;
    this.bookingUseCaseProvider = bookingUseCaseProvider;
    this.meetingInfoUseCaseProvider = meetingInfoUseCaseProvider;
    this.xmppServiceProvider = xmppServiceProvider;
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    this.stringsProvider = stringsProvider;
    this.stateProvider = stateProvider;
    this.getConversationUseCaseProvider = getConversationUseCaseProvider;
    this.trackingUtilProvider = trackingUtilProvider;
    this.helperProvider = helperProvider;
  }

  public static MeetingActionsPresenterFactory create(
      Provider<MeetingRescheduleUseCase> rescheduleUseCaseProvider,
      Provider<CancelMeetingUseCase> cancelUseCaseProvider,
      Provider<BookingMeetingUseCase> bookingUseCaseProvider,
      Provider<MeetingInfoUseCase> meetingInfoUseCaseProvider,
      Provider<XmppCommunicationService> xmppServiceProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<StringProvider> stringsProvider,
      Provider<ChatDateFormatter> stateProvider,
      Provider<GetConversationFromAdIdUserIdUseCase> getConversationUseCaseProvider,
      Provider<TrackingUtil> trackingUtilProvider,
      Provider<AnalyticsTracker> helperProvider) {
    // Behaves the same as calling the constructor; nothing is resolved until get().
    return new MeetingActionsPresenterFactory(rescheduleUseCaseProvider, cancelUseCaseProvider, bookingUseCaseProvider,
            meetingInfoUseCaseProvider, xmppServiceProvider, sendMessageUseCaseProvider, stringsProvider, stateProvider,
            getConversationUseCaseProvider, trackingUtilProvider, helperProvider);
  }

  public static MeetingViewModel newInstance(
      MeetingRescheduleUseCase rescheduleUseCase,
      CancelMeetingUseCase cancelUseCase,
      BookingMeetingUseCase bookingUseCase,
      MeetingInfoUseCase meetingInfoUseCase,
      XmppCommunicationService xmppService,
      SendMessageUseCase sendMessageUseCase,
      StringProvider provider,
      ChatDateFormatter dateFormatter,
      GetConversationFromAdIdUserIdUseCase getConversationUseCase,
      TrackingUtil trackingUtil,
      AnalyticsTracker helper) {
    // Passes the eleven arguments in the exact order received, so callers that use newInstance
    // directly must supply them in the view model constructor's order.
    return new MeetingViewModel(rescheduleUseCase, cancelUseCase, bookingUseCase, meetingInfoUseCase, xmppService,
            sendMessageUseCase, provider, dateFormatter, getConversationUseCase, trackingUtil, helper);
  }

  @Override
  public MeetingViewModel get() {
    // Resolves providers left to right, from rescheduleUseCaseProvider through helperProvider, and
    // builds one new MeetingViewModel per call. If any provider throws, the exception propagates
    // out of get() and no view model is created.
    return newInstance(rescheduleUseCaseProvider.get(), cancelUseCaseProvider.get(), bookingUseCaseProvider.get(),
            meetingInfoUseCaseProvider.get(), xmppServiceProvider.get(), sendMessageUseCaseProvider.get(),
            stringsProvider.get(), stateProvider.get(), getConversationUseCaseProvider.get(),
            trackingUtilProvider.get(), helperProvider.get());
  }
}
