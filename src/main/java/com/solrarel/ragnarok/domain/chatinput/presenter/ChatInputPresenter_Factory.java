/*
 * Builds ChatInputPresenter objects for Dagger. The constructor stores the four providers without
 * resolving them. get() asks each provider for an instance and passes them, in constructor order,
 * to newInstance. create() is the static entry point for wiring code that holds providers.
 * newInstance() serves callers that already have concrete dependencies.
 */
package com.solrarel.ragnarok.domain.chatinput.presenter;

import com.solrarel.ragnarok.domain.interactor.GetFeaturesUseCase;
import com.solrarel.ragnarok.domain.repository.QuestionCloudRepository;
import com.solrarel.ragnarok.domain.utils.TrackingUtil;
import com.solrarel.ragnarok.domain.utils.XmppCommunicationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatInputPresenter_Factory implements Factory<ChatInputPresenter> {
  private final Provider<TrackingUtil> trackingUtilProvider;

  private final Provider<QuestionCloudRepository> questionCloudRepositoryProvider;

  private final Provider<GetFeaturesUseCase> getFeaturesUseCaseProvider;

  private final Provider<XmppCommunicationService> xmppCommunicationServiceProvider;

  /**
   * Keeps the providers without calling them, so no dependency is built until get() runs.
   */
  public ChatInputPresenter_Factory(Provider<TrackingUtil> trackingUtilProvider,
      Provider<QuestionCloudRepository> questionCloudRepositoryProvider,
      Provider<GetFeaturesUseCase> getFeaturesUseCaseProvider,
      Provider<XmppCommunicationService> xmppCommunicationServiceProvider) {
    this.trackingUtilProvider = trackingUtilProvider;
    this.questionCloudRepositoryProvider = questionCloudRepositoryProvider;
    this.getFeaturesUseCaseProvider = getFeaturesUseCaseProvider;
    this.xmppCommunicationServiceProvider = xmppCommunicationServiceProvider;
  }

  public static ChatInputPresenter_Factory create(Provider<TrackingUtil> trackingUtilProvider,
      Provider<QuestionCloudRepository> questionCloudRepositoryProvider,
      Provider<GetFeaturesUseCase> getFeaturesUseCaseProvider,
      Provider<XmppCommunicationService> xmppCommunicationServiceProvider) {
    return new ChatInputPresenter_Factory(trackingUtilProvider, questionCloudRepositoryProvider, getFeaturesUseCaseProvider, xmppCommunicationServiceProvider);
  }

  /**
   * Argument order must match the ChatInputPresenter constructor: tracking, question cloud
   * repository, features use case, then XMPP service.
   */
  public static ChatInputPresenter newInstance(TrackingUtil trackingUtil,
      QuestionCloudRepository questionCloudRepository, GetFeaturesUseCase getFeaturesUseCase,
      XmppCommunicationService xmppCommunicationService) {
    return new ChatInputPresenter(trackingUtil, questionCloudRepository, getFeaturesUseCase, xmppCommunicationService);
  }

  @Override
  public ChatInputPresenter get() {
    return newInstance(trackingUtilProvider.get(), questionCloudRepositoryProvider.get(), getFeaturesUseCaseProvider.get(), xmppCommunicationServiceProvider.get());
  }
}
