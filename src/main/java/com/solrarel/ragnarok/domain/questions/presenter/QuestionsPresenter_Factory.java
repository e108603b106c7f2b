/*
 * Produces QuestionsPresenter objects for dependency injection from seven providers, one per
 * presenter constructor argument. get() reads every provider once, in the constructor's parameter
 * order, and hands the results to newInstance, which calls the presenter constructor. create wraps
 * seven providers in a new factory, and newInstance builds a presenter straight from ready
 * dependencies. The factory keeps no presenter itself, so two get() calls build two presenters,
 * though they may share dependencies if a provider returns the same object.
 */
package com.solrarel.ragnarok.domain.questions.presenter;

import com.solrarel.ragnarok.domain.message.interactor.GetConversationFromAdIdUserIdUseCase;
import com.solrarel.ragnarok.domain.message.interactor.SendMessageUseCase;
import com.solrarel.ragnarok.domain.questions.interactor.QuestionsUpdateUseCase;
import com.solrarel.ragnarok.domain.utils.TrackingUtil;
import com.solrarel.ragnarok.domain.utils.XmppCommunicationService;
import com.solrarel.ragnarok.api.logging.LogService2;
import com.solrarel.ragnarok.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionsPresenter_Factory implements Factory<QuestionsPresenter> {
  private final Provider<QuestionsUpdateUseCase> questionsUpdateUseCaseProvider;

  private final Provider<XmppCommunicationService> xmppCommunicationServiceProvider;

  private final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  private final Provider<GetConversationFromAdIdUserIdUseCase> getConversationFromAdIdUserIdUseCaseProvider;

  private final Provider<LogService2> logServiceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<TrackingUtil> trackingUtilProvider;

  /**
   * Stores the providers without checking them. A null provider is only found when get()
   * dereferences it and throws NullPointerException.
   */
  public QuestionsPresenter_Factory(
      Provider<QuestionsUpdateUseCase> questionsUpdateUseCaseProvider,
      Provider<XmppCommunicationService> xmppCommunicationServiceProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<GetConversationFromAdIdUserIdUseCase> getConversationFromAdIdUserIdUseCaseProvider,
      Provider<LogService2> logServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<TrackingUtil> trackingUtilProvider) {
    this.questionsUpdateUseCaseProvider = questionsUpdateUseCaseProvider;
    this.xmppCommunicationServiceProvider = xmppCommunicationServiceProvider;
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    this.getConversationFromAdIdUserIdUseCaseProvider = getConversationFromAdIdUserIdUseCaseProvider;
    this.logServiceProvider = logServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.trackingUtilProvider = trackingUtilProvider;
  }

  /**
   * Static entry point equal to calling the constructor, so injection code can build the factory
   * without naming the constructor.
   */
  public static QuestionsPresenter_Factory create(
      Provider<QuestionsUpdateUseCase> questionsUpdateUseCaseProvider,
      Provider<XmppCommunicationService> xmppCommunicationServiceProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<GetConversationFromAdIdUserIdUseCase> getConversationFromAdIdUserIdUseCaseProvider,
      Provider<LogService2> logServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<TrackingUtil> trackingUtilProvider) {
    return new QuestionsPresenter_Factory(questionsUpdateUseCaseProvider, xmppCommunicationServiceProvider, sendMessageUseCaseProvider, getConversationFromAdIdUserIdUseCaseProvider, logServiceProvider, analyticsTrackerProvider, trackingUtilProvider);
  }

  /**
   * The seven parameter types are all distinct, so arguments cannot be swapped without a compile
   * error, and the presenter receives them in exactly this order.
   */
  public static QuestionsPresenter newInstance(
      QuestionsUpdateUseCase questionsUpdateUseCase,
      XmppCommunicationService xmppCommunicationService, SendMessageUseCase sendMessageUseCase,
      GetConversationFromAdIdUserIdUseCase getConversationFromAdIdUserIdUseCase, LogService2 logService,
      AnalyticsTracker analyticsTracker, TrackingUtil trackingUtil) {
    return new QuestionsPresenter(questionsUpdateUseCase, xmppCommunicationService, sendMessageUseCase, getConversationFromAdIdUserIdUseCase, logService, analyticsTracker, trackingUtil);
  }

  @Override
  public QuestionsPresenter get() {
    // All seven providers are queried, left to right as Java evaluates arguments, before the
    // presenter is built. A provider that throws therefore stops construction, and no partly built
    // presenter exists.
    return newInstance(questionsUpdateUseCaseProvider.get(), xmppCommunicationServiceProvider.get(), sendMessageUseCaseProvider.get(), getConversationFromAdIdUserIdUseCaseProvider.get(), logServiceProvider.get(), analyticsTrackerProvider.get(), trackingUtilProvider.get());
  }
}
