/*
 * Declares the chat object graph's public face as an interface. It has a set of inject methods
 * that fill the fields of chat screens, dialogs and views handed to them. It also has a set of
 * getters through which other code pulls shared objects such as Gson, repositories, uploaders and
 * trackers. Nothing here creates anything: an implementing class decides how each object is built
 * and whether repeated calls share an instance. Several types are reachable under more than one
 * getter. The FragmentInjector builder getter leads to a second, conversation-level injector that
 * is configured with a ConversationModule.
 */
package com.solrarel.ragnarok.injection;

import com.solrarel.ragnarok.adapter.RagnarokServiceAdapter;
import com.solrarel.ragnarok.chat.ChatMeetingsProvider;
import com.solrarel.ragnarok.chat.MessageTypeHandler;
import com.solrarel.ragnarok.chat.ReplyRestrictionChecker;
import com.solrarel.ragnarok.chat.UserSessionManager;
import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.datetime.ChatDateFormatter;
import com.solrarel.ragnarok.experiments.FeatureExperiments;
import com.solrarel.ragnarok.api.logging.LogService2;
import com.solrarel.ragnarok.core.network.services.UserService;
import com.solrarel.ragnarok.core.services.ImageMessageUploader;
import com.solrarel.ragnarok.core.services.MessageArchiveService;
import com.solrarel.ragnarok.core.services.PendingThreadBatcher;
import com.solrarel.ragnarok.core.services.SafetyTipsStore;
import com.solrarel.ragnarok.core.services.StartupManager;
import com.solrarel.ragnarok.core.services.ThreadManager;
import com.solrarel.ragnarok.core.services.VoiceMessageUploader;
import com.solrarel.ragnarok.domain.repository.ChatAdProfileFetcher;
import com.solrarel.ragnarok.domain.repository.ConversationRepository;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;
import com.solrarel.ragnarok.domain.repository.MessageRepository;
import com.solrarel.ragnarok.domain.repository.NudgeDisplayRepository;
import com.solrarel.ragnarok.domain.utils.TrackingUtil;
import com.solrarel.ragnarok.domain.utils.XmppCommunicationService;
import com.solrarel.ragnarok.domain.utils.conversation.ConversationInboxTagBuilder;
import com.solrarel.ragnarok.chat.model.ConversationType;
import com.solrarel.ragnarok.chat.model.KycRestrictionGateway;
import com.solrarel.ragnarok.chat.analytics.ReportContext;
import com.solrarel.ragnarok.chat.analytics.XmppConnectionTracker;
import com.solrarel.ragnarok.chat.ChatHost;
import com.solrarel.ragnarok.chat.facade.ChatFacade;
import com.solrarel.ragnarok.chat.xmpp.RequestCounter;
import com.solrarel.ragnarok.base.KeyboardAwareFragment;
import com.solrarel.ragnarok.base.UnableToConnectFragment;
import com.solrarel.ragnarok.presentation.location.injection.QuestionsFragment;
import com.solrarel.ragnarok.chatinput.NegotiationFragment;
import com.solrarel.ragnarok.ui.b2c.fragments.QuickFilterFragment;
import com.solrarel.ragnarok.ui.base.BaseActivity;
import com.solrarel.ragnarok.ui.chatInput.ChatInputFragment;
import com.solrarel.ragnarok.ui.dialogs.CopyMessageDialog;
import com.solrarel.ragnarok.ui.dialogs.SafetyTipBottomSheetDialog;
import com.solrarel.ragnarok.ui.fragment.makeoffer.PriceSuggestionFragment;
import com.solrarel.ragnarok.ui.fragment.makeoffer.RagnarokMakeOfferFragment;
import com.solrarel.ragnarok.ui.gallery.ImageGalleryActivity;
import com.solrarel.ragnarok.ui.inbox.fragments.InboxFragment;
import com.solrarel.ragnarok.ui.intervention.fragments.ChatInterventionFragment;
import com.solrarel.ragnarok.ui.intervention.fragments.SuggestionFragment;
import com.solrarel.ragnarok.ui.location.fragment.SelectLocationMapFragment;
import com.solrarel.ragnarok.ui.meetings.activity.MeetingActivity;
import com.solrarel.ragnarok.ui.meetings.fragments.B2CMeetingDateTimeSelectionFragment;
import com.solrarel.ragnarok.ui.meetings.fragments.MeetingCenterListFragment;
import com.solrarel.ragnarok.ui.meetings.fragments.MeetingConfirmationFragment;
import com.solrarel.ragnarok.ui.meetings.fragments.MeetingDateTimeSelectionFragment;
import com.solrarel.ragnarok.ui.meetings.fragments.MeetingTrackFragment;
import com.solrarel.ragnarok.ui.meetings.fragments.ValuePropositionFragment;
import com.solrarel.ragnarok.ui.message.fragments.ChatFragment;
import com.solrarel.ragnarok.ui.notification.AndroidNotificationView;
import com.solrarel.ragnarok.ui.utils.image.ImageLoader;
import com.solrarel.ragnarok.ui.widgets.RagnarokInputChatView;
import com.solrarel.ragnarok.ui.widgets.makeOffer.PredictOfferDialog;
import com.solrarel.ragnarok.ui.widgets.makeOffer.RejectOfferDialog;

public interface ChatComponent {
    /**
     * Each inject overload is picked at compile time from the argument's declared type, so a
     * screen passed through a variable of a supertype reaches the supertype's overload, not its
     * own. Call inject before the object reads any field it expects to be filled.
     */
    void inject(KeyboardAwareFragment fragment);

    void inject(UnableToConnectFragment fragment);

    void inject(QuestionsFragment fragment);

    void inject(NegotiationFragment fragment);

    void inject(QuickFilterFragment fragment);

    /**
     * Activities have separate overloads for BaseActivity, ImageGalleryActivity and
     * MeetingActivity; which one runs follows the variable's declared type, as above.
     */
    void inject(BaseActivity baseActivity);

    void inject(ChatInputFragment chatInputFragment);

    void inject(SafetyTipBottomSheetDialog safetyTipBottomSheetDialog);

    void inject(CopyMessageDialog copyMessageDialog);

    void inject(RagnarokMakeOfferFragment ragnarokMakeOfferFragment);

    void inject(PriceSuggestionFragment priceSuggestionFragment);

    void inject(ImageGalleryActivity imageGalleryActivity);

    void inject(InboxFragment inboxFragment);

    void inject(ChatInterventionFragment chatInterventionFragment);

    void inject(SuggestionFragment suggestionFragment);

    void inject(SelectLocationMapFragment selectLocationMapFragment);

    void inject(MeetingActivity meetingActivity);

    void inject(B2CMeetingDateTimeSelectionFragment b2CMeetingDateTimeSelectionFragment);

    void inject(MeetingCenterListFragment meetingCenterListFragment);

    void inject(MeetingConfirmationFragment meetingConfirmationFragment);

    void inject(MeetingDateTimeSelectionFragment meetingDateTimeSelectionFragment);

    void inject(ValuePropositionFragment valuePropositionFragment);

    void inject(MeetingTrackFragment meetingTrackFragment);

    void inject(ChatFragment chatFragment);

    void inject(AndroidNotificationView androidNotificationView);

    void inject(RagnarokInputChatView ragnarokInputChatView);

    void inject(PredictOfferDialog predictOfferDialog);

    void inject(RejectOfferDialog rejectOfferDialog);

    /**
     * The Gson returned here is the type that both ApiErrorInterceptor and JwtAuthInterceptor take
     * to parse error bodies; whether they get this very instance depends on the implementing
     * class.
     */
    com.google.gson.Gson getGson();

    UserService getUserService();

    FeatureExperiments getPreferences();

    /**
     * ConversationType and PendingThreadBatcher are the input and output types of
     * ServiceFactory.provideService, which builds a batcher for a given conversation type through
     * ChatModule2.
     */
    ConversationType getLocalCache();

    ReportContext getFileHelper();

    KycRestrictionGateway getAppSettings();

    PendingThreadBatcher getSessionService();

    LogService2 getEncryptionHelper();

    RequestCounter getStorageManager();

    StartupManager getPermissionsService();

    VoiceMessageUploader getTimeProvider();

    SafetyTipsStore getLocationService();

    ImageMessageUploader getCoreServices();

    AnalyticsTracker getAuthHelper();

    ThreadManager getLoggerService();

    MessageTypeHandler getDeviceRepository();

    /**
     * Returns the builder for FragmentInjector: callers set a ConversationModule with setModule
     * and then call build. The conversation factories in the di package (manipulation service,
     * delete and observe use cases) take that module type. The built injector then fills
     * B2CInboxFragment, InventoryFragment and ConversationFragment, none of which has an overload
     * here.
     */
    FragmentInjector.FragmentInjectorBuilder getDialogBuilder();

    XmppCommunicationService getXmppCommunicationService();

    UserSessionManager getRagnarokSettings();

    ExtrasRepository getExtrasRepository();

    /**
     * MessageRepository is also returned by getMessagingService and buildInboxComponent below;
     * MessageRepositoryFactory shows one way this type is produced, from a MessageDbRepository.
     */
    MessageRepository getMessageRepository();

    ReplyRestrictionChecker getDomainSettings();

    ChatFacade getMeetingStore();

    ChatDateFormatter getBuildHelper();

    /**
     * AndroidNotificationView is both handed out here and accepted by an inject overload above, so
     * an instance obtained elsewhere can still have its fields filled through inject.
     */
    AndroidNotificationView getNotificationManager();

    ChatMeetingsProvider getChatRepository();

    ChatHost getStorageHelper();

    XmppConnectionTracker getChatDataSource();

    ChatAdProfileFetcher getChatAdProfileFetcher();

    ConversationRepository getConversationRepository();

    NudgeDisplayRepository getNudgeDisplayRepository();

    TrackingUtil getTrackingUtil();

    ConversationInboxTagBuilder getConversationInboxTagBuilder();

    MessageArchiveService getSessionManager();

    /**
     * ImageLoader is also returned by getImageLoader below.
     */
    ImageLoader getUiUtils();

    RagnarokServiceAdapter getFeatureFlags();

    /**
     * The screens and message holders ask for some of the objects above under these names.
     */
    ImageLoader getImageLoader();

    /**
     * ChatAdProfileFetcher is also reachable through getChatAdProfileFetcher above.
     */
    ChatAdProfileFetcher getDataFetcher();

    MessageRepository getMessagingService();

    MessageRepository buildInboxComponent();

    /**
     * AnalyticsTracker has three getters: getAuthHelper above, this one and getDataRepository.
     * ChatDateFormatter likewise has both getBuildHelper and getDateFormatter. When changing what
     * one of them returns, check every caller of the others too.
     */
    AnalyticsTracker getAnalyticsTracker();

    AnalyticsTracker getDataRepository();

    ChatDateFormatter getDateFormatter();
}
