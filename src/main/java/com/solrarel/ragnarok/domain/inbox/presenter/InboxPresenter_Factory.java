/*
 * Builds InboxPresenter objects for Dagger-style injection. The factory is created with seventeen
 * javax.inject providers, one per presenter dependency, and holds them unresolved until get() is
 * called. get() then asks every provider for its value in constructor-parameter order and hands
 * the results to newInstance, which calls the InboxPresenter constructor positionally. create() is
 * the static route to a factory, and newInstance is the static route to a presenter from objects
 * already built. All three entry points share one parameter order, which must stay in step with
 * the InboxPresenter constructor.
 */
package com.solrarel.ragnarok.domain.inbox.presenter;

import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.experiments.FeatureExperiments;
import com.solrarel.ragnarok.api.logging.LogService2;
import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.domain.conversation.interactor.SearchConversationUseCase;
import com.solrarel.ragnarok.domain.interactor.GetMAMStatusUpdatesUseCase;
import com.solrarel.ragnarok.domain.message.interactor.GetUserPreferencesUseCase;
import com.solrarel.ragnarok.domain.message.interactor.SetUserPreferencesUseCase;
import com.solrarel.ragnarok.domain.repository.ChatAdProfileFetcher;
import com.solrarel.ragnarok.domain.repository.ConversationRepository;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;
import com.solrarel.ragnarok.domain.repository.MessageRepository;
import com.solrarel.ragnarok.domain.utils.InterventionHelper;
import com.solrarel.ragnarok.domain.utils.TrackingUtil;
import com.solrarel.ragnarok.domain.utils.XmppCommunicationService;
import com.solrarel.ragnarok.domain.utils.conversation.ConversationInboxTagBuilderImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which is itself a javax.inject Provider, so an instance can be
 * passed wherever a Provider<InboxPresenter> is expected.
 */
public final class InboxPresenter_Factory implements Factory<InboxPresenter> {
  /**
   * All seventeen provider fields are final and set only by the constructor, so a factory's set of
   * sources never changes after it is built.
   */
  private final Provider<SearchConversationUseCase> searchConversationUseCaseProvider;

  private final Provider<InterventionHelper> interventionHelperProvider;

  /**
   * Holds the AnalyticsTracker source. It feeds the presenter's trackingService argument, so the
   * field name follows that parameter rather than the type.
   */
  private final Provider<AnalyticsTracker> trackingServiceProvider;

  private final Provider<TrackingUtil> trackingUtilProvider;

  private final Provider<XmppCommunicationService> xmppCommunicationServiceProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<LogService2> logServiceProvider;

  /**
   * Supplies FeatureExperiments, which is passed as the presenter's featureToggleService argument.
   */
  private final Provider<FeatureExperiments> featureToggleServiceProvider;

  /**
   * Typed to the concrete ConversationInboxTagBuilderImpl, so the binding must supply that class
   * or a subclass of it.
   */
  private final Provider<ConversationInboxTagBuilderImpl> conversationInboxTagBuilderProvider;

  private final Provider<ChatAdProfileFetcher> chatAdProfileFetcherProvider;

  /**
   * The post-execution thread and the thread executor are handed through to the presenter as
   * objects; no scheduling happens in this factory.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<ExtrasRepository> extrasRepositoryProvider;

  private final Provider<SetUserPreferencesUseCase> setUserPreferencesUseCaseProvider;

  private final Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<GetMAMStatusUpdatesUseCase> getMAMStatusUpdatesUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory resolves no
   * dependency. Nothing is checked for null: a null provider is stored as is and throws
   * NullPointerException only when get() calls it.
   */
  public InboxPresenter_Factory(Provider<SearchConversationUseCase> searchConversationUseCaseProvider,
      Provider<InterventionHelper> interventionHelperProvider,
      Provider<AnalyticsTracker> trackingServiceProvider, Provider<TrackingUtil> trackingUtilProvider,
      Provider<XmppCommunicationService> xmppCommunicationServiceProvider,
      Provider<MessageRepository> messageRepositoryProvider, Provider<LogService2> logServiceProvider,
      Provider<FeatureExperiments> featureToggleServiceProvider,
      Provider<ConversationInboxTagBuilderImpl> conversationInboxTagBuilderProvider,
      Provider<ChatAdProfileFetcher> chatAdProfileFetcherProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<ExtrasRepository> extrasRepositoryProvider,
      Provider<SetUserPreferencesUseCase> setUserPreferencesUseCaseProvider,
      Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<GetMAMStatusUpdatesUseCase> getMAMStatusUpdatesUseCaseProvider) {
    this.searchConversationUseCaseProvider = searchConversationUseCaseProvider;
    this.interventionHelperProvider = interventionHelperProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.trackingUtilProvider = trackingUtilProvider;
    this.xmppCommunicationServiceProvider = xmppCommunicationServiceProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.logServiceProvider = logServiceProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.conversationInboxTagBuilderProvider = conversationInboxTagBuilderProvider;
    this.chatAdProfileFetcherProvider = chatAdProfileFetcherProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.extrasRepositoryProvider = extrasRepositoryProvider;
    this.setUserPreferencesUseCaseProvider = setUserPreferencesUseCaseProvider;
    this.getUserPreferencesUseCaseProvider = getUserPreferencesUseCaseProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.getMAMStatusUpdatesUseCaseProvider = getMAMStatusUpdatesUseCaseProvider;
  }

  /**
   * Static equivalent of the constructor. It takes the same seventeen providers in the same order
   * and returns a new factory on each call.
   */
  public static InboxPresenter_Factory create(
      Provider<SearchConversationUseCase> searchConversationUseCaseProvider,
      Provider<InterventionHelper> interventionHelperProvider,
      Provider<AnalyticsTracker> trackingServiceProvider, Provider<TrackingUtil> trackingUtilProvider,
      Provider<XmppCommunicationService> xmppCommunicationServiceProvider,
      Provider<MessageRepository> messageRepositoryProvider, Provider<LogService2> logServiceProvider,
      Provider<FeatureExperiments> featureToggleServiceProvider,
      Provider<ConversationInboxTagBuilderImpl> conversationInboxTagBuilderProvider,
      Provider<ChatAdProfileFetcher> chatAdProfileFetcherProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<ExtrasRepository> extrasRepositoryProvider,
      Provider<SetUserPreferencesUseCase> setUserPreferencesUseCaseProvider,
      Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<GetMAMStatusUpdatesUseCase> getMAMStatusUpdatesUseCaseProvider) {
    return new InboxPresenter_Factory(searchConversationUseCaseProvider,
        interventionHelperProvider, trackingServiceProvider, trackingUtilProvider,
        xmppCommunicationServiceProvider, messageRepositoryProvider, logServiceProvider,
        featureToggleServiceProvider, conversationInboxTagBuilderProvider,
        chatAdProfileFetcherProvider, postExecutionThreadProvider, threadExecutorProvider,
        extrasRepositoryProvider, setUserPreferencesUseCaseProvider,
        getUserPreferencesUseCaseProvider, conversationRepositoryProvider,
        getMAMStatusUpdatesUseCaseProvider);
  }

  /**
   * Builds a presenter straight from ready objects, bypassing the providers. The arguments go to
   * the InboxPresenter constructor in this exact order, so adding, removing or reordering a
   * presenter dependency means changing this signature, the call below, get(), create() and the
   * constructor together.
   */
  public static InboxPresenter newInstance(SearchConversationUseCase searchConversationUseCase,
      InterventionHelper interventionHelper, AnalyticsTracker trackingService,
      TrackingUtil trackingUtil, XmppCommunicationService xmppCommunicationService,
      MessageRepository messageRepository, LogService2 logService,
      FeatureExperiments featureToggleService,
      ConversationInboxTagBuilderImpl conversationInboxTagBuilder,
      ChatAdProfileFetcher chatAdProfileFetcher, PostExecutionThread postExecutionThread,
      ThreadExecutor threadExecutor, ExtrasRepository extrasRepository,
      SetUserPreferencesUseCase setUserPreferencesUseCase,
      GetUserPreferencesUseCase getUserPreferencesUseCase,
      ConversationRepository conversationRepository,
      GetMAMStatusUpdatesUseCase getMAMStatusUpdatesUseCase) {
    return new InboxPresenter(searchConversationUseCase, interventionHelper, trackingService,
        trackingUtil, xmppCommunicationService, messageRepository, logService,
        featureToggleService, conversationInboxTagBuilder, chatAdProfileFetcher,
        postExecutionThread, threadExecutor, extrasRepository, setUserPreferencesUseCase,
        getUserPreferencesUseCase, conversationRepository, getMAMStatusUpdatesUseCase);
  }

  @Override
  public InboxPresenter get() {
    // Each call resolves all seventeen providers, left to right as Java evaluates arguments, and
    // constructs a new InboxPresenter. Whether the dependencies themselves are new or shared
    // between presenters depends on how each provider is scoped. If any provider throws, no
    // presenter is built and the exception reaches the caller.
    return newInstance(searchConversationUseCaseProvider.get(), interventionHelperProvider.get(),
        trackingServiceProvider.get(), trackingUtilProvider.get(),
        xmppCommunicationServiceProvider.get(), messageRepositoryProvider.get(),
        logServiceProvider.get(), featureToggleServiceProvider.get(),
        conversationInboxTagBuilderProvider.get(), chatAdProfileFetcherProvider.get(),
        postExecutionThreadProvider.get(), threadExecutorProvider.get(),
        extrasRepositoryProvider.get(), setUserPreferencesUseCaseProvider.get(),
        getUserPreferencesUseCaseProvider.get(), conversationRepositoryProvider.get(),
        getMAMStatusUpdatesUseCaseProvider.get());
  }
}
