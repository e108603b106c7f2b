/*
 * Builds BookingConfirmViewModel in two steps. First comes constructor injection of a
 * MeetingStatusFactory, the conversation lookup use case, a LogService2 and the ExtrasRepository.
 * Then comes field injection of an AnalyticsTracker and a TrackingUtil. get() runs both steps, so
 * instances obtained through it have all six dependencies assigned, while newInstance covers only
 * the first step. The field writes go through MeetingPresenterInjector's static methods, so the
 * target field names are known in one place.
 */
package com.solrarel.ragnarok.meeting.viewmodel;

import com.solrarel.ragnarok.viewmodel.meeting.BookingConfirmViewModel;
import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.api.logging.LogService2;
import com.solrarel.ragnarok.domain.message.interactor.GetConversationFromAdIdUserIdUseCase;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;
import com.solrarel.ragnarok.domain.utils.TrackingUtil;
import com.solrarel.ragnarok.domain.utils.meetings.MeetingStatusFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MeetingStatusPresenterFactory implements Factory<BookingConfirmViewModel> {

  private final Provider<MeetingStatusFactory> statusFactoryProvider;

  private final Provider<GetConversationFromAdIdUserIdUseCase> conversationUseCaseProvider;

  private final Provider<LogService2> trackerProvider;

  private final Provider<ExtrasRepository> extrasRepositoryProvider;

  /**
   * This and trackingUtilProvider are used only for the field-injection step in get(); neither the
   * constructor nor newInstance takes them.
   */
  private final Provider<AnalyticsTracker> helperProvider;

  private final Provider<TrackingUtil> trackingUtilProvider;

  public MeetingStatusPresenterFactory(
      Provider<MeetingStatusFactory> statusFactoryProvider,
      Provider<GetConversationFromAdIdUserIdUseCase> conversationUseCaseProvider,
      Provider<LogService2> trackerProvider,
      Provider<ExtrasRepository> extrasRepositoryProvider,
      Provider<AnalyticsTracker> helperProvider,
      Provider<TrackingUtil> trackingUtilProvider) {
    this.statusFactoryProvider = statusFactoryProvider;
    this.conversationUseCaseProvider = conversationUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.extrasRepositoryProvider = extrasRepositoryProvider;
    this.helperProvider = helperProvider;
    this.trackingUtilProvider = trackingUtilProvider;
  }

  public static MeetingStatusPresenterFactory create(
      Provider<MeetingStatusFactory> statusFactoryProvider,
      Provider<GetConversationFromAdIdUserIdUseCase> conversationUseCaseProvider,
      Provider<LogService2> trackerProvider,
      Provider<ExtrasRepository> extrasRepositoryProvider,
      Provider<AnalyticsTracker> helperProvider,
      Provider<TrackingUtil> trackingUtilProvider) {
    return new MeetingStatusPresenterFactory(statusFactoryProvider, conversationUseCaseProvider, trackerProvider,
            extrasRepositoryProvider, helperProvider, trackingUtilProvider);
  }

  /**
   * Returns a view model whose trackingService and trackingUtil fields are not assigned here. A
   * caller using newInstance directly has to call MeetingPresenterInjector.injectHelper and
   * injectTrackingUtil, as get() does.
   */
  public static BookingConfirmViewModel newInstance(
      MeetingStatusFactory factory,
      GetConversationFromAdIdUserIdUseCase conversationUseCase,
      LogService2 tracker,
      ExtrasRepository extrasRepository) {
    return new BookingConfirmViewModel(factory, conversationUseCase, tracker, extrasRepository);
  }

  @Override
  public BookingConfirmViewModel get() {
    // Construction comes first because the following injector calls write into this existing
    // instance.
    BookingConfirmViewModel instance = newInstance(statusFactoryProvider.get(),
            conversationUseCaseProvider.get(), trackerProvider.get(), extrasRepositoryProvider.get());
    // The two injector calls write separate fields, so their relative order does not affect the
    // result.
    MeetingPresenterInjector.injectHelper(instance, helperProvider.get());
    MeetingPresenterInjector.injectTrackingUtil(instance, trackingUtilProvider.get());
    return instance;
  }
}
