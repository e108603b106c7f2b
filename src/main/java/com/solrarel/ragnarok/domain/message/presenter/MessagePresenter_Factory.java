/*
 * Builds MessagePresenter objects for dependency injection. It holds one javax.inject Provider for
 * each of the presenter's 38 collaborators and resolves them only when a presenter is requested.
 * The constructor and the static create method just store the providers, so no collaborator is
 * fetched at that point. Each call to get pulls one value from every provider and passes the
 * results to newInstance, which calls the MessagePresenter constructor directly. Because all of
 * these paths are positional, the fields, the get call and both static methods must keep one
 * shared parameter order.
 */
package com.solrarel.ragnarok.domain.message.presenter;

import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.experiments.FeatureExperiments;
import com.solrarel.ragnarok.api.logging.LogService2;
import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.domain.interactor.GetFeaturesUseCase;
import com.solrarel.ragnarok.domain.interactor.GetMAMStatusUpdatesUseCase;
import com.solrarel.ragnarok.domain.message.interactor.BlockUserUseCase;
import com.solrarel.ragnarok.domain.message.interactor.ChatStatusUpdateUseCase;
import com.solrarel.ragnarok.domain.message.interactor.ConversationUpdateUseCase;
import com.solrarel.ragnarok.domain.message.interactor.DeleteConversationUpdateUseCase;
import com.solrarel.ragnarok.domain.message.interactor.GetAutoReplyMessageIdUseCase;
import com.solrarel.ragnarok.domain.message.interactor.GetChatAd;
import com.solrarel.ragnarok.domain.message.interactor.GetChatAdUseCase;
import com.solrarel.ragnarok.domain.message.interactor.GetChatPhoneUseCase;
import com.solrarel.ragnarok.domain.message.interactor.GetChatPhoneVisibility;
import com.solrarel.ragnarok.domain.message.interactor.GetChatProfile;
import com.solrarel.ragnarok.domain.message.interactor.GetChatProfileUseCase;
import com.solrarel.ragnarok.domain.message.interactor.GetConversationFromAdIdUserIdUseCase;
import com.solrarel.ragnarok.domain.message.interactor.GetImageMessageToImagePagerUseCase;
import com.solrarel.ragnarok.domain.message.interactor.GetMessagesForConversationUseCase;
import com.solrarel.ragnarok.domain.message.interactor.GetMultimediaBasedOnTypeUseCase;
import com.solrarel.ragnarok.domain.message.interactor.GetUserPreferencesUseCase;
import com.solrarel.ragnarok.domain.message.interactor.SendMessageUseCase;
import com.solrarel.ragnarok.domain.message.interactor.SetUserDetailsUseCase;
import com.solrarel.ragnarok.domain.message.interactor.SetUserPreferencesUseCase;
import com.solrarel.ragnarok.domain.message.interactor.UserBlockStatusUseCase;
import com.solrarel.ragnarok.domain.message.interactor.XMPPConnectedUseCase;
import com.solrarel.ragnarok.domain.provider.StringProvider;
import com.solrarel.ragnarok.domain.provider.StyleProvider;
import com.solrarel.ragnarok.domain.repository.ChatAdProfileFetcher;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;
import com.solrarel.ragnarok.domain.repository.MessageRepository;
import com.solrarel.ragnarok.domain.repository.NudgeDisplayRepository;
import com.solrarel.ragnarok.domain.utils.CSSHelper;
import com.solrarel.ragnarok.domain.utils.MessageHelper;
import com.solrarel.ragnarok.domain.utils.TrackingUtil;
import com.solrarel.ragnarok.domain.utils.XmppCommunicationService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory interface, which extends javax.inject.Provider, so an injector can
 * treat this class as the Provider of MessagePresenter. The factory keeps no presenter of its own:
 * every get call ends in a `new MessagePresenter(...)`, so callers receive a fresh presenter each
 * time. Whether the collaborators inside two presenters are shared or distinct depends on what
 * each stored provider returns, not on this class.
 */
public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
    /**
     * Each field holds a provider, not the dependency itself. Lookup is deferred until get runs,
     * and repeats on every get call. All 38 field types are distinct, so a provider passed to the
     * wrong constructor position fails to compile instead of silently wiring the wrong
     * collaborator.
     */
    private final Provider<BlockUserUseCase> blockUserUseCaseProvider;
    private final Provider<ChatStatusUpdateUseCase> chatStatusUpdateUseCaseProvider;
    private final Provider<ConversationUpdateUseCase> conversationUpdateUseCaseProvider;
    private final Provider<DeleteConversationUpdateUseCase> deleteConversationUpdateUseCaseProvider;
    private final Provider<GetConversationFromAdIdUserIdUseCase> getConversationFromAdIdUserIdUseCaseProvider;
    private final Provider<GetMessagesForConversationUseCase> getMessagesForConversationUseCaseProvider;
    /**
     * The field name drops the leading "get" of GetMAMStatusUpdatesUseCase. Its value still feeds
     * the getMAMStatusUpdatesUseCase parameter, the seventh argument of newInstance.
     */
    private final Provider<GetMAMStatusUpdatesUseCase> mamStatusUpdatesUseCaseProvider;
    private final Provider<SendMessageUseCase> sendMessageUseCaseProvider;
    private final Provider<UserBlockStatusUseCase> userBlockStatusUseCaseProvider;
    private final Provider<XMPPConnectedUseCase> xmppConnectedUseCaseProvider;
    /**
     * GetChatAdUseCase and GetChatAd (held further down) are separate types with separate
     * providers. The presenter receives both, as the eleventh and twenty-fourth arguments.
     */
    private final Provider<GetChatAdUseCase> getChatAdUseCaseProvider;
    /**
     * GetChatProfileUseCase here and GetChatProfile held below are likewise separate types. They
     * reach the presenter as the twelfth and twenty-eighth arguments.
     */
    private final Provider<GetChatProfileUseCase> getChatProfileUseCaseProvider;
    private final Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider;
    private final Provider<SetUserPreferencesUseCase> setUserPreferencesUseCaseProvider;
    private final Provider<SetUserDetailsUseCase> setUserDetailsUseCaseProvider;
    private final Provider<GetFeaturesUseCase> getFeaturesUseCaseProvider;
    /**
     * Despite its name, this provider supplies an AnalyticsTracker. Its value becomes the
     * analyticsTracker argument, the seventeenth position in newInstance.
     */
    private final Provider<AnalyticsTracker> trackingServiceProvider;
    private final Provider<TrackingUtil> trackingUtilProvider;
    private final Provider<XmppCommunicationService> xmppCommunicationServiceProvider;
    private final Provider<LogService2> logServiceProvider;
    private final Provider<GetMultimediaBasedOnTypeUseCase> getMultimediaBasedOnTypeUseCaseProvider;
    private final Provider<GetImageMessageToImagePagerUseCase> getImageMessageToImagePagerUseCaseProvider;
    private final Provider<GetChatPhoneVisibility> getChatPhoneVisibilityProvider;
    private final Provider<GetChatAd> getChatAdProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    /**
     * The name mentions a user contact, but this provider supplies a GetChatPhoneUseCase. It feeds
     * the getChatPhoneUseCase parameter, the twenty-sixth argument. Anyone searching by field name
     * should follow the type instead.
     */
    private final Provider<GetChatPhoneUseCase> getUserContactUseCaseProvider;
    private final Provider<CSSHelper> cssHelperProvider;
    private final Provider<GetChatProfile> getChatProfileProvider;
    private final Provider<ChatAdProfileFetcher> chatAdProfileFetcherProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    /**
     * Unlike its neighbours, this field has no "Provider" suffix. It is still a Provider whose get
     * yields a StringProvider instance, which is passed as the thirty-first argument.
     */
    private final Provider<StringProvider> stringProvider;
    private final Provider<MessageRepository> messageRepositoryProvider;
    private final Provider<MessageHelper> messageHelperProvider;
    private final Provider<ExtrasRepository> extrasRepositoryProvider;
    private final Provider<GetAutoReplyMessageIdUseCase> autoReplyMessageIdUseCaseProvider;
    /**
     * This provider's type is FeatureExperiments even though the field name speaks of a feature
     * toggle service. Its value becomes the featureExperiments argument, the thirty-sixth
     * position.
     */
    private final Provider<FeatureExperiments> featureToggleServiceProvider;
    /**
     * As with stringProvider, this field is a Provider that yields a StyleProvider. The value is
     * passed as the thirty-seventh argument.
     */
    private final Provider<StyleProvider> styleProvider;
    private final Provider<NudgeDisplayRepository> nudgeDisplayRepositoryProvider;

    /**
     * Takes the providers in the same order as newInstance takes the resolved values. Callers
     * normally reach it through create. The constructor only stores the references and neither
     * calls nor checks them. A null provider is therefore accepted here and surfaces later as a
     * NullPointerException on the first get call.
     */
    public MessagePresenter_Factory(Provider<BlockUserUseCase> blockUserUseCaseProvider, Provider<ChatStatusUpdateUseCase> chatStatusUpdateUseCaseProvider, Provider<ConversationUpdateUseCase> conversationUpdateUseCaseProvider, Provider<DeleteConversationUpdateUseCase> deleteConversationUpdateUseCaseProvider, Provider<GetConversationFromAdIdUserIdUseCase> getConversationFromAdIdUserIdUseCaseProvider, Provider<GetMessagesForConversationUseCase> getMessagesForConversationUseCaseProvider, Provider<GetMAMStatusUpdatesUseCase> mamStatusUpdatesUseCaseProvider, Provider<SendMessageUseCase> sendMessageUseCaseProvider, Provider<UserBlockStatusUseCase> userBlockStatusUseCaseProvider, Provider<XMPPConnectedUseCase> xmppConnectedUseCaseProvider, Provider<GetChatAdUseCase> getChatAdUseCaseProvider, Provider<GetChatProfileUseCase> getChatProfileUseCaseProvider, Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider, Provider<SetUserPreferencesUseCase> setUserPreferencesUseCaseProvider, Provider<SetUserDetailsUseCase> setUserDetailsUseCaseProvider, Provider<GetFeaturesUseCase> getFeaturesUseCaseProvider, Provider<AnalyticsTracker> trackingServiceProvider, Provider<TrackingUtil> trackingUtilProvider, Provider<XmppCommunicationService> xmppCommunicationServiceProvider, Provider<LogService2> logServiceProvider, Provider<GetMultimediaBasedOnTypeUseCase> getMultimediaBasedOnTypeUseCaseProvider, Provider<GetImageMessageToImagePagerUseCase> getImageMessageToImagePagerUseCaseProvider, Provider<GetChatPhoneVisibility> getChatPhoneVisibilityProvider, Provider<GetChatAd> getChatAdProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<GetChatPhoneUseCase> getUserContactUseCaseProvider, Provider<CSSHelper> cssHelperProvider, Provider<GetChatProfile> getChatProfileProvider, Provider<ChatAdProfileFetcher> chatAdProfileFetcherProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<StringProvider> stringProvider, Provider<MessageRepository> messageRepositoryProvider, Provider<MessageHelper> messageHelperProvider, Provider<ExtrasRepository> extrasRepositoryProvider, Provider<GetAutoReplyMessageIdUseCase> autoReplyMessageIdUseCaseProvider, Provider<FeatureExperiments> featureToggleServiceProvider, Provider<StyleProvider> styleProvider, Provider<NudgeDisplayRepository> nudgeDisplayRepositoryProvider) {
        // Assignments run in parameter order. Every field is final, so the provider set is fixed
        // for the factory's lifetime; swapping a dependency means building a new factory.
        this.blockUserUseCaseProvider = blockUserUseCaseProvider;
        this.chatStatusUpdateUseCaseProvider = chatStatusUpdateUseCaseProvider;
        this.conversationUpdateUseCaseProvider = conversationUpdateUseCaseProvider;
        this.deleteConversationUpdateUseCaseProvider = deleteConversationUpdateUseCaseProvider;
        this.getConversationFromAdIdUserIdUseCaseProvider = getConversationFromAdIdUserIdUseCaseProvider;
        this.getMessagesForConversationUseCaseProvider = getMessagesForConversationUseCaseProvider;
        this.mamStatusUpdatesUseCaseProvider = mamStatusUpdatesUseCaseProvider;
        this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
        this.userBlockStatusUseCaseProvider = userBlockStatusUseCaseProvider;
        this.xmppConnectedUseCaseProvider = xmppConnectedUseCaseProvider;
        this.getChatAdUseCaseProvider = getChatAdUseCaseProvider;
        this.getChatProfileUseCaseProvider = getChatProfileUseCaseProvider;
        this.getUserPreferencesUseCaseProvider = getUserPreferencesUseCaseProvider;
        this.setUserPreferencesUseCaseProvider = setUserPreferencesUseCaseProvider;
        this.setUserDetailsUseCaseProvider = setUserDetailsUseCaseProvider;
        this.getFeaturesUseCaseProvider = getFeaturesUseCaseProvider;
        this.trackingServiceProvider = trackingServiceProvider;
        this.trackingUtilProvider = trackingUtilProvider;
        this.xmppCommunicationServiceProvider = xmppCommunicationServiceProvider;
        this.logServiceProvider = logServiceProvider;
        this.getMultimediaBasedOnTypeUseCaseProvider = getMultimediaBasedOnTypeUseCaseProvider;
        this.getImageMessageToImagePagerUseCaseProvider = getImageMessageToImagePagerUseCaseProvider;
        this.getChatPhoneVisibilityProvider = getChatPhoneVisibilityProvider;
        this.getChatAdProvider = getChatAdProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.getUserContactUseCaseProvider = getUserContactUseCaseProvider;
        this.cssHelperProvider = cssHelperProvider;
        this.getChatProfileProvider = getChatProfileProvider;
        this.chatAdProfileFetcherProvider = chatAdProfileFetcherProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.stringProvider = stringProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
        this.messageHelperProvider = messageHelperProvider;
        this.extrasRepositoryProvider = extrasRepositoryProvider;
        this.autoReplyMessageIdUseCaseProvider = autoReplyMessageIdUseCaseProvider;
        this.featureToggleServiceProvider = featureToggleServiceProvider;
        this.styleProvider = styleProvider;
        // Storing this last provider completes construction. After this point none of the 38
        // providers has been asked for a value yet.
        this.nudgeDisplayRepositoryProvider = nudgeDisplayRepositoryProvider;
    }

    /**
     * Fulfils the Provider contract, so an injector or another factory can request a
     * MessagePresenter without knowing its dependencies.
     */
    @Override
    public MessagePresenter get() {
        // Java evaluates arguments left to right, so the providers are queried in field order,
        // blockUser first and nudgeDisplayRepository last. If one of them throws, the providers
        // after it are never called and no presenter is built. Any earlier calls, along with
        // whatever they did while producing a value, are not undone. The thirty-eighth value
        // completes the argument list and only then does newInstance run.
        return newInstance(this.blockUserUseCaseProvider.get(), this.chatStatusUpdateUseCaseProvider.get(), this.conversationUpdateUseCaseProvider.get(), this.deleteConversationUpdateUseCaseProvider.get(), this.getConversationFromAdIdUserIdUseCaseProvider.get(), this.getMessagesForConversationUseCaseProvider.get(), this.mamStatusUpdatesUseCaseProvider.get(), this.sendMessageUseCaseProvider.get(), this.userBlockStatusUseCaseProvider.get(), this.xmppConnectedUseCaseProvider.get(), this.getChatAdUseCaseProvider.get(), this.getChatProfileUseCaseProvider.get(), this.getUserPreferencesUseCaseProvider.get(), this.setUserPreferencesUseCaseProvider.get(), this.setUserDetailsUseCaseProvider.get(), this.getFeaturesUseCaseProvider.get(), this.trackingServiceProvider.get(), this.trackingUtilProvider.get(), this.xmppCommunicationServiceProvider.get(), this.logServiceProvider.get(), this.getMultimediaBasedOnTypeUseCaseProvider.get(), this.getImageMessageToImagePagerUseCaseProvider.get(), this.getChatPhoneVisibilityProvider.get(), this.getChatAdProvider.get(), this.postExecutionThreadProvider.get(), this.getUserContactUseCaseProvider.get(), this.cssHelperProvider.get(), this.getChatProfileProvider.get(), this.chatAdProfileFetcherProvider.get(), this.threadExecutorProvider.get(), this.stringProvider.get(), this.messageRepositoryProvider.get(), this.messageHelperProvider.get(), this.extrasRepositoryProvider.get(), this.autoReplyMessageIdUseCaseProvider.get(), this.featureToggleServiceProvider.get(), this.styleProvider.get(), this.nudgeDisplayRepositoryProvider.get());
    }

    /**
     * Static entry point that returns a factory over the given providers. It performs the same
     * deferred setup as the constructor. It queries nothing, so it can be called before the
     * providers are able to yield values.
     */
    public static MessagePresenter_Factory create(Provider<BlockUserUseCase> blockUserUseCaseProvider, Provider<ChatStatusUpdateUseCase> chatStatusUpdateUseCaseProvider, Provider<ConversationUpdateUseCase> conversationUpdateUseCaseProvider, Provider<DeleteConversationUpdateUseCase> deleteConversationUpdateUseCaseProvider, Provider<GetConversationFromAdIdUserIdUseCase> getConversationFromAdIdUserIdUseCaseProvider, Provider<GetMessagesForConversationUseCase> getMessagesForConversationUseCaseProvider, Provider<GetMAMStatusUpdatesUseCase> mamStatusUpdatesUseCaseProvider, Provider<SendMessageUseCase> sendMessageUseCaseProvider, Provider<UserBlockStatusUseCase> userBlockStatusUseCaseProvider, Provider<XMPPConnectedUseCase> xmppConnectedUseCaseProvider, Provider<GetChatAdUseCase> getChatAdUseCaseProvider, Provider<GetChatProfileUseCase> getChatProfileUseCaseProvider, Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider, Provider<SetUserPreferencesUseCase> setUserPreferencesUseCaseProvider, Provider<SetUserDetailsUseCase> setUserDetailsUseCaseProvider, Provider<GetFeaturesUseCase> getFeaturesUseCaseProvider, Provider<AnalyticsTracker> trackingServiceProvider, Provider<TrackingUtil> trackingUtilProvider, Provider<XmppCommunicationService> xmppCommunicationServiceProvider, Provider<LogService2> logServiceProvider, Provider<GetMultimediaBasedOnTypeUseCase> getMultimediaBasedOnTypeUseCaseProvider, Provider<GetImageMessageToImagePagerUseCase> getImageMessageToImagePagerUseCaseProvider, Provider<GetChatPhoneVisibility> getChatPhoneVisibilityProvider, Provider<GetChatAd> getChatAdProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<GetChatPhoneUseCase> getUserContactUseCaseProvider, Provider<CSSHelper> cssHelperProvider, Provider<GetChatProfile> getChatProfileProvider, Provider<ChatAdProfileFetcher> chatAdProfileFetcherProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<StringProvider> stringProvider, Provider<MessageRepository> messageRepositoryProvider, Provider<MessageHelper> messageHelperProvider, Provider<ExtrasRepository> extrasRepositoryProvider, Provider<GetAutoReplyMessageIdUseCase> autoReplyMessageIdUseCaseProvider, Provider<FeatureExperiments> featureToggleServiceProvider, Provider<StyleProvider> styleProvider, Provider<NudgeDisplayRepository> nudgeDisplayRepositoryProvider) {
        // Passes the 38 providers through unchanged and in the constructor's order. Adding a
        // dependency means extending this list, the constructor, the fields and get together.
        return new MessagePresenter_Factory(blockUserUseCaseProvider, chatStatusUpdateUseCaseProvider, conversationUpdateUseCaseProvider, deleteConversationUpdateUseCaseProvider, getConversationFromAdIdUserIdUseCaseProvider, getMessagesForConversationUseCaseProvider, mamStatusUpdatesUseCaseProvider, sendMessageUseCaseProvider, userBlockStatusUseCaseProvider, xmppConnectedUseCaseProvider, getChatAdUseCaseProvider, getChatProfileUseCaseProvider, getUserPreferencesUseCaseProvider, setUserPreferencesUseCaseProvider, setUserDetailsUseCaseProvider, getFeaturesUseCaseProvider, trackingServiceProvider, trackingUtilProvider, xmppCommunicationServiceProvider, logServiceProvider, getMultimediaBasedOnTypeUseCaseProvider, getImageMessageToImagePagerUseCaseProvider, getChatPhoneVisibilityProvider, getChatAdProvider, postExecutionThreadProvider, getUserContactUseCaseProvider, cssHelperProvider, getChatProfileProvider, chatAdProfileFetcherProvider, threadExecutorProvider, stringProvider, messageRepositoryProvider, messageHelperProvider, extrasRepositoryProvider, autoReplyMessageIdUseCaseProvider, featureToggleServiceProvider, styleProvider, nudgeDisplayRepositoryProvider);
    }

    /**
     * Builds a presenter from values that are already resolved, bypassing the providers entirely.
     * get uses it after resolving everything, and a caller holding concrete instances can call it
     * directly. The parameter order here must match the order MessagePresenter's constructor
     * accepts.
     */
    public static MessagePresenter newInstance(BlockUserUseCase blockUserUseCase, ChatStatusUpdateUseCase chatStatusUpdateUseCase, ConversationUpdateUseCase conversationUpdateUseCase, DeleteConversationUpdateUseCase deleteConversationUpdateUseCase, GetConversationFromAdIdUserIdUseCase getConversationFromAdIdUserIdUseCase, GetMessagesForConversationUseCase getMessagesForConversationUseCase, GetMAMStatusUpdatesUseCase getMAMStatusUpdatesUseCase, SendMessageUseCase sendMessageUseCase, UserBlockStatusUseCase userBlockStatusUseCase, XMPPConnectedUseCase xMPPConnectedUseCase, GetChatAdUseCase getChatAdUseCase, GetChatProfileUseCase getChatProfileUseCase, GetUserPreferencesUseCase getUserPreferencesUseCase, SetUserPreferencesUseCase setUserPreferencesUseCase, SetUserDetailsUseCase setUserDetailsUseCase, GetFeaturesUseCase getFeaturesUseCase, AnalyticsTracker analyticsTracker, TrackingUtil trackingUtil, XmppCommunicationService xmppCommunicationService, LogService2 logService2, GetMultimediaBasedOnTypeUseCase getMultimediaBasedOnTypeUseCase, GetImageMessageToImagePagerUseCase getImageMessageToImagePagerUseCase, GetChatPhoneVisibility getChatPhoneVisibility, GetChatAd getChatAd, PostExecutionThread postExecutionThread, GetChatPhoneUseCase getChatPhoneUseCase, CSSHelper cSSHelper, GetChatProfile getChatProfile, ChatAdProfileFetcher chatAdProfileFetcher, ThreadExecutor threadExecutor, StringProvider stringProvider, MessageRepository messageRepository, MessageHelper messageHelper, ExtrasRepository extrasRepository, GetAutoReplyMessageIdUseCase getAutoReplyMessageIdUseCase, FeatureExperiments featureExperiments, StyleProvider styleProvider, NudgeDisplayRepository nudgeDisplayRepository) {
        // Forwards every argument as is, with no checks or defaults. Any null passed in reaches
        // the MessagePresenter constructor unchanged.
        return new MessagePresenter(blockUserUseCase, chatStatusUpdateUseCase, conversationUpdateUseCase, deleteConversationUpdateUseCase, getConversationFromAdIdUserIdUseCase, getMessagesForConversationUseCase, getMAMStatusUpdatesUseCase, sendMessageUseCase, userBlockStatusUseCase, xMPPConnectedUseCase, getChatAdUseCase, getChatProfileUseCase, getUserPreferencesUseCase, setUserPreferencesUseCase, setUserDetailsUseCase, getFeaturesUseCase, analyticsTracker, trackingUtil, xmppCommunicationService, logService2, getMultimediaBasedOnTypeUseCase, getImageMessageToImagePagerUseCase, getChatPhoneVisibility, getChatAd, postExecutionThread, getChatPhoneUseCase, cSSHelper, getChatProfile, chatAdProfileFetcher, threadExecutor, stringProvider, messageRepository, messageHelper, extrasRepository, getAutoReplyMessageIdUseCase, featureExperiments, styleProvider, nudgeDisplayRepository);
    }
}
