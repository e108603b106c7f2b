/*
 * Supplies ConversationPresenter instances for Dagger. The constructor, or the static create,
 * stores twenty-one javax.inject Provider objects, one per presenter dependency. get() asks each
 * provider for its value and hands all of them, in a fixed positional order, to newInstance, which
 * calls the presenter's constructor. Nothing is resolved when the factory is built; resolution
 * happens again on every get(). The fields are final and set once, so the only state is the set of
 * providers, shared by every presenter this factory produces. Code that already holds the
 * twenty-one dependencies can call the static newInstance directly.
 */
package com.solrarel.ragnarok.domain.conversation.presenter;

import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.experiments.FeatureExperiments;
import com.solrarel.ragnarok.api.logging.LogService2;
import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.domain.conversation.interactor.GetConversationCount;
import com.solrarel.ragnarok.domain.inbox.interactor.DeleteConversation;
import com.solrarel.ragnarok.domain.inbox.interactor.GetAllConversation;
import com.solrarel.ragnarok.domain.inbox.interactor.GetImportantConversation;
import com.solrarel.ragnarok.domain.inbox.interactor.GetMeetingConversation;
import com.solrarel.ragnarok.domain.inbox.interactor.GetUnreadCountConversation;
import com.solrarel.ragnarok.domain.inbox.interactor.MarkConversationRead;
import com.solrarel.ragnarok.domain.inbox.interactor.UpdateConversationsTag;
import com.solrarel.ragnarok.domain.interactor.DelayUseCase;
import com.solrarel.ragnarok.domain.interactor.GetChatStatusUpdatesUseCase;
import com.solrarel.ragnarok.domain.interactor.GetFeaturesUseCase;
import com.solrarel.ragnarok.domain.interactor.GetMAMStatusUpdatesUseCase;
import com.solrarel.ragnarok.domain.repository.ChatAdProfileFetcher;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;
import com.solrarel.ragnarok.domain.utils.TrackingUtil;
import com.solrarel.ragnarok.domain.utils.XmppCommunicationService;
import com.solrarel.ragnarok.domain.utils.conversation.ConversationInboxTagBuilderImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing dagger.internal.Factory makes this object a javax.inject Provider of
 * ConversationPresenter, so it can be passed wherever such a provider is expected; get() is the
 * method that contract requires.
 */
public final class ConversationPresenter_Factory implements Factory<ConversationPresenter> {
    /**
     * Each dependency is held as a Provider rather than a resolved value, so lookups wait until
     * get(). Whether two presenters receive the same instance or separate ones depends on the
     * scope behind each provider, not on this class.
     */
    private final Provider<GetMAMStatusUpdatesUseCase> getMAMStatusUpdatesUseCaseProvider;

    private final Provider<GetChatStatusUpdatesUseCase> getChatStatusUpdatesUseCaseProvider;

    private final Provider<GetFeaturesUseCase> getFeaturesUseCaseProvider;

    private final Provider<DelayUseCase> delayUseCaseProvider;

    private final Provider<XmppCommunicationService> xmppCommunicationServiceProvider;

    /**
     * Supplies the AnalyticsTracker that reaches the presenter as newInstance's sixth argument,
     * tracker.
     */
    private final Provider<AnalyticsTracker> trackingServiceProvider;

    private final Provider<LogService2> logServiceProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<GetAllConversation> getAllConversationProvider;

    private final Provider<GetUnreadCountConversation> getUnreadCountConversationProvider;

    private final Provider<GetImportantConversation> getImportantConversationProvider;

    private final Provider<UpdateConversationsTag> updateConversationsTagProvider;

    private final Provider<MarkConversationRead> markConversationReadProvider;

    private final Provider<DeleteConversation> deleteConversationProvider;

    private final Provider<GetConversationCount> getConversationCountProvider;

    private final Provider<TrackingUtil> trackingUtilProvider;

    private final Provider<ExtrasRepository> extrasRepositoryProvider;

    /**
     * Supplies the FeatureExperiments value passed as newInstance's eighteenth argument,
     * featureExperiments.
     */
    private final Provider<FeatureExperiments> featureToggleServiceProvider;

    /**
     * Typed to the concrete ConversationInboxTagBuilderImpl, so the object graph needs a binding
     * for that class itself.
     */
    private final Provider<ConversationInboxTagBuilderImpl> conversationInboxTagBuilderProvider;

    private final Provider<GetMeetingConversation> getMeetingConversationProvider;

    /**
     * Last provider; its value becomes the twenty-first and final constructor argument, and the
     * field order here mirrors the argument order in get().
     */
    private final Provider<ChatAdProfileFetcher> chatAdProfileFetcherProvider;


    /**
     * Only stores the providers and calls none of them, so building the factory creates no
     * dependencies and checks nothing for null. A null provider surfaces as a NullPointerException
     * the first time get() uses it.
     */
    public ConversationPresenter_Factory(Provider<GetMAMStatusUpdatesUseCase> getMAMStatusUpdatesUseCaseProvider,
                                         Provider<GetChatStatusUpdatesUseCase> getChatStatusUpdatesUseCaseProvider,
                                         Provider<GetFeaturesUseCase> getFeaturesUseCaseProvider,
                                         Provider<DelayUseCase> delayUseCaseProvider,
                                         Provider<XmppCommunicationService> xmppCommunicationServiceProvider,
                                         Provider<AnalyticsTracker> trackingServiceProvider,
                                         Provider<LogService2> logServiceProvider,
                                         Provider<PostExecutionThread> postExecutionThreadProvider,
                                         Provider<GetAllConversation> getAllConversationProvider,
                                         Provider<GetUnreadCountConversation> getUnreadCountConversationProvider,
                                         Provider<GetImportantConversation> getImportantConversationProvider,
                                         Provider<UpdateConversationsTag> updateConversationsTagProvider,
                                         Provider<MarkConversationRead> markConversationReadProvider,
                                         Provider<DeleteConversation> deleteConversationProvider,
                                         Provider<GetConversationCount> getConversationCountProvider,
                                         Provider<TrackingUtil> trackingUtilProvider, Provider<ExtrasRepository> extrasRepositoryProvider,
                                         Provider<FeatureExperiments> featureToggleServiceProvider,
                                         Provider<ConversationInboxTagBuilderImpl> conversationInboxTagBuilderProvider,
                                         Provider<GetMeetingConversation> getMeetingConversationProvider,
                                         Provider<ChatAdProfileFetcher> chatAdProfileFetcherProvider) {
        // Every parameter has a distinct Provider type, so swapping two of these assignments, or
        // two arguments in create, fails to compile rather than wiring the wrong dependency.
        this.getMAMStatusUpdatesUseCaseProvider = getMAMStatusUpdatesUseCaseProvider;
        this.getChatStatusUpdatesUseCaseProvider = getChatStatusUpdatesUseCaseProvider;
        this.getFeaturesUseCaseProvider = getFeaturesUseCaseProvider;
        this.delayUseCaseProvider = delayUseCaseProvider;
        this.xmppCommunicationServiceProvider = xmppCommunicationServiceProvider;
        this.trackingServiceProvider = trackingServiceProvider;
        this.logServiceProvider = logServiceProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.getAllConversationProvider = getAllConversationProvider;
        this.getUnreadCountConversationProvider = getUnreadCountConversationProvider;
        this.getImportantConversationProvider = getImportantConversationProvider;
        this.updateConversationsTagProvider = updateConversationsTagProvider;
        this.markConversationReadProvider = markConversationReadProvider;
        this.deleteConversationProvider = deleteConversationProvider;
        this.getConversationCountProvider = getConversationCountProvider;
        this.trackingUtilProvider = trackingUtilProvider;
        this.extrasRepositoryProvider = extrasRepositoryProvider;
        this.featureToggleServiceProvider = featureToggleServiceProvider;
        this.conversationInboxTagBuilderProvider = conversationInboxTagBuilderProvider;
        this.getMeetingConversationProvider = getMeetingConversationProvider;
        this.chatAdProfileFetcherProvider = chatAdProfileFetcherProvider;
    }

    /**
     * Static equivalent of the constructor. Each call returns a new factory and nothing is cached,
     * so two factories built from the same providers share only what those providers share.
     */
    public static ConversationPresenter_Factory create(Provider<GetMAMStatusUpdatesUseCase> getMAMStatusUpdatesUseCaseProvider,
                                                       Provider<GetChatStatusUpdatesUseCase> getChatStatusUpdatesUseCaseProvider,
                                                       Provider<GetFeaturesUseCase> getFeaturesUseCaseProvider,
                                                       Provider<DelayUseCase> delayUseCaseProvider,
                                                       Provider<XmppCommunicationService> xmppCommunicationServiceProvider,
                                                       Provider<AnalyticsTracker> trackingServiceProvider,
                                                       Provider<LogService2> logServiceProvider,
                                                       Provider<PostExecutionThread> postExecutionThreadProvider,
                                                       Provider<GetAllConversation> getAllConversationProvider,
                                                       Provider<GetUnreadCountConversation> getUnreadCountConversationProvider,
                                                       Provider<GetImportantConversation> getImportantConversationProvider,
                                                       Provider<UpdateConversationsTag> updateConversationsTagProvider,
                                                       Provider<MarkConversationRead> markConversationReadProvider,
                                                       Provider<DeleteConversation> deleteConversationProvider,
                                                       Provider<GetConversationCount> getConversationCountProvider,
                                                       Provider<TrackingUtil> trackingUtilProvider,
                                                       Provider<ExtrasRepository> extrasRepositoryProvider,
                                                       Provider<FeatureExperiments> featureToggleServiceProvider,
                                                       Provider<ConversationInboxTagBuilderImpl> conversationInboxTagBuilderProvider,
                                                       Provider<GetMeetingConversation> getMeetingConversationProvider,
                                                       Provider<ChatAdProfileFetcher> chatAdProfileFetcherProvider) {
        // Forwards the providers unchanged, in the same order as the constructor's parameters.
        return new ConversationPresenter_Factory(getMAMStatusUpdatesUseCaseProvider, getChatStatusUpdatesUseCaseProvider, getFeaturesUseCaseProvider, delayUseCaseProvider, xmppCommunicationServiceProvider, trackingServiceProvider, logServiceProvider, postExecutionThreadProvider,
                getAllConversationProvider, getUnreadCountConversationProvider, getImportantConversationProvider, updateConversationsTagProvider, markConversationReadProvider, deleteConversationProvider, getConversationCountProvider, trackingUtilProvider, extrasRepositoryProvider, featureToggleServiceProvider, conversationInboxTagBuilderProvider, getMeetingConversationProvider, chatAdProfileFetcherProvider);
    }

    /**
     * Builds a presenter from already-resolved values with no providers involved. Arguments are
     * positional, so they must follow the presenter constructor's order exactly, and nothing is
     * null-checked here.
     */
    public static ConversationPresenter newInstance(GetMAMStatusUpdatesUseCase getMAMStatusUpdatesUseCase,
                                                    GetChatStatusUpdatesUseCase getChatStatusUpdatesUseCase,
                                                    GetFeaturesUseCase getFeaturesUseCase,
                                                    DelayUseCase delayUseCase,
                                                    XmppCommunicationService xmppCommunicationService,
                                                    AnalyticsTracker tracker,
                                                    LogService2 logService,
                                                    PostExecutionThread postExecutionThread, GetAllConversation getAllConversation, GetUnreadCountConversation getUnreadCountConversation, GetImportantConversation getImportantConversation, UpdateConversationsTag updateConversationsTag, MarkConversationRead markConversationRead, DeleteConversation deleteConversation, GetConversationCount getConversationCount, TrackingUtil trackingUtil, ExtrasRepository extrasRepository, FeatureExperiments featureExperiments, ConversationInboxTagBuilderImpl conversationInboxTagBuilder, GetMeetingConversation getMeetingConversation, ChatAdProfileFetcher chatAdProfileFetcher) {
        return new ConversationPresenter(getMAMStatusUpdatesUseCase, getChatStatusUpdatesUseCase, getFeaturesUseCase, delayUseCase, xmppCommunicationService, tracker, logService,
                postExecutionThread, getAllConversation, getUnreadCountConversation, getImportantConversation, updateConversationsTag, markConversationRead, deleteConversation, getConversationCount, trackingUtil, extrasRepository, featureExperiments, conversationInboxTagBuilder, getMeetingConversation, chatAdProfileFetcher);
    }

    /**
     * Each call resolves all twenty-one providers and returns a new ConversationPresenter. For
     * example, two get() calls yield two distinct presenters, which may still hold the same
     * LogService2 if that provider returns one shared instance.
     */
    @Override
    public ConversationPresenter get() {
        // Java evaluates these arguments left to right, so the providers run in field order. If
        // one throws, the providers before it have already been called and no presenter is built.
        return newInstance(getMAMStatusUpdatesUseCaseProvider.get(), 
                getChatStatusUpdatesUseCaseProvider.get(), 
                getFeaturesUseCaseProvider.get(), 
                delayUseCaseProvider.get(), 
                xmppCommunicationServiceProvider.get(),
                trackingServiceProvider.get(),
                logServiceProvider.get(),
                postExecutionThreadProvider.get(),
                getAllConversationProvider.get(), 
                getUnreadCountConversationProvider.get(), 
                getImportantConversationProvider.get(), 
                updateConversationsTagProvider.get(), 
                markConversationReadProvider.get(), 
                deleteConversationProvider.get(), 
                getConversationCountProvider.get(), 
                trackingUtilProvider.get(), 
                extrasRepositoryProvider.get(), 
                featureToggleServiceProvider.get(), 
                conversationInboxTagBuilderProvider.get(), 
                getMeetingConversationProvider.get(), 
                chatAdProfileFetcherProvider.get());
    }

}
