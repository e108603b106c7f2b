/*
 * Assembles the chat feature's objects from the three modules the component holds and hands them
 * out. Each synchronized getter builds its object on first call, keeps it in a field and returns
 * that same object for as long as the component lives. Helpers without a field build a new object
 * on every call, over those shared ones. The Retrofit client, the ChatDatabase and the ChatFacade
 * built over it sit at the root, and most repositories, uploaders and services hang off them. The
 * inject methods write presenters, trackers and factories into screens, and FragmentInjectorImpl
 * adds a layer of inbox services cached per ConversationModule.
 */
package com.solrarel.ragnarok.injection;

import android.content.Context;

import com.google.gson.Gson;
import com.solrarel.ragnarok.adapter.ChatAdProfileFetcherImpl;
import com.solrarel.ragnarok.adapter.HomeView;
import com.solrarel.ragnarok.adapter.RagnarokServiceAdapter;
import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.api.logging.LogService2;
import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.audio.AudioPlayer;
import com.solrarel.ragnarok.audio.TrackingUtilImpl;
import com.solrarel.ragnarok.base.BaseFragmentMembersInjector;
import com.solrarel.ragnarok.base.ConnectionStatusPresenterInjector;
import com.solrarel.ragnarok.base.KeyboardAwareFragment;
import com.solrarel.ragnarok.base.UnableToConnectFragment;
import com.solrarel.ragnarok.chat.ChatMeetingsProvider;
import com.solrarel.ragnarok.chat.ChatMeetingsProviderImpl;
import com.solrarel.ragnarok.chat.MessageTypeHandler;
import com.solrarel.ragnarok.chat.OfflineMessageHandler;
import com.solrarel.ragnarok.chat.ReplyRestrictionChecker;
import com.solrarel.ragnarok.chat.ReplyRestrictionCheckerImpl;
import com.solrarel.ragnarok.chat.UserSessionManager;
import com.solrarel.ragnarok.chat.UserSessionManagerImpl;
import com.solrarel.ragnarok.chat.analytics.ReportContext;
import com.solrarel.ragnarok.chat.analytics.StatsReporter;
import com.solrarel.ragnarok.chat.analytics.XmppConnectionTracker;
import com.solrarel.ragnarok.chat.facade.ChatFacade;
import com.solrarel.ragnarok.chat.model.ConversationType;
import com.solrarel.ragnarok.chat.model.KycRestrictionGateway;
import com.solrarel.ragnarok.chat.model.KycRestrictionManager;
import com.solrarel.ragnarok.chat.xmpp.ChatFlags;
import com.solrarel.ragnarok.chat.xmpp.ProgressManager;
import com.solrarel.ragnarok.chat.xmpp.RequestCounter;
import com.solrarel.ragnarok.chat.xmpp.TypingManager;
import com.solrarel.ragnarok.chat.ChatHost;
import com.solrarel.ragnarok.chatinput.NegotiationFragment;
import com.solrarel.ragnarok.core.data.database.ChatDatabase;
import com.solrarel.ragnarok.core.data.database.ChatDatabaseCallback;
import com.solrarel.ragnarok.core.network.services.MessageHistoryServiceV2;
import com.solrarel.ragnarok.core.network.services.MultiMediaService;
import com.solrarel.ragnarok.core.network.services.QuestionCloudService;
import com.solrarel.ragnarok.core.network.services.StartupService;
import com.solrarel.ragnarok.core.network.services.ThreadsService;
import com.solrarel.ragnarok.core.network.services.UserService;
import com.solrarel.ragnarok.core.services.ImageMessageUploader;
import com.solrarel.ragnarok.core.services.MessageArchiveService;
import com.solrarel.ragnarok.core.services.PendingThreadBatcher;
import com.solrarel.ragnarok.core.services.SafetyTipsRepository;
import com.solrarel.ragnarok.core.services.SafetyTipsStore;
import com.solrarel.ragnarok.core.services.StartupManager;
import com.solrarel.ragnarok.core.services.ThreadManager;
import com.solrarel.ragnarok.core.services.VoiceMessageUploader;
import com.solrarel.ragnarok.data.executor.JobExecutor;
import com.solrarel.ragnarok.data.executor.UIThread;
import com.solrarel.ragnarok.data.repository.ConversationDbRepository;
import com.solrarel.ragnarok.data.repository.ExtrasDbRepository;
import com.solrarel.ragnarok.data.repository.InterventionDbRepository;
import com.solrarel.ragnarok.data.repository.MessageDbRepository;
import com.solrarel.ragnarok.data.repository.NudgeDisplayRepositoryImpl;
import com.solrarel.ragnarok.data.repository.XmppEventRepository;
import com.solrarel.ragnarok.data.repository.meeting.MeetingRepositoryImpl;
import com.solrarel.ragnarok.data.repository.replyrestriction.ReplyRestrictionRepositoryImpl;
import com.solrarel.ragnarok.data.repository.safetytip.SafetyTipsRepositoryImpl;
import com.solrarel.ragnarok.datetime.ChatDateFormatter;
import com.solrarel.ragnarok.di.ChatRepository;
import com.solrarel.ragnarok.di.ChatModule;
import com.solrarel.ragnarok.di.ChatModule2;
import com.solrarel.ragnarok.di.ConversationModule;
import com.solrarel.ragnarok.di.NetworkModule;
import com.solrarel.ragnarok.domain.chatinput.presenter.ChatInputPresenter;
import com.solrarel.ragnarok.domain.connectionstatus.action.GetConnectionStatusService;
import com.solrarel.ragnarok.domain.connectionstatus.presenter.ConnectionStatusPresenter;
import com.solrarel.ragnarok.domain.connectionstatus.services.GetConnectionUpdate;
import com.solrarel.ragnarok.domain.interactor.GetFeaturesUseCase_Factory;
import com.solrarel.ragnarok.domain.intervention.interactor.GetInterventionUseCase_Factory;
import com.solrarel.ragnarok.domain.intervention.presenter.InterventionPresenter;
import com.solrarel.ragnarok.domain.makeoffer.presenter.PriceSuggestionPresenter;
import com.solrarel.ragnarok.domain.notification.interactor.GetNotificationMetadataUseCase;
import com.solrarel.ragnarok.domain.notification.presenter.NotificationPresenter;
import com.solrarel.ragnarok.domain.repository.ChatAdProfileFetcher;
import com.solrarel.ragnarok.domain.repository.ConversationRepository;
import com.solrarel.ragnarok.domain.repository.EventRepository;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;
import com.solrarel.ragnarok.domain.repository.InterventionRepository;
import com.solrarel.ragnarok.domain.repository.MessageRepository;
import com.solrarel.ragnarok.domain.repository.NudgeDisplayRepository;
import com.solrarel.ragnarok.domain.repository.QuestionCloudRepository;
import com.solrarel.ragnarok.data.repository.QuestionCloudDbRepository;
import com.solrarel.ragnarok.domain.utils.CSSHelper;
import com.solrarel.ragnarok.domain.utils.InterventionHelper;
import com.solrarel.ragnarok.domain.utils.TrackingUtil;
import com.solrarel.ragnarok.domain.utils.XmppCommunicationService;
import com.solrarel.ragnarok.domain.utils.conversation.ConversationInboxTagBuilder;
import com.solrarel.ragnarok.domain.utils.conversation.ConversationInboxTagBuilderImpl;
import com.solrarel.ragnarok.domain.utils.conversation.ConversationInboxTagHelperImpl;
import com.solrarel.ragnarok.experiments.FeatureExperiments;
import com.solrarel.ragnarok.presentation.location.injection.QuestionsFragment;
import com.solrarel.ragnarok.providers.ChatTracker;
import com.solrarel.ragnarok.repository.AccountRepository2;
import com.solrarel.ragnarok.repository.AdRepository;
import com.solrarel.ragnarok.repository.ChatMessageRepository;
import com.solrarel.ragnarok.repository.ChatProfileRepository;
import com.solrarel.ragnarok.repository.ChatSessionCache;
import com.solrarel.ragnarok.repository.ConversationExtraRepository;
import com.solrarel.ragnarok.repository.ConversationRepository2;
import com.solrarel.ragnarok.repository.InterventionMetadataRepository;
import com.solrarel.ragnarok.repository.InterventionRepository2;
import com.solrarel.ragnarok.repository.MeetingRepository2;
import com.solrarel.ragnarok.repository.MessageEmitter;
import com.solrarel.ragnarok.repository.PendingThreadRepository;
import com.solrarel.ragnarok.repository.QuestionRepository;
import com.solrarel.ragnarok.repository.SystemMessageMetadataRepository;
import com.solrarel.ragnarok.search.SearchFilter;
import com.solrarel.ragnarok.ui.b2c.fragments.QuickFilterFragment;
import com.solrarel.ragnarok.ui.base.BaseActivity;
import com.solrarel.ragnarok.ui.chatInput.ChatInputFragment;
import com.solrarel.ragnarok.ui.chatInput.ChatInputFragment_MembersInjector;
import com.solrarel.ragnarok.ui.dialogs.CopyMessageDialog;
import com.solrarel.ragnarok.ui.dialogs.CopyMessageDialog_MembersInjector;
import com.solrarel.ragnarok.domain.safetyTips.GetSafetyTips;
import com.solrarel.ragnarok.domain.safetyTips.SafetyTipsPresenter;
import com.solrarel.ragnarok.ui.dialogs.SafetyTipBottomSheetDialog;
import com.solrarel.ragnarok.ui.dialogs.SafetyTipBottomSheetDialog_MembersInjector;
import com.solrarel.ragnarok.ui.fragment.makeoffer.PriceSuggestionFragment;
import com.solrarel.ragnarok.ui.fragment.makeoffer.PriceSuggestionFragment_MembersInjector;
import com.solrarel.ragnarok.ui.fragment.makeoffer.RagnarokMakeOfferFragment;
import com.solrarel.ragnarok.ui.fragment.makeoffer.RagnarokMakeOfferFragment_MembersInjector;
import com.solrarel.ragnarok.ui.gallery.ImageGalleryActivity;
import com.solrarel.ragnarok.ui.inbox.fragments.ConversationFragment_MembersInjector;
import com.solrarel.ragnarok.ui.inbox.fragments.InboxFragment;
import com.solrarel.ragnarok.ui.intervention.adapters.InterventionActionsAdapter;
import com.solrarel.ragnarok.ui.intervention.fragments.ChatInterventionFragment;
import com.solrarel.ragnarok.ui.intervention.fragments.ChatInterventionFragment_MembersInjector;
import com.solrarel.ragnarok.ui.intervention.fragments.SuggestionFragment;
import com.solrarel.ragnarok.ui.intervention.fragments.SuggestionFragment_MembersInjector;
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
import com.solrarel.ragnarok.ui.notification.ChatStatusGate;
import com.solrarel.ragnarok.ui.notification.NotificationFragmentMembersInjector;
import com.solrarel.ragnarok.ui.utils.ChatAttachmentPresenter;
import com.solrarel.ragnarok.ui.utils.InterventionActionHandler;
import com.solrarel.ragnarok.ui.utils.RagnarokDateFormatter;
import com.solrarel.ragnarok.ui.utils.factory.GlideImageLoader;
import com.solrarel.ragnarok.ui.utils.image.ImageLoader;
import com.solrarel.ragnarok.ui.widgets.RagnarokInputChatView;
import com.solrarel.ragnarok.ui.widgets.makeOffer.PredictOfferDialog;
import com.solrarel.ragnarok.ui.widgets.makeOffer.RejectOfferDialog;

import app.services.ServiceLocator;
import com.solrarel.ragnarok.chatinput.NegotiationFragment_MembersInjector;
import com.solrarel.ragnarok.data.provider.PlatformStringProvider;
import com.solrarel.ragnarok.data.repository.PricingEngineDbRepository;
import com.solrarel.ragnarok.data.repository.location.AndroidLocationRepository;
import com.solrarel.ragnarok.data.util.MessageHelperImpl;
import com.solrarel.ragnarok.di.CachedConversationRepositoryFactory;
import com.solrarel.ragnarok.di.ConversationManipulationServiceFactory;
import com.solrarel.ragnarok.di.ConversationsBuilderFactory;
import com.solrarel.ragnarok.di.DeleteAdBasedConversationFactory;
import com.solrarel.ragnarok.di.DeleteConversationFactory;
import com.solrarel.ragnarok.di.GetAdBasedConversationServiceFactory;
import com.solrarel.ragnarok.di.GetAdBasedConversationsFactory;
import com.solrarel.ragnarok.di.GetAllConversationFactory;
import com.solrarel.ragnarok.di.GetAllLeadServiceFactory;
import com.solrarel.ragnarok.di.GetConversationServiceFactory;
import com.solrarel.ragnarok.di.GetUnreadAdBasedConversationsFactory;
import com.solrarel.ragnarok.di.GetUnreadChatLeadServiceFactory;
import com.solrarel.ragnarok.di.GetUnreadCountConversationFactory;
import com.solrarel.ragnarok.di.HighOfferAdBasedConversationFactory;
import com.solrarel.ragnarok.di.HighOfferLeadServiceFactory;
import com.solrarel.ragnarok.di.ImportantAdBasedConversationFactory;
import com.solrarel.ragnarok.di.ImportantConversationFactory;
import com.solrarel.ragnarok.di.ImportantConversationServiceFactory;
import com.solrarel.ragnarok.di.MarkAdReadFactory;
import com.solrarel.ragnarok.di.MarkConversationReadFactory;
import com.solrarel.ragnarok.di.MeetingConversationFactory;
import com.solrarel.ragnarok.di.MeetingConversationServiceFactory;
import com.solrarel.ragnarok.di.NewConversationBasedOnAdFactory;
import com.solrarel.ragnarok.di.NewLeadServiceFactory;
import com.solrarel.ragnarok.di.UpdateConversationsTagFactory;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetAdBasedConversationService;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.OnCacheUpdate;
import com.solrarel.ragnarok.domain.b2cinbox.presenter.InventoryPresenter;
import com.solrarel.ragnarok.domain.conversation.interactor.GetConversationCount;
import com.solrarel.ragnarok.domain.conversation.interactor.SearchConversationUseCase;
import com.solrarel.ragnarok.domain.conversation.presenter.ConversationPresenter;
import com.solrarel.ragnarok.domain.inbox.interactor.ConversationManipulationService;
import com.solrarel.ragnarok.domain.inbox.interactor.GetConversationService;
import com.solrarel.ragnarok.domain.inbox.presenter.InboxPresenter;
import com.solrarel.ragnarok.domain.interactor.DelayUseCase;
import com.solrarel.ragnarok.domain.interactor.GetChatStatusUpdatesUseCase;
import com.solrarel.ragnarok.domain.interactor.GetFeaturesUseCase;
import com.solrarel.ragnarok.domain.interactor.GetMAMStatusUpdatesUseCase;
import com.solrarel.ragnarok.domain.makeoffer.interactor.PriceUpdateUseCase;
import com.solrarel.ragnarok.domain.makeoffer.presenter.MakeOfferPresenter;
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
import com.solrarel.ragnarok.domain.message.presenter.MessagePresenter;
import com.solrarel.ragnarok.domain.message.presenter.MessagePresenter_Factory;
import com.solrarel.ragnarok.domain.negotiation.presenter.NegotiationPresenter;
import com.solrarel.ragnarok.domain.negotiation.presenter.NegotiationPresenter_MembersInjector;
import com.solrarel.ragnarok.domain.questions.interactor.QuestionsUpdateUseCase;
import com.solrarel.ragnarok.domain.questions.presenter.QuestionsPresenter;
import com.solrarel.ragnarok.domain.quickactionmanager.DeleteManager;
import com.solrarel.ragnarok.domain.quickactionmanager.MarkAsReadManager;
import com.solrarel.ragnarok.domain.quickactionmanager.UpdateTagManager;
import com.solrarel.ragnarok.domain.repository.CachedConversationRepository;
import com.solrarel.ragnarok.domain.utils.ConversationUtil;
import com.solrarel.ragnarok.domain.utils.conversation.ConversationsBuilderImpl;
import com.solrarel.ragnarok.domain.interactor.location.GetLocationUseCase;
import com.solrarel.ragnarok.presentation.location.injection.LocationPresenterInjector;
import com.solrarel.ragnarok.ui.b2c.fragments.B2CInboxFragmentMembersInjector;
import com.solrarel.ragnarok.ui.b2c.fragments.InventoryFragmentMembersInjector;
import com.solrarel.ragnarok.ui.gallery.ImageGalleryActivity_MembersInjector;
import com.solrarel.ragnarok.ui.location.fragment.SelectLocationMapFragmentInjector;
import com.solrarel.ragnarok.ui.message.fragments.ChatFragment_MembersInjector;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import olx.com.delorean.domain.presenter.ImageGalleryPresenter;

import com.solrarel.ragnarok.domain.message.interactor.GetConversationFromAdIdUserIdUseCase_Factory;
import com.solrarel.ragnarok.domain.interactor.GetMAMStatusUpdatesUseCase_Factory;
import com.solrarel.ragnarok.domain.message.interactor.GetUserPreferencesUseCase_Factory;
import com.solrarel.ragnarok.domain.message.interactor.SetUserPreferencesUseCase_Factory;
import com.solrarel.ragnarok.domain.message.interactor.BlockUserUseCase_Factory;
import com.solrarel.ragnarok.domain.message.interactor.DeleteConversationUpdateUseCase_Factory;
import com.solrarel.ragnarok.domain.message.interactor.UserBlockStatusUseCase_Factory;
import com.solrarel.ragnarok.domain.message.interactor.XMPPConnectedUseCase_Factory;
import com.solrarel.ragnarok.domain.message.interactor.GetChatAdUseCase_Factory;
import com.solrarel.ragnarok.domain.message.interactor.GetChatProfileUseCase_Factory;
import com.solrarel.ragnarok.domain.message.interactor.SetUserDetailsUseCase_Factory;
import com.solrarel.ragnarok.domain.message.interactor.GetChatPhoneUseCase_Factory;
import com.solrarel.ragnarok.domain.interactor.GetChatStatusUpdatesUseCase_Factory;
import com.solrarel.ragnarok.domain.interactor.DelayUseCase_Factory;
import com.solrarel.ragnarok.domain.message.interactor.ChatStatusUpdateUseCase_Factory;
import com.solrarel.ragnarok.domain.message.interactor.ConversationUpdateUseCase_Factory;
import com.solrarel.ragnarok.domain.message.interactor.GetMessagesForConversationUseCase_Factory;
import com.solrarel.ragnarok.domain.message.interactor.SendMessageUseCase_Factory;
import com.solrarel.ragnarok.domain.conversation.interactor.SearchConversationUseCase_Factory;
import com.solrarel.ragnarok.domain.conversation.interactor.GetConversationCount_Factory;
import com.solrarel.ragnarok.domain.questions.interactor.QuestionsUpdateUseCase_Factory;
import com.solrarel.ragnarok.domain.interactor.location.GetLocationUseCase_Factory;

import com.solrarel.ragnarok.domain.meeting.interactor.AvailableMeetingSlotUseCase;
import com.solrarel.ragnarok.domain.meeting.interactor.MeetingInfoUseCase;
import com.solrarel.ragnarok.domain.meeting.interactor.GetMeetingLocationsSortedByDistance;
import com.solrarel.ragnarok.domain.meeting.interactor.MeetingRescheduleUseCase;
import com.solrarel.ragnarok.domain.meeting.interactor.CancelMeetingUseCase;
import com.solrarel.ragnarok.domain.meeting.interactor.BookingMeetingUseCase;
import com.solrarel.ragnarok.domain.meeting.interactor.ValuePropositionUseCase;
import com.solrarel.ragnarok.domain.repository.meetings.MeetingInfoRepository;
import com.solrarel.ragnarok.data.repository.meeting.MeetingInfoRepositoryImpl;
import com.solrarel.ragnarok.data.repository.meeting.ValuePropositionRepositoryImpl;
import com.solrarel.ragnarok.domain.repository.meetings.MeetingRepository;
import com.solrarel.ragnarok.ui.meetings.activity.MeetingActivityMembersInjector;
import com.solrarel.ragnarok.ui.meetings.fragments.B2CMeetingDateTimeSelectionFragmentMembersInjector;
import com.solrarel.ragnarok.ui.meetings.fragments.MeetingCenterListFragmentMembersInjector;
import com.solrarel.ragnarok.ui.meetings.fragments.MeetingConfirmationFragmentMembersInjector;
import com.solrarel.ragnarok.ui.meetings.fragments.MeetingDateTimeSelectionFragmentMembersInjector;
import com.solrarel.ragnarok.ui.meetings.fragments.MeetingFragmentMembersInjector;
import com.solrarel.ragnarok.ui.meetings.fragments.ValuePropositionFragmentMembersInjector;
import com.solrarel.ragnarok.viewmodel.factory.ViewModelFactory;
import com.solrarel.ragnarok.meeting.viewmodel.MeetingSlotViewModel;
import com.solrarel.ragnarok.meeting.viewmodel.MeetingSetupViewModel;
import com.solrarel.ragnarok.meeting.viewmodel.MeetingLocationViewModel;
import com.solrarel.ragnarok.meeting.viewmodel.MeetingCenterViewModel;
import com.solrarel.ragnarok.meeting.viewmodel.MeetingViewModel;
import com.solrarel.ragnarok.meeting.viewmodel.ShowroomMeetingViewModel;
import com.solrarel.ragnarok.meeting.viewmodel.MeetingTrackingViewModel;
import com.solrarel.ragnarok.viewmodel.meeting.BookingConfirmViewModel;
import com.solrarel.ragnarok.meeting.viewmodel.ValuePropositionViewModel;
import com.solrarel.ragnarok.meeting.viewmodel.AvailableSlotPresenterFactory;
import com.solrarel.ragnarok.meeting.viewmodel.ConversationMeetingPresenterFactory;
import com.solrarel.ragnarok.meeting.viewmodel.LocationMeetingPresenterFactory;
import com.solrarel.ragnarok.meeting.viewmodel.LocationSelectionPresenterFactory;
import com.solrarel.ragnarok.meeting.viewmodel.MeetingActionsPresenterFactory;
import com.solrarel.ragnarok.meeting.viewmodel.MeetingInfoPresenterFactory;
import com.solrarel.ragnarok.meeting.viewmodel.MeetingInfoTrackingPresenterFactory;
import com.solrarel.ragnarok.meeting.viewmodel.MeetingStatusPresenterFactory;
import com.solrarel.ragnarok.meeting.viewmodel.ValuePropositionPresenterFactory;
import com.solrarel.ragnarok.meeting.viewmodel.MeetingPresenterInjector;
import androidx.lifecycle.ViewModel;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.inject.Provider;

import com.solrarel.ragnarok.domain.b2cinbox.presenter.B2CSellerInboxPresenter;
import com.solrarel.ragnarok.di.NewLeadConversationFactory;
import com.solrarel.ragnarok.di.HighOfferConversationFactory;
import com.solrarel.ragnarok.di.ObserveNewMessageFactory;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The chat's object graph, in the form Dagger writes for ChatComponent: built once by ChatSdk
 * from its three modules, it makes each shared object on first use and hands the same one out
 * afterwards; the inject methods fill the screens' fields from it.
 */
public final class DaggerChatComponent implements ChatComponent {

  /**
   * The modules are fixed when the component is built. chatModule is never null here because
   * build() refuses to create a component without it, and build() fills the other two with
   * defaults when they are unset.
   */
  private final ChatModule chatModule;
  private final NetworkModule networkModule;
  private final ChatModule2 chatModule2;

  /**
   * These caches stay null until their getter first runs and are never cleared, so each object
   * lasts as long as the component. Every read and write of them happens inside a synchronized
   * method of this instance, so two threads cannot each build a copy of the same object.
   */
  private Gson gson;
  private Retrofit retrofit;
  private ChatDatabase chatDatabase;
  private ThreadExecutor threadExecutor;
  private PostExecutionThread postExecutionThread;
  private UserService userService;
  private ConversationType conversationType;
  private ReportContext reportContext;
  private KycRestrictionGateway kycRestrictionGateway;
  private PendingThreadBatcher pendingThreadBatcher;
  private RequestCounter requestCounter;
  private StartupManager startupManager;
  private MultiMediaService multiMediaService;
  private VoiceMessageUploader voiceMessageUploader;
  private ImageMessageUploader imageMessageUploader;
  private SafetyTipsStore safetyTipsStore;
  private AnalyticsTracker analyticsTracker;
  private TrackingUtil trackingUtil;
  private ThreadManager threadManager;
  private MessageTypeHandler messageTypeHandler;
  private XmppCommunicationService xmppCommunicationService;
  private UserSessionManager userSessionManager;
  private ExtrasRepository extrasRepository;
  private ConversationRepository conversationRepository;
  private MessageRepository messageRepository;
  private InterventionRepository interventionRepository;
  private EventRepository eventRepository;
  private ReplyRestrictionChecker replyRestrictionChecker;
  private ChatFacade chatFacade;
  private ChatDateFormatter chatDateFormatter;
  private AndroidNotificationView androidNotificationView;
  private ChatMeetingsProvider chatMeetingsProvider;
  private ChatHost chatHost;
  private XmppConnectionTracker xmppConnectionTracker;
  private ChatAdProfileFetcher chatAdProfileFetcher;
  private NudgeDisplayRepository nudgeDisplayRepository;
  private ConversationInboxTagBuilder conversationInboxTagBuilder;
  private PendingThreadRepository pendingThreadRepository;
  private MessageArchiveService messageArchiveService;
  private ImageLoader imageLoader;
  private QuestionCloudRepository questionCloudRepository;
  private InterventionHelper interventionHelper;
  private RagnarokServiceAdapter ragnarokServiceAdapter;
  private MeetingInfoRepository meetingInfoRepository;

  /**
   * Only the module references are copied here; nothing is built, so each object is constructed on
   * the first call to its getter.
   */
  private DaggerChatComponent(Builder builder) {
    this.chatModule = builder.chatModule;
    this.networkModule = builder.networkModule;
    this.chatModule2 = builder.chatModule2;
  }

  /**
   * The constructor is private, so this Builder is the only way to create a component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The context is not cached: each call asks chatModule again, so every new object gets whatever
   * getContext returns at that moment.
   */
  private Context context() {
    return chatModule.getContext();
  }

  /**
   * Also passed through uncached. This LogService2 also backs getEncryptionHelper and is handed to
   * most presenters and repositories below.
   */
  private LogService2 logService() {
    return chatModule.getLogService();
  }

  /**
   * Not cached here, so every call goes back to chatModule.getFeatureToggleService. The result
   * backs getPreferences and is passed into many objects below.
   */
  private FeatureExperiments featureExperiments() {
    return chatModule.getFeatureToggleService();
  }

  /**
   * Builds the single Retrofit behind every API and service in the graph. The OkHttp client is
   * built once, and its interceptors are configured with values read from chatModule at that first
   * call: the log flag, the app version, the site code and the resolved locale. Later changes to
   * those values in chatModule do not reach the cached client.
   */
  private synchronized Retrofit retrofit() {
    if (retrofit == null) {
      // getGson() is called three times while the client is built but returns one cached Gson. It
      // also synchronizes on this component, so each nested call re-enters the lock this method
      // already holds.
      OkHttpClient client = networkModule.createOkHttpClient(
          networkModule.createHeaderInterceptor(),
          networkModule.provideLogInterceptor(chatModule.isFlagEnabled()),
          networkModule.provideQueryParamInterceptor(
              networkModule.buildUserAgent(chatModule.getAppVersion(), chatModule.getSiteCode()),
              networkModule.provideQueryParams(chatModule.getAppVersion(), chatModule.getSiteCode(),
                  chatModule.resolveLocale(logService())),
              networkModule.provideEnvironmentHeaders()),
          networkModule.provideGsonInterceptor(getGson()),
          networkModule.createRetryInterceptor(),
          new com.solrarel.ragnarok.injection.interceptors.JwtAuthInterceptor(context(), getGson()));
      // The field is assigned only after the client is fully built. If building an interceptor
      // throws, retrofit stays null and the next call starts over.
      retrofit = networkModule.createRetrofit(client, networkModule.getBaseUrl(), getGson());
    }
    return retrofit;
  }

  /**
   * The single ChatDatabase. Every repository in this component that is built over a database,
   * from getMeetingStore to pendingThreadRepository, receives this same instance.
   */
  private synchronized ChatDatabase chatDatabase() {
    if (chatDatabase == null) {
      chatDatabase = chatModule2.provideChatDatabase(context(), new ChatDatabaseCallback());
    }
    return chatDatabase;
  }

  /**
   * One ThreadExecutor, made by chatModule's provide method from a new JobExecutor. All use cases
   * built below share it for their background work.
   */
  private synchronized ThreadExecutor threadExecutor() {
    if (threadExecutor == null) {
      threadExecutor = chatModule.provideJobExecutor(new JobExecutor());
    }
    return threadExecutor;
  }

  /**
   * One PostExecutionThread, made from a new UIThread. Every use case and presenter that takes a
   * result thread receives this same object.
   */
  private synchronized PostExecutionThread postExecutionThread() {
    if (postExecutionThread == null) {
      postExecutionThread = chatModule.provideUiThread(new UIThread());
    }
    return postExecutionThread;
  }

  /**
   * Shared by three users: the ChatFacade, the ThreadManager and the MessageArchiveService all
   * receive this one instance over the shared database.
   */
  private synchronized PendingThreadRepository pendingThreadRepository() {
    if (pendingThreadRepository == null) {
      pendingThreadRepository = new PendingThreadRepository(chatDatabase());
    }
    return pendingThreadRepository;
  }

  /**
   * One MultiMediaService serves both uploaders, so voice and image uploads go through the same
   * Retrofit client, using the two hashes from chatModule2.
   */
  private synchronized MultiMediaService multiMediaService() {
    if (multiMediaService == null) {
      multiMediaService = new MultiMediaService(retrofit(), chatModule2.getVoiceHash(),
          chatModule2.getImageHash());
    }
    return multiMediaService;
  }

  /**
   * Public entry point that returns the cached repository; code inside this component calls the
   * private method directly.
   */
  @Override
  public ConversationRepository getConversationRepository() {
    return conversationRepository();
  }

  /**
   * Built over the shared ChatFacade and ExtrasRepository, so a first call here can also trigger
   * the database and Retrofit builds. The nested synchronized getters re-enter this component's
   * lock, so the whole chain finishes before another thread can start any other lazy build.
   */
  private synchronized ConversationRepository conversationRepository() {
    if (conversationRepository == null) {
      conversationRepository = chatModule.provideConversationRepository(
          new ConversationDbRepository(context(), getMeetingStore(), getExtrasRepository(),
              chatModule.createChatDefaultDataProvider()));
    }
    return conversationRepository;
  }

  /**
   * Wraps an InterventionDbRepository over the ChatFacade. The cached result also backs
   * interventionHelper, the intervention use case and the inbox search use case.
   */
  private synchronized InterventionRepository interventionRepository() {
    if (interventionRepository == null) {
      interventionRepository = chatModule.provideInterventionRepository(
          new InterventionDbRepository(getMeetingStore(), logService()));
    }
    return interventionRepository;
  }

  /**
   * The event source for the connection status presenter and the XMPP service, built over the
   * context and the logger and cached after the first call.
   */
  private synchronized EventRepository eventRepository() {
    if (eventRepository == null) {
      eventRepository = chatModule.provideEventRepository(
          new XmppEventRepository(context(), logService()));
    }
    return eventRepository;
  }

  /**
   * Reads question data through the ChatFacade, whose QuestionRepository calls the question cloud
   * API. The negotiation, chat input and questions presenters all share it.
   */
  private synchronized QuestionCloudRepository questionCloudRepository() {
    if (questionCloudRepository == null) {
      questionCloudRepository = chatModule.provideQuestionCloudRepository(
          new QuestionCloudDbRepository(getMeetingStore()));
    }
    return questionCloudRepository;
  }

  /**
   * One InterventionHelper over the cached intervention repository. HomeView, the intervention
   * fragments, the inbox presenter and each InterventionActionHandler all get this same helper.
   */
  private synchronized InterventionHelper interventionHelper() {
    if (interventionHelper == null) {
      interventionHelper = new InterventionHelper(interventionRepository());
    }
    return interventionHelper;
  }

  /**
   * Not cached: each call creates a new SafetyTipsRepositoryImpl and a new CSSHelper, so the reply
   * restriction checker and every MessagePresenter hold separate copies.
   */
  private CSSHelper cssHelper() {
    return new CSSHelper(chatModule.provideSafetyTipRepository(new SafetyTipsRepositoryImpl()),
        getBuildHelper());
  }

  /**
   * Not cached: each caller gets a new ChatAttachmentPresenter over the shared tracker, logger and
   * tracking util, with the file provider authority read from chatModule at that moment.
   */
  private ChatAttachmentPresenter chatAttachmentPresenter() {
    return new ChatAttachmentPresenter(getAuthHelper(), chatModule.getFileProviderAuthority(),
        logService(), getTrackingUtil());
  }

  /**
   * The one Gson. The Retrofit converter, the gson interceptor, the JWT interceptor and the user
   * service, KYC manager and startup manager all use it.
   */
  @Override
  public synchronized Gson getGson() {
    if (gson == null) {
      gson = networkModule.gson();
    }
    return gson;
  }

  /**
   * Wraps the user API over the shared Retrofit. getLocalCache, getAppSettings and
   * getLoggerService build on it, so a first call to any of them also builds this.
   */
  @Override
  public synchronized UserService getUserService() {
    if (userService == null) {
      userService = new UserService(chatModule2.provideUserApi(retrofit()), getGson());
    }
    return userService;
  }

  @Override
  public FeatureExperiments getPreferences() {
    return featureExperiments();
  }

  /**
   * The ConversationType is resolved once from the user service and then kept. getSessionService
   * is built from it, so the value resolved on the first call also decides the session service.
   */
  @Override
  public synchronized ConversationType getLocalCache() {
    if (conversationType == null) {
      conversationType = chatModule2.resolveLoadingType(getUserService());
    }
    return conversationType;
  }

  /**
   * One ReportContext over the context, shared by both uploaders and the connection tracker.
   */
  @Override
  public synchronized ReportContext getFileHelper() {
    if (reportContext == null) {
      reportContext = new ReportContext(context());
    }
    return reportContext;
  }

  /**
   * One KycRestrictionGateway over a KycRestrictionManager that runs on the shared ThreadExecutor.
   * getRagnarokSettings and getDomainSettings both build on this same gateway.
   */
  @Override
  public synchronized KycRestrictionGateway getAppSettings() {
    if (kycRestrictionGateway == null) {
      kycRestrictionGateway = chatModule2.provideReplyRestriction(
          new KycRestrictionManager(getUserService(), threadExecutor(), logService(), getGson()));
    }
    return kycRestrictionGateway;
  }

  /**
   * Built from getLocalCache(), so on a first call here the conversation type is resolved before
   * the batcher is created.
   */
  @Override
  public synchronized PendingThreadBatcher getSessionService() {
    if (pendingThreadBatcher == null) {
      pendingThreadBatcher = chatModule2.provideLoadingService(getLocalCache());
    }
    return pendingThreadBatcher;
  }

  /**
   * Returns the same uncached LogService2 as logService().
   */
  @Override
  public LogService2 getEncryptionHelper() {
    return logService();
  }

  /**
   * One RequestCounter per component; it has no dependencies.
   */
  @Override
  public synchronized RequestCounter getStorageManager() {
    if (requestCounter == null) {
      requestCounter = new RequestCounter();
    }
    return requestCounter;
  }

  /**
   * Combines a new StartupService on the shared Retrofit with the ChatFacade, Gson,
   * SafetyTipsStore and tracker. Each of those comes from its own cached getter, so the startup
   * manager uses the same objects as the rest of the graph.
   */
  @Override
  public synchronized StartupManager getPermissionsService() {
    if (startupManager == null) {
      startupManager = new StartupManager(new StartupService(retrofit(), chatModule2.getStartupHash()),
          getMeetingStore(), getGson(), getLocationService(), getAuthHelper());
    }
    return startupManager;
  }

  /**
   * Voice uploads share the MultiMediaService and ReportContext with the image uploader from
   * getCoreServices.
   */
  @Override
  public synchronized VoiceMessageUploader getTimeProvider() {
    if (voiceMessageUploader == null) {
      voiceMessageUploader = new VoiceMessageUploader(multiMediaService(), getFileHelper());
    }
    return voiceMessageUploader;
  }

  /**
   * One SafetyTipsStore over a SafetyTipsRepository that reads through the ChatFacade;
   * getPermissionsService builds on it.
   */
  @Override
  public synchronized SafetyTipsStore getLocationService() {
    if (safetyTipsStore == null) {
      safetyTipsStore = chatModule2.provideCssService(new SafetyTipsRepository(getMeetingStore()));
    }
    return safetyTipsStore;
  }

  /**
   * Image uploads use the same MultiMediaService and ReportContext as the voice uploader from
   * getTimeProvider.
   */
  @Override
  public synchronized ImageMessageUploader getCoreServices() {
    if (imageMessageUploader == null) {
      imageMessageUploader = new ImageMessageUploader(multiMediaService(), getFileHelper());
    }
    return imageMessageUploader;
  }

  /**
   * The shared AnalyticsTracker: a ChatTracker wrapped by chatModule. It needs getTrackingUtil, so
   * the tracking util is built first whenever this is created. getAnalyticsTracker and
   * getDataRepository return this same instance, as do most tracker fields set below.
   */
  @Override
  public synchronized AnalyticsTracker getAuthHelper() {
    if (analyticsTracker == null) {
      analyticsTracker = chatModule.provideAnalyticsTracker(
          new ChatTracker(chatModule.getTrackingSettings(), getTrackingUtil(), featureExperiments()));
    }
    return analyticsTracker;
  }

  /**
   * One ThreadManager combining the thread API, a new ProgressManager, the message archive
   * service, the pending-thread repository and the ChatFacade. Its ConversationExtraRepository is
   * a separate instance from the one inside the ChatFacade, though both read the same
   * ChatDatabase.
   */
  @Override
  public synchronized ThreadManager getLoggerService() {
    if (threadManager == null) {
      threadManager = new ThreadManager(new ThreadsService(chatModule2.provideThreadApi(retrofit())),
          new ProgressManager(new ChatFlags()), getSessionManager(), pendingThreadRepository(),
          new ConversationExtraRepository(chatDatabase()), getMeetingStore(), new StatsReporter(),
          getUserService(), featureExperiments(), logService());
    }
    return threadManager;
  }

  /**
   * One MessageTypeHandler: an OfflineMessageHandler wrapped by chatModule's providePushListener.
   */
  @Override
  public synchronized MessageTypeHandler getDeviceRepository() {
    if (messageTypeHandler == null) {
      messageTypeHandler = chatModule.providePushListener(new OfflineMessageHandler());
    }
    return messageTypeHandler;
  }

  /**
   * Returns a new builder on each call, so each caller supplies its own ConversationModule and
   * gets an injector with its own inbox caches.
   */
  @Override
  public FragmentInjector.FragmentInjectorBuilder getDialogBuilder() {
    return new FragmentInjectorBuilder();
  }

  /**
   * The central XMPP service, handed to nearly every presenter and fragment below. It pulls in the
   * conversation, message, event, extras and intervention repositories plus both trackers, so a
   * first call here builds most of the data layer.
   */
  @Override
  public synchronized XmppCommunicationService getXmppCommunicationService() {
    if (xmppCommunicationService == null) {
      xmppCommunicationService = new XmppCommunicationService(threadExecutor(),
          conversationRepository(), getMessageRepository(), eventRepository(), getExtrasRepository(),
          interventionRepository(), getAuthHelper(), getTrackingUtil());
    }
    return xmppCommunicationService;
  }

  /**
   * One UserSessionManager over the KYC gateway from getAppSettings, wrapped by chatModule.
   */
  @Override
  public synchronized UserSessionManager getRagnarokSettings() {
    if (userSessionManager == null) {
      userSessionManager = chatModule.provideUserStatusListener(
          new UserSessionManagerImpl(getAppSettings()));
    }
    return userSessionManager;
  }

  /**
   * One ExtrasRepository over the ChatFacade. Every use case and presenter below receives this
   * same object.
   */
  @Override
  public synchronized ExtrasRepository getExtrasRepository() {
    if (extrasRepository == null) {
      extrasRepository = chatModule.provideExtrasRepository(
          new ExtrasDbRepository(context(), getMeetingStore(), logService(), featureExperiments()));
    }
    return extrasRepository;
  }

  /**
   * One MessageRepository over the ChatFacade. getMessagingService and buildInboxComponent return
   * it too.
   */
  @Override
  public synchronized MessageRepository getMessageRepository() {
    if (messageRepository == null) {
      messageRepository = chatModule.provideMessageRepository(
          new MessageDbRepository(context(), getMeetingStore(), logService()));
    }
    return messageRepository;
  }

  /**
   * The checker keeps the CSSHelper created by its first call; later cssHelper() calls elsewhere
   * create other instances. It shares the KYC gateway with getRagnarokSettings.
   */
  @Override
  public synchronized ReplyRestrictionChecker getDomainSettings() {
    if (replyRestrictionChecker == null) {
      replyRestrictionChecker = chatModule.provideCssDataSource(new ReplyRestrictionCheckerImpl(
          cssHelper(), chatModule.provideReplyRestrictionRepository(new ReplyRestrictionRepositoryImpl()),
          getAppSettings()));
    }
    return replyRestrictionChecker;
  }

  /**
   * The ChatFacade bundles every repository built over the one ChatDatabase. Locals are used
   * wherever two parts must share one object.
   */
  @Override
  public synchronized ChatFacade getMeetingStore() {
    if (chatFacade == null) {
      // Read once into a local, so every repository in the facade uses the same database
      // reference.
      ChatDatabase database = chatDatabase();
      // adRepository goes both into ChatMessageRepository and straight into the facade, so both
      // hold the same object.
      AdRepository adRepository = new AdRepository(database);
      // metadataRepository is likewise given to InterventionRepository2 and to the facade itself.
      InterventionMetadataRepository metadataRepository = new InterventionMetadataRepository(database);
      // Arguments are positional and must match the ChatFacade constructor. getAuthHelper runs
      // during this build and in turn builds the tracking util, all under the same re-entered
      // lock.
      chatFacade = new ChatFacade(new AccountRepository2(database),
          new ChatMessageRepository(database, adRepository, getAuthHelper(), featureExperiments()),
          new ConversationRepository2(database), new ConversationExtraRepository(database),
          new ChatProfileRepository(database), adRepository, new ChatSessionCache(new TypingManager()),
          new InterventionRepository2(database, metadataRepository), metadataRepository,
          pendingThreadRepository(), new SystemMessageMetadataRepository(database),
          new QuestionRepository(database,
              new QuestionCloudService(chatModule2.provideQuestionCloudApi(retrofit()))),
          new MessageEmitter());
    }
    return chatFacade;
  }

  /**
   * One ChatDateFormatter over a RagnarokDateFormatter. getDateFormatter returns it as well, and
   * the CSSHelper, the safety tips presenter and the chat fragment use it.
   */
  @Override
  public synchronized ChatDateFormatter getBuildHelper() {
    if (chatDateFormatter == null) {
      chatDateFormatter = chatModule.provideChatDateFormatter(new RagnarokDateFormatter(context()));
    }
    return chatDateFormatter;
  }

  /**
   * Built with the tracker and the image loader. This path does not call
   * inject(AndroidNotificationView), so the view gets its presenter only when that inject method
   * is called for it.
   */
  @Override
  public synchronized AndroidNotificationView getNotificationManager() {
    if (androidNotificationView == null) {
      androidNotificationView = new AndroidNotificationView(context(), getAuthHelper(), getUiUtils());
    }
    return androidNotificationView;
  }

  /**
   * The provider keeps the MeetingRepository built on this first call; meetingRepository() creates
   * a different instance for every other caller.
   */
  @Override
  public synchronized ChatMeetingsProvider getChatRepository() {
    if (chatMeetingsProvider == null) {
      chatMeetingsProvider = chatModule.provideDataProvider(new ChatMeetingsProviderImpl(
          getMessageRepository(), getExtrasRepository(),
          meetingRepository(),
          threadExecutor()));
    }
    return chatMeetingsProvider;
  }

  /**
   * One ChatHost wrapping a HomeView built from the logger, the intervention helper, the
   * notification view and both trackers.
   */
  @Override
  public synchronized ChatHost getStorageHelper() {
    if (chatHost == null) {
      // One SearchFilter is shared by HomeView and the ChatStatusGate, which is why it is held in
      // a local instead of being built twice.
      SearchFilter chatStatus = new SearchFilter();
      chatHost = chatModule2.provideChatListener(new HomeView(context(), logService(), chatStatus,
          interventionHelper(), new ChatStatusGate(chatStatus), getNotificationManager(),
          getTrackingUtil(), getAuthHelper()));
    }
    return chatHost;
  }

  /**
   * One XmppConnectionTracker, sharing the tracker and the ReportContext.
   */
  @Override
  public synchronized XmppConnectionTracker getChatDataSource() {
    if (xmppConnectionTracker == null) {
      xmppConnectionTracker = new XmppConnectionTracker(getAuthHelper(), getFileHelper());
    }
    return xmppConnectionTracker;
  }

  /**
   * One fetcher combining the session provider, the default data provider, the ChatFacade and a
   * ChatRepository over it. getDataFetcher returns it, and the GetChat* wrappers and use cases
   * below all read through this instance.
   */
  @Override
  public synchronized ChatAdProfileFetcher getChatAdProfileFetcher() {
    if (chatAdProfileFetcher == null) {
      // getMeetingStore is called twice during this build but returns the same facade both times.
      ChatRepository chatRepository = chatModule.provideChatRepository(getMeetingStore());
      chatAdProfileFetcher = chatModule2.provideChatAdProfileFetcher(new ChatAdProfileFetcherImpl(
          chatModule.getSessionProvider(), chatModule.createChatDefaultDataProvider(),
          getMeetingStore(), chatRepository, logService()));
    }
    return chatAdProfileFetcher;
  }

  /**
   * One NudgeDisplayRepository, passed to every MessagePresenter.
   */
  @Override
  public synchronized NudgeDisplayRepository getNudgeDisplayRepository() {
    if (nudgeDisplayRepository == null) {
      nudgeDisplayRepository = chatModule.provideNudgeDisplayRepository(new NudgeDisplayRepositoryImpl());
    }
    return nudgeDisplayRepository;
  }

  /**
   * The shared TrackingUtil over the feature experiments; getAuthHelper depends on it.
   */
  @Override
  public synchronized TrackingUtil getTrackingUtil() {
    if (trackingUtil == null) {
      trackingUtil = chatModule.provideTrackingUtil(new TrackingUtilImpl(featureExperiments()));
    }
    return trackingUtil;
  }

  /**
   * The cached builder wraps a ConversationInboxTagBuilderImpl through chatModule. The inbox
   * presenters receive a new conversationInboxTagBuilderImpl() that is not wrapped, while the
   * conversations builder in FragmentInjectorImpl uses this cached one.
   */
  @Override
  public synchronized ConversationInboxTagBuilder getConversationInboxTagBuilder() {
    if (conversationInboxTagBuilder == null) {
      conversationInboxTagBuilder = chatModule.provideConversationInboxTagBuilder(
          conversationInboxTagBuilderImpl());
    }
    return conversationInboxTagBuilder;
  }

  /**
   * One MessageArchiveService over the message history API and the shared pending-thread
   * repository; the ThreadManager receives it.
   */
  @Override
  public synchronized MessageArchiveService getSessionManager() {
    if (messageArchiveService == null) {
      messageArchiveService = new MessageArchiveService(
          new MessageHistoryServiceV2(chatModule2.provideMessageHistoryApi(retrofit())),
          pendingThreadRepository());
    }
    return messageArchiveService;
  }

  /**
   * One ImageLoader made from a new GlideImageLoader; getImageLoader returns it as well.
   */
  @Override
  public synchronized ImageLoader getUiUtils() {
    if (imageLoader == null) {
      imageLoader = chatModule.provideImageLoader(new GlideImageLoader());
    }
    return imageLoader;
  }

  /**
   * One RagnarokServiceAdapter, built with no dependencies.
   */
  @Override
  public synchronized RagnarokServiceAdapter getFeatureFlags() {
    if (ragnarokServiceAdapter == null) {
      ragnarokServiceAdapter = new RagnarokServiceAdapter();
    }
    return ragnarokServiceAdapter;
  }

  /**
   * The same cached loader as getUiUtils.
   */
  @Override
  public ImageLoader getImageLoader() {
    return getUiUtils();
  }

  /**
   * The same cached fetcher as getChatAdProfileFetcher.
   */
  @Override
  public ChatAdProfileFetcher getDataFetcher() {
    return getChatAdProfileFetcher();
  }

  /**
   * The same cached MessageRepository as getMessageRepository.
   */
  @Override
  public MessageRepository getMessagingService() {
    return getMessageRepository();
  }

  /**
   * Also the same cached MessageRepository; no inbox object is built here.
   */
  @Override
  public MessageRepository buildInboxComponent() {
    return getMessageRepository();
  }

  /**
   * The same cached tracker as getAuthHelper.
   */
  @Override
  public AnalyticsTracker getAnalyticsTracker() {
    return getAuthHelper();
  }

  /**
   * Again the tracker from getAuthHelper.
   */
  @Override
  public AnalyticsTracker getDataRepository() {
    return getAuthHelper();
  }

  /**
   * The same cached formatter as getBuildHelper.
   */
  @Override
  public ChatDateFormatter getDateFormatter() {
    return getBuildHelper();
  }

  /**
   * A new ConversationUtil per call, over a new PlatformStringProvider, so each use case that
   * needs one gets its own.
   */
  private ConversationUtil conversationUtil() {
    return chatModule.createConversationUtil(new PlatformStringProvider(context()));
  }

  /**
   * A new builder per call. It pulls in getXmppCommunicationService, so the first call builds the
   * XMPP service and the repositories behind it.
   */
  private ConversationInboxTagBuilderImpl conversationInboxTagBuilderImpl() {
    return new ConversationInboxTagBuilderImpl(new ConversationInboxTagHelperImpl(getExtrasRepository(),
        chatModule.createStringProvider(context()), chatModule.createStyleProvider(context()),
        logService(), getXmppCommunicationService(), chatModule.getConfigProvider(),
        getBuildHelper()));
  }

  /**
   * A new use case per call. The message, negotiation, make-offer, questions and meeting
   * presenters each get their own, all over the shared executor, UI thread and repositories.
   */
  private GetConversationFromAdIdUserIdUseCase getConversationFromAdIdUserIdUseCase() {
    return GetConversationFromAdIdUserIdUseCase_Factory.newInstance(threadExecutor(), postExecutionThread(),
        conversationRepository(), getExtrasRepository(), conversationUtil());
  }

  /**
   * A new instance per call, so the message, make-offer, questions and meeting action presenters
   * each hold a separate SendMessageUseCase.
   */
  private SendMessageUseCase sendMessageUseCase() {
    return SendMessageUseCase_Factory.newInstance(threadExecutor(), postExecutionThread(), getExtrasRepository(),
        getMessageRepository(), getAuthHelper(), getTrackingUtil());
  }

  /**
   * A new instance per call, over the shared extras repository; the message, inbox and
   * conversation presenters each get one.
   */
  private GetMAMStatusUpdatesUseCase getMAMStatusUpdatesUseCase() {
    return GetMAMStatusUpdatesUseCase_Factory.newInstance(threadExecutor(), postExecutionThread(), getExtrasRepository());
  }

  /**
   * A new instance per call; the inline construction in inject(ChatInputFragment) passes the same
   * three arguments.
   */
  private GetFeaturesUseCase getFeaturesUseCase() {
    return GetFeaturesUseCase_Factory.newInstance(threadExecutor(), postExecutionThread(), getExtrasRepository());
  }

  /**
   * A new instance per call, used by the message and inbox presenters.
   */
  private GetUserPreferencesUseCase getUserPreferencesUseCase() {
    return GetUserPreferencesUseCase_Factory.newInstance(threadExecutor(), postExecutionThread(), getExtrasRepository());
  }

  /**
   * A new instance per call, paired with getUserPreferencesUseCase in the same two presenters.
   */
  private SetUserPreferencesUseCase setUserPreferencesUseCase() {
    return SetUserPreferencesUseCase_Factory.newInstance(threadExecutor(), postExecutionThread(), getExtrasRepository());
  }

  /**
   * A new MessagePresenter for each ChatFragment injection. Arguments are positional and must stay
   * in the order newInstance declares. Some parameters receive the same cached object more than
   * once, such as threadExecutor, postExecutionThread, getExtrasRepository and
   * getMessageRepository, while every use case and GetChat* wrapper here is new.
   */
  private MessagePresenter messagePresenter() {
    return MessagePresenter_Factory.newInstance(
        BlockUserUseCase_Factory.newInstance(threadExecutor(), postExecutionThread(), getMessageRepository(), getExtrasRepository()),
        ChatStatusUpdateUseCase_Factory.newInstance(threadExecutor(), postExecutionThread(), getMessageRepository()),
        ConversationUpdateUseCase_Factory.newInstance(threadExecutor(), postExecutionThread(), conversationRepository(),
            getExtrasRepository(), conversationUtil()),
        DeleteConversationUpdateUseCase_Factory.newInstance(threadExecutor(), postExecutionThread(), conversationRepository()),
        getConversationFromAdIdUserIdUseCase(),
        GetMessagesForConversationUseCase_Factory.newInstance(threadExecutor(), postExecutionThread(), getMessageRepository()),
        getMAMStatusUpdatesUseCase(), sendMessageUseCase(),
        UserBlockStatusUseCase_Factory.newInstance(threadExecutor(), postExecutionThread(), getExtrasRepository()),
        XMPPConnectedUseCase_Factory.newInstance(threadExecutor(), postExecutionThread(), getExtrasRepository()),
        GetChatAdUseCase_Factory.newInstance(threadExecutor(), postExecutionThread(), getChatAdProfileFetcher(), getExtrasRepository()),
        GetChatProfileUseCase_Factory.newInstance(threadExecutor(), postExecutionThread(), getExtrasRepository(), getChatAdProfileFetcher()),
        getUserPreferencesUseCase(), setUserPreferencesUseCase(),
        SetUserDetailsUseCase_Factory.newInstance(threadExecutor(), postExecutionThread(), getExtrasRepository()),
        getFeaturesUseCase(), getAuthHelper(), getTrackingUtil(), getXmppCommunicationService(), logService(),
        new GetMultimediaBasedOnTypeUseCase(), new GetImageMessageToImagePagerUseCase(),
        new GetChatPhoneVisibility(getChatAdProfileFetcher()), new GetChatAd(getChatAdProfileFetcher()),
        postExecutionThread(),
        GetChatPhoneUseCase_Factory.newInstance(threadExecutor(), postExecutionThread(), getExtrasRepository(), getChatAdProfileFetcher()),
        cssHelper(), new GetChatProfile(getChatAdProfileFetcher()), getChatAdProfileFetcher(), threadExecutor(),
        chatModule.createStringProvider(context()), getMessageRepository(),
        chatModule.provideMessageHelper(new MessageHelperImpl()), getExtrasRepository(),
        new GetAutoReplyMessageIdUseCase(threadExecutor(), postExecutionThread(), getMessageRepository()),
        featureExperiments(), chatModule.createStyleProvider(context()), getNudgeDisplayRepository());
  }

  /**
   * The presenter is constructed first and then given its predict-offer helper through the members
   * injector, so the helper is in place before the presenter is returned.
   */
  private NegotiationPresenter negotiationPresenter() {
    NegotiationPresenter presenter = new NegotiationPresenter(getXmppCommunicationService(),
        getConversationFromAdIdUserIdUseCase(), conversationRepository(), getExtrasRepository(), logService(),
        featureExperiments(), questionCloudRepository());
    // inject(NegotiationFragment) calls createPredictOffer again for the fragment; the result of
    // this call belongs to the presenter.
    NegotiationPresenter_MembersInjector.injectPredictOfferHelper(presenter, chatModule.createPredictOffer(logService()));
    return presenter;
  }

  /**
   * A new presenter for each make-offer fragment. Its PriceUpdateUseCase reads through a pricing
   * engine repository built over a new PricingEngineDbRepository on every call.
   */
  private MakeOfferPresenter makeOfferPresenter() {
    return new MakeOfferPresenter(chatModule.createOfferManager(),
        chatModule.createMakeOfferFactory(chatModule.createStringProvider(context()),
            chatModule.createStyleProvider(context()), logService(), featureExperiments()),
        getConversationFromAdIdUserIdUseCase(), sendMessageUseCase(),
        GetChatAdUseCase_Factory.newInstance(threadExecutor(), postExecutionThread(), getChatAdProfileFetcher(), getExtrasRepository()),
        getXmppCommunicationService(), chatModule.createStringProvider(context()), logService(),
        new GetChatAd(getChatAdProfileFetcher()), new GetChatProfile(getChatAdProfileFetcher()),
        getExtrasRepository(), threadExecutor(), postExecutionThread(),
        new GetChatPhoneVisibility(getChatAdProfileFetcher()),
        new PriceUpdateUseCase(threadExecutor(), postExecutionThread(),
            chatModule.providePricingEngineRepository(
                new PricingEngineDbRepository(chatModule2.providePricingEngineApi(retrofit())), logService())),
        featureExperiments());
  }

  /**
   * Not cached: each call wraps a new MeetingRepositoryImpl and MeetingRepository2 over the shared
   * Retrofit and conversation repository, so each meeting use case holds its own.
   */
  private MeetingRepository meetingRepository() {
    return chatModule.provideMeetingRepository(new MeetingRepositoryImpl(
        new MeetingRepository2(chatModule2.provideMeetingApi(retrofit())), conversationRepository()));
  }

  /**
   * Unlike meetingRepository, this one is cached, so every MeetingInfoUseCase in every view model
   * built by any factory holds this one MeetingInfoRepository.
   */
  private synchronized MeetingInfoRepository meetingInfoRepository() {
    if (meetingInfoRepository == null) {
      meetingInfoRepository = chatModule.provideMeetingInfoRepository(new MeetingInfoRepositoryImpl());
    }
    return meetingInfoRepository;
  }

  /**
   * A new use case per call, always over the one cached MeetingInfoRepository.
   */
  private MeetingInfoUseCase meetingInfoUseCase() {
    return new MeetingInfoUseCase(meetingInfoRepository());
  }

  /**
   * Builds a new map from view model class to provider on every call, so each meeting screen
   * injected below gets its own factory. Each provider builds a new presenter every time it is
   * invoked.
   */
  private ViewModelFactory viewModelFactory() {
    // Nine entries go in. A capacity of 9 rounds up to a table of 16 with a resize threshold of
    // 12, so filling the map never resizes it, and insertion order is kept.
    Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new LinkedHashMap<>(9);
    // The lambda bodies run only when a provider's get is called, so none of these dependencies is
    // resolved while the factory is being assembled.
    creators.put(MeetingSetupViewModel.class, () -> ConversationMeetingPresenterFactory.newInstance(
        getConversationFromAdIdUserIdUseCase(), meetingInfoUseCase(), conversationRepository(),
        getExtrasRepository()));
    // Each of the three meeting action use cases gets its own meetingRepository() instance,
    // because that helper does not cache.
    creators.put(MeetingViewModel.class, () -> MeetingActionsPresenterFactory.newInstance(
        new MeetingRescheduleUseCase(threadExecutor(), postExecutionThread(), meetingRepository()),
        new CancelMeetingUseCase(threadExecutor(), postExecutionThread(), meetingRepository()),
        new BookingMeetingUseCase(threadExecutor(), postExecutionThread(), meetingRepository()),
        meetingInfoUseCase(), getXmppCommunicationService(), sendMessageUseCase(),
        chatModule.createStringProvider(context()), getBuildHelper(), getConversationFromAdIdUserIdUseCase(),
        getTrackingUtil(), getAuthHelper()));
    // The location presenter also receives the logger, unlike the meeting center entry below,
    // which gets the same location use case without it.
    creators.put(MeetingLocationViewModel.class, () -> LocationMeetingPresenterFactory.newInstance(
        postExecutionThread(),
        new GetMeetingLocationsSortedByDistance(threadExecutor(), postExecutionThread(), meetingRepository()),
        meetingInfoUseCase(), logService(), getTrackingUtil(), getAuthHelper()));
    // A separate GetMeetingLocationsSortedByDistance is built here, with its own
    // meetingRepository() instance.
    creators.put(MeetingCenterViewModel.class, () -> LocationSelectionPresenterFactory.newInstance(
        postExecutionThread(),
        new GetMeetingLocationsSortedByDistance(threadExecutor(), postExecutionThread(), meetingRepository()),
        meetingInfoUseCase(), getTrackingUtil(), getAuthHelper()));
    // Slot lookups go through a new AvailableMeetingSlotUseCase, with its own meeting repository,
    // on each get.
    creators.put(MeetingSlotViewModel.class, () -> AvailableSlotPresenterFactory.newInstance(
        new AvailableMeetingSlotUseCase(threadExecutor(), postExecutionThread(), meetingRepository()),
        meetingInfoUseCase(), getTrackingUtil(), getAuthHelper()));
    // Besides the shared info use case and trackers, this entry also receives the date formatter.
    creators.put(ShowroomMeetingViewModel.class, () -> MeetingInfoPresenterFactory.newInstance(
        meetingInfoUseCase(), getAuthHelper(), getTrackingUtil(), getBuildHelper()));
    // Only the info use case and the two trackers; no repository is built for this entry.
    creators.put(MeetingTrackingViewModel.class, () -> MeetingInfoTrackingPresenterFactory.newInstance(
        meetingInfoUseCase(), getAuthHelper(), getTrackingUtil()));
    // The view model is created and then given the tracker and tracking util through
    // MeetingPresenterInjector before it is returned, so a caller never receives it without them.
    creators.put(BookingConfirmViewModel.class, () -> {
      BookingConfirmViewModel viewModel = MeetingStatusPresenterFactory.newInstance(
          chatModule.createMeetingStatusFactory(chatModule.createStringProvider(context()),
              chatModule.createStyleProvider(context()), logService()),
          getConversationFromAdIdUserIdUseCase(), logService(), getExtrasRepository());
      MeetingPresenterInjector.injectHelper(viewModel, getAuthHelper());
      MeetingPresenterInjector.injectTrackingUtil(viewModel, getTrackingUtil());
      return viewModel;
    });
    // Builds a new ValuePropositionRepositoryImpl chain over a data provider from the context on
    // each get.
    creators.put(ValuePropositionViewModel.class, () -> ValuePropositionPresenterFactory.newInstance(
        new ValuePropositionUseCase(chatModule.provideValuePropositionRepository(
            new ValuePropositionRepositoryImpl(chatModule.createValuePropositionDataProvider(context()))))));
    // The factory receives the completed map; how a requested class is matched to a key is up to
    // ViewModelFactory.
    return new ViewModelFactory(creators);
  }

  /**
   * Fills the three fields that every KeyboardAwareFragment subclass shares. Most inject methods
   * call this first and then set their own fields; none of the dialogs, activities or views below
   * calls it.
   */
  private void injectKeyboardAwareFragment(KeyboardAwareFragment instance) {
    // injectAnalytics receives the LogService2, while the tracker from getAuthHelper goes in
    // through injectDataRepository.
    BaseFragmentMembersInjector.injectAnalytics(instance, logService());
    BaseFragmentMembersInjector.injectTrackingUtil(instance, getTrackingUtil());
    BaseFragmentMembersInjector.injectDataRepository(instance, getAuthHelper());
  }

  /**
   * A plain KeyboardAwareFragment gets only the three shared fields.
   */
  @Override
  public void inject(KeyboardAwareFragment fragment) {
    injectKeyboardAwareFragment(fragment);
  }

  /**
   * The presenter is built new on each injection: a GetConnectionUpdate wraps a
   * GetConnectionStatusService over the cached event repository.
   */
  @Override
  public void inject(UnableToConnectFragment fragment) {
    injectKeyboardAwareFragment(fragment);
    ConnectionStatusPresenterInjector.injectPresenter(fragment, new ConnectionStatusPresenter(
        new GetConnectionUpdate(new GetConnectionStatusService(eventRepository(), logService()), logService()),
        postExecutionThread(), getXmppCommunicationService(), logService()));
  }

  /**
   * The presenter is set through LocationPresenterInjector. Its questions use case combines the
   * question cloud repository with a questions builder made from the string provider.
   */
  @Override
  public void inject(QuestionsFragment fragment) {
    injectKeyboardAwareFragment(fragment);
    LocationPresenterInjector.injectPresenter(fragment, new QuestionsPresenter(
        QuestionsUpdateUseCase_Factory.newInstance(threadExecutor(), postExecutionThread(), questionCloudRepository(),
            chatModule.createQuestionsBuilder(chatModule.createStringProvider(context()), logService())),
        getXmppCommunicationService(), sendMessageUseCase(), getConversationFromAdIdUserIdUseCase(),
        logService(), getAuthHelper(), getTrackingUtil()));
  }

  /**
   * Sets four fields after the shared ones. The negotiation presenter is new on each injection,
   * and the fragment's own predict-offer object comes from a separate createPredictOffer call.
   */
  @Override
  public void inject(NegotiationFragment fragment) {
    injectKeyboardAwareFragment(fragment);
    NegotiationFragment_MembersInjector.injectTrackingService(fragment, getAuthHelper());
    NegotiationFragment_MembersInjector.injectTrackingUtil(fragment, getTrackingUtil());
    NegotiationFragment_MembersInjector.injectNegotiationPresenter(fragment, negotiationPresenter());
    NegotiationFragment_MembersInjector.injectPredictOffer(fragment, chatModule.createPredictOffer(logService()));
  }

  /**
   * Only the shared base fields are set.
   */
  @Override
  public void inject(QuickFilterFragment fragment) {
    injectKeyboardAwareFragment(fragment);
  }

  /**
   * Empty: nothing from the graph is written into a BaseActivity.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
  }

  /**
   * The presenter is new on each injection, and its GetFeaturesUseCase is built inline with the
   * same arguments as getFeaturesUseCase().
   */
  @Override
  public void inject(ChatInputFragment chatInputFragment) {
    injectKeyboardAwareFragment(chatInputFragment);
    ChatInputFragment_MembersInjector.injectTracker(chatInputFragment, getAuthHelper());
    ChatInputFragment_MembersInjector.injectTrackingUtil(chatInputFragment, getTrackingUtil());
    ChatInputFragment_MembersInjector.injectPresenter(chatInputFragment, new ChatInputPresenter(
        getTrackingUtil(), questionCloudRepository(),
        GetFeaturesUseCase_Factory.newInstance(threadExecutor(), postExecutionThread(), getExtrasRepository()),
        getXmppCommunicationService()));
  }

  /**
   * The base fields are not set here. Each injection builds a new SafetyTipsRepositoryImpl for the
   * presenter's GetSafetyTips.
   */
  @Override
  public void inject(SafetyTipBottomSheetDialog safetyTipBottomSheetDialog) {
    SafetyTipBottomSheetDialog_MembersInjector.injectPresenter(safetyTipBottomSheetDialog, new SafetyTipsPresenter(
        new GetSafetyTips(chatModule.provideSafetyTipRepository(new SafetyTipsRepositoryImpl())), getBuildHelper()));
    SafetyTipBottomSheetDialog_MembersInjector.injectTracker(safetyTipBottomSheetDialog, getAuthHelper());
  }

  /**
   * Only the two tracking fields; no presenter and no base fields.
   */
  @Override
  public void inject(CopyMessageDialog copyMessageDialog) {
    CopyMessageDialog_MembersInjector.injectTrackingUtil(copyMessageDialog, getTrackingUtil());
    CopyMessageDialog_MembersInjector.injectTracker(copyMessageDialog, getAuthHelper());
  }

  /**
   * Shared fields first, then the tracker, tracking util, XMPP service, a new MakeOfferPresenter
   * and the predict-offer object from chatModule.
   */
  @Override
  public void inject(RagnarokMakeOfferFragment ragnarokMakeOfferFragment) {
    injectKeyboardAwareFragment(ragnarokMakeOfferFragment);
    RagnarokMakeOfferFragment_MembersInjector.injectAnalyticsTracker(ragnarokMakeOfferFragment, getAuthHelper());
    RagnarokMakeOfferFragment_MembersInjector.injectTrackingUtil(ragnarokMakeOfferFragment, getTrackingUtil());
    RagnarokMakeOfferFragment_MembersInjector.injectXmppService(ragnarokMakeOfferFragment,
        getXmppCommunicationService());
    RagnarokMakeOfferFragment_MembersInjector.injectMakeOfferPresenter(ragnarokMakeOfferFragment,
        makeOfferPresenter());
    RagnarokMakeOfferFragment_MembersInjector.injectPredictOffer(ragnarokMakeOfferFragment,
        chatModule.createPredictOffer(logService()));
  }

  /**
   * The presenter takes only the logger and is new on each injection.
   */
  @Override
  public void inject(PriceSuggestionFragment priceSuggestionFragment) {
    injectKeyboardAwareFragment(priceSuggestionFragment);
    PriceSuggestionFragment_MembersInjector.injectAnalyticsTracker(priceSuggestionFragment, getAuthHelper());
    PriceSuggestionFragment_MembersInjector.injectTrackingUtil(priceSuggestionFragment, getTrackingUtil());
    PriceSuggestionFragment_MembersInjector.injectPresenter(priceSuggestionFragment,
        new PriceSuggestionPresenter(logService()));
  }

  /**
   * The tracking service comes from ServiceLocator rather than from this graph. The cast throws
   * ClassCastException if the value there is of another type.
   */
  @Override
  public void inject(ImageGalleryActivity imageGalleryActivity) {
    ImageGalleryActivity_MembersInjector.injectPresenter(imageGalleryActivity,
        new ImageGalleryPresenter((TrackingService) ServiceLocator.getTrackingService().getValue()));
  }

  /**
   * Writes the public presenter field directly. conversationRepository() and getExtrasRepository()
   * each appear twice in the arguments but return the same cached instances.
   */
  @Override
  public void inject(InboxFragment inboxFragment) {
    injectKeyboardAwareFragment(inboxFragment);
    inboxFragment.presenter = new InboxPresenter(SearchConversationUseCase_Factory.newInstance(threadExecutor(),
        postExecutionThread(), conversationRepository(), interventionRepository(), getExtrasRepository(),
        getBuildHelper(), conversationUtil()), interventionHelper(), getAuthHelper(), getTrackingUtil(),
        getXmppCommunicationService(), getMessageRepository(), logService(), featureExperiments(),
        conversationInboxTagBuilderImpl(), getChatAdProfileFetcher(), postExecutionThread(), threadExecutor(),
        getExtrasRepository(), setUserPreferencesUseCase(), getUserPreferencesUseCase(), conversationRepository(),
        getMAMStatusUpdatesUseCase());
  }

  /**
   * The callback field receives the shared tracker. The presenter and the action handler are new
   * on each injection, but both use the one cached InterventionHelper.
   */
  @Override
  public void inject(ChatInterventionFragment chatInterventionFragment) {
    injectKeyboardAwareFragment(chatInterventionFragment);
    ChatInterventionFragment_MembersInjector.injectCallback(chatInterventionFragment, getAuthHelper());
    // Each injection creates a new InterventionActionHandler, but it wraps the one cached helper.
    ChatInterventionFragment_MembersInjector.injectPrimary(chatInterventionFragment,
        new InterventionActionHandler(interventionHelper()));
    ChatInterventionFragment_MembersInjector.injectPresenter(chatInterventionFragment,
        new InterventionPresenter(GetInterventionUseCase_Factory.newInstance(threadExecutor(), postExecutionThread(),
            interventionRepository(), interventionHelper()), getXmppCommunicationService(),
            interventionHelper(), getTrackingUtil(), getAuthHelper()));
  }

  /**
   * A new InterventionActionsAdapter per injection, alongside the shared intervention helper.
   */
  @Override
  public void inject(SuggestionFragment suggestionFragment) {
    injectKeyboardAwareFragment(suggestionFragment);
    SuggestionFragment_MembersInjector.injectInterventionHelper(suggestionFragment, interventionHelper());
    SuggestionFragment_MembersInjector.injectActionsAdapter(suggestionFragment,
        new InterventionActionsAdapter());
  }

  /**
   * The location use case reads through a new AndroidLocationRepository on each injection. The
   * context is also written into the fragment directly.
   */
  @Override
  public void inject(SelectLocationMapFragment selectLocationMapFragment) {
    injectKeyboardAwareFragment(selectLocationMapFragment);
    SelectLocationMapFragmentInjector.injectLocationUseCase(selectLocationMapFragment,
        GetLocationUseCase_Factory.newInstance(threadExecutor(), postExecutionThread(),
            chatModule.provideLocationRepository(new AndroidLocationRepository(context()))));
    SelectLocationMapFragmentInjector.injectContext(selectLocationMapFragment, context());
  }

  /**
   * The activity gets only a view model factory; its base fields are not set here.
   */
  @Override
  public void inject(MeetingActivity meetingActivity) {
    MeetingActivityMembersInjector.injectMembers(meetingActivity, viewModelFactory());
  }

  /**
   * Like every meeting fragment below, this one gets its own new ViewModelFactory, separate from
   * the activity's.
   */
  @Override
  public void inject(B2CMeetingDateTimeSelectionFragment b2CMeetingDateTimeSelectionFragment) {
    injectKeyboardAwareFragment(b2CMeetingDateTimeSelectionFragment);
    B2CMeetingDateTimeSelectionFragmentMembersInjector.injectMembers(b2CMeetingDateTimeSelectionFragment, viewModelFactory());
  }

  /**
   * The shared base fields first, then a new view model factory.
   */
  @Override
  public void inject(MeetingCenterListFragment meetingCenterListFragment) {
    injectKeyboardAwareFragment(meetingCenterListFragment);
    MeetingCenterListFragmentMembersInjector.injectMembers(meetingCenterListFragment, viewModelFactory());
  }

  /**
   * Same pattern: base fields, then a new factory of its own.
   */
  @Override
  public void inject(MeetingConfirmationFragment meetingConfirmationFragment) {
    injectKeyboardAwareFragment(meetingConfirmationFragment);
    MeetingConfirmationFragmentMembersInjector.injectMembers(meetingConfirmationFragment, viewModelFactory());
  }

  /**
   * Same pattern; the factory's providers build view models only when asked.
   */
  @Override
  public void inject(MeetingDateTimeSelectionFragment meetingDateTimeSelectionFragment) {
    injectKeyboardAwareFragment(meetingDateTimeSelectionFragment);
    MeetingDateTimeSelectionFragmentMembersInjector.injectMembers(meetingDateTimeSelectionFragment, viewModelFactory());
  }

  /**
   * Same pattern; this screen's factory also holds the value proposition provider.
   */
  @Override
  public void inject(ValuePropositionFragment valuePropositionFragment) {
    injectKeyboardAwareFragment(valuePropositionFragment);
    ValuePropositionFragmentMembersInjector.injectMembers(valuePropositionFragment, viewModelFactory());
  }

  /**
   * Uses MeetingFragmentMembersInjector instead of a fragment-specific injector. Its image loader
   * field receives a new ChatAttachmentPresenter.
   */
  @Override
  public void inject(MeetingTrackFragment meetingTrackFragment) {
    injectKeyboardAwareFragment(meetingTrackFragment);
    MeetingFragmentMembersInjector.injectViewModelFactory(meetingTrackFragment, viewModelFactory());
    MeetingFragmentMembersInjector.injectImageLoader(meetingTrackFragment, chatAttachmentPresenter());
  }

  /**
   * Each injection creates a new AudioPlayer, MessagePresenter, ChatAttachmentPresenter and
   * InterventionActionHandler, and passes in the shared XMPP service, feature experiments and date
   * formatter.
   */
  @Override
  public void inject(ChatFragment chatFragment) {
    injectKeyboardAwareFragment(chatFragment);
    ChatFragment_MembersInjector.injectChatAnalytics(chatFragment, new AudioPlayer());
    ChatFragment_MembersInjector.injectMessagePresenter(chatFragment, messagePresenter());
    ChatFragment_MembersInjector.injectChatUiHelper(chatFragment, chatAttachmentPresenter());
    ChatFragment_MembersInjector.injectChatUiPreferences(chatFragment,
        new InterventionActionHandler(interventionHelper()));
    ChatFragment_MembersInjector.injectXmppService(chatFragment, getXmppCommunicationService());
    ChatFragment_MembersInjector.injectChatSessionManager(chatFragment, featureExperiments());
    ChatFragment_MembersInjector.injectDateFormatter(chatFragment, getBuildHelper());
  }

  /**
   * A new presenter whose use case reads the conversation repository and the ad profile fetcher.
   * The view from getNotificationManager receives it only through this call.
   */
  @Override
  public void inject(AndroidNotificationView androidNotificationView) {
    NotificationFragmentMembersInjector.injectPresenter(androidNotificationView,
        new NotificationPresenter(new GetNotificationMetadataUseCase(threadExecutor(),
            postExecutionThread(), conversationRepository(), getChatAdProfileFetcher()), logService()));
  }

  /**
   * Empty: nothing is written into this view.
   */
  @Override
  public void inject(RagnarokInputChatView ragnarokInputChatView) {
  }

  /**
   * Empty: this dialog receives no fields.
   */
  @Override
  public void inject(PredictOfferDialog predictOfferDialog) {
  }

  /**
   * Fields are assigned directly, with no members injector: the tracking util and the shared
   * tracker.
   */
  @Override
  public void inject(RejectOfferDialog rejectOfferDialog) {
    rejectOfferDialog.trackingUtil = getTrackingUtil();
    rejectOfferDialog.trackingService = getAuthHelper();
  }

  /**
   * Builds the inbox sub-graph over this component's objects with the ConversationModule given.
   */
  private final class FragmentInjectorBuilder implements FragmentInjector.FragmentInjectorBuilder {
    /**
     * Null until setModule is called; build() checks it.
     */
    private ConversationModule conversationModule;

    /**
     * The last call wins, and the builder is returned so the calls can be chained.
     */
    @Override
    public FragmentInjector.FragmentInjectorBuilder setModule(ConversationModule module) {
      this.conversationModule = module;
      return this;
    }

    @Override
    public FragmentInjector build() {
      // Without a module, build fails with a message such as
      // "com.solrarel.ragnarok.di.ConversationModule must be set".
      if (conversationModule == null) {
        throw new IllegalStateException(ConversationModule.class.getCanonicalName() + " must be set");
      }
      // Each build makes a new injector with empty caches, even when the same module is passed
      // again.
      return new FragmentInjectorImpl(conversationModule);
    }
  }

  /**
   * A layer cached per ConversationModule. As an inner class it calls the outer component's
   * getters directly, so it shares every component-level object.
   */
  private final class FragmentInjectorImpl implements FragmentInjector {
    private final ConversationModule conversationModule;

    /**
     * Cached per injector and locked on the injector instance. While one of these builds holds
     * that lock it takes the component's lock through the outer getters; the outer getters never
     * take this lock.
     */
    private CachedConversationRepository cachedConversationRepository;
    private GetConversationService getConversationService;
    private ConversationManipulationService conversationManipulationService;

    private FragmentInjectorImpl(ConversationModule conversationModule) {
      this.conversationModule = conversationModule;
    }

    /**
     * One cached repository per injector, made by the module's factory from the ConversationModule
     * alone.
     */
    private synchronized CachedConversationRepository cachedConversationRepository() {
      if (cachedConversationRepository == null) {
        cachedConversationRepository =
            CachedConversationRepositoryFactory.provideCachedConversationRepository(conversationModule);
      }
      return cachedConversationRepository;
    }

    /**
     * The conversations builder inside uses the cached getConversationInboxTagBuilder, so a first
     * call here can also build the XMPP service and the data layer behind it.
     */
    private synchronized GetConversationService getConversationService() {
      if (getConversationService == null) {
        getConversationService = GetConversationServiceFactory.provideGetConversationService(conversationModule,
            conversationRepository(), cachedConversationRepository(),
            ConversationsBuilderFactory.provideConversationsBuilder(chatModule,
                new ConversationsBuilderImpl(conversationRepository(), getConversationInboxTagBuilder())));
      }
      return getConversationService;
    }

    /**
     * The delete, tag and mark-as-read managers all share the XMPP service, the conversation
     * repository, the UI thread and the logger. Because the result is cached, every inbox screen
     * injected by this injector uses one manipulation service.
     */
    private synchronized ConversationManipulationService conversationManipulationService() {
      if (conversationManipulationService == null) {
        conversationManipulationService =
            ConversationManipulationServiceFactory.provideConversationManipulationService(conversationModule,
                conversationRepository(), logService(),
                new DeleteManager(getXmppCommunicationService(), conversationRepository(), postExecutionThread(),
                    logService()),
                cachedConversationRepository(),
                new UpdateTagManager(getXmppCommunicationService(), conversationRepository(), postExecutionThread(),
                    logService()),
                new MarkAsReadManager(getXmppCommunicationService(), conversationRepository(),
                    postExecutionThread(), logService()));
      }
      return conversationManipulationService;
    }

    /**
     * Not cached: each call gives a new service, but always over the same cached
     * GetConversationService.
     */
    private GetAdBasedConversationService getAdBasedConversationService() {
      return GetAdBasedConversationServiceFactory.provideGetAdBasedConversationService(conversationModule,
          getConversationService());
    }

    /**
     * Named react rather than inject. It sets the shared base fields, then the presenter, view
     * utils and tracker.
     */
    @Override
    public void react(com.solrarel.ragnarok.ui.b2c.fragments.B2CInboxFragment fragment) {
      injectKeyboardAwareFragment(fragment);
      // The lead services (new lead, unread, high offer, important) come new from their factories
      // on each call. All reads go through the one cached GetConversationService and all writes
      // through the one manipulation service.
      B2CInboxFragmentMembersInjector.injectPresenter(fragment, new B2CSellerInboxPresenter(postExecutionThread(),
          GetAllConversationFactory.provideGetAllConversation(conversationModule, getConversationService()),
          NewLeadConversationFactory.provideNewLeadConversation(conversationModule, getConversationService(),
              NewLeadServiceFactory.provideNewLeadService(conversationModule)),
          GetUnreadCountConversationFactory.provideGetUnreadCountConversation(conversationModule,
              getConversationService(), GetUnreadChatLeadServiceFactory.provideGetUnreadChatLeadService(conversationModule)),
          HighOfferConversationFactory.provideHighOfferConversation(conversationModule, getConversationService(),
              HighOfferLeadServiceFactory.provideHighOfferLeadService(conversationModule)),
          ImportantConversationFactory.provideImportantConversation(conversationModule, getConversationService(),
              ImportantConversationServiceFactory.provideImportantConversationService(conversationModule),
              featureExperiments()),
          ObserveNewMessageFactory.provideObserveNewMessage(conversationModule, getConversationService()),
          MarkAdReadFactory.provideMarkAdReadInAdBasedConversation(conversationModule,
              conversationManipulationService()),
          DeleteAdBasedConversationFactory.provideDeleteAdBasedConversation(conversationModule,
              conversationManipulationService()),
          UpdateConversationsTagFactory.provideUpdateConversationsTag(conversationModule,
              conversationManipulationService())));
      // The view utils field receives a new ChatAttachmentPresenter.
      B2CInboxFragmentMembersInjector.injectViewUtils(fragment, chatAttachmentPresenter());
      B2CInboxFragmentMembersInjector.injectTracker(fragment, getAuthHelper());
    }

    /**
     * Same layering as the B2C inbox, but reads go through the ad-based conversation service.
     */
    @Override
    public void react(com.solrarel.ragnarok.ui.b2c.fragments.InventoryFragment fragment) {
      injectKeyboardAwareFragment(fragment);
      // getAdBasedConversationService() is called five times in these arguments, giving five
      // separate objects over the same GetConversationService.
      InventoryFragmentMembersInjector.injectPresenter(fragment, new InventoryPresenter(postExecutionThread(),
          logService(),
          GetAdBasedConversationsFactory.provideGetAdBasedConversations(conversationModule,
              getAdBasedConversationService()),
          NewConversationBasedOnAdFactory.provideNewConversationBasedOnAd(conversationModule,
              getAdBasedConversationService(), NewLeadServiceFactory.provideNewLeadService(conversationModule),
              GetAllLeadServiceFactory.provideGetAllLeadService(conversationModule)),
          HighOfferAdBasedConversationFactory.provideHighOfferAdBasedConversation(conversationModule,
              getAdBasedConversationService(), HighOfferLeadServiceFactory.provideHighOfferLeadService(conversationModule)),
          ImportantAdBasedConversationFactory.provideImportantAdBasedConversation(conversationModule,
              getAdBasedConversationService(),
              ImportantConversationServiceFactory.provideImportantConversationService(conversationModule),
              featureExperiments()),
          MarkAdReadFactory.provideMarkAdReadInAdBasedConversation(conversationModule,
              conversationManipulationService()),
          DeleteAdBasedConversationFactory.provideDeleteAdBasedConversation(conversationModule,
              conversationManipulationService()),
          UpdateConversationsTagFactory.provideUpdateConversationsTag(conversationModule,
              conversationManipulationService()),
          GetUnreadAdBasedConversationsFactory.provideGetUnreadAdBasedConversations(conversationModule,
              getAdBasedConversationService(),
              GetUnreadChatLeadServiceFactory.provideGetUnreadChatLeadService(conversationModule)),
          new OnCacheUpdate(conversationManipulationService())));
      // The view utils field receives a new ChatAttachmentPresenter; this fragment gets no tracker
      // here.
      InventoryFragmentMembersInjector.injectViewUtils(fragment, chatAttachmentPresenter());
    }

    /**
     * This one is inject rather than react, and it too starts with the shared base fields.
     */
    @Override
    public void inject(com.solrarel.ragnarok.ui.inbox.fragments.ConversationFragment fragment) {
      injectKeyboardAwareFragment(fragment);
      ConversationFragment_MembersInjector.injectConversationActions(fragment, chatAttachmentPresenter());
      // Arguments are positional. The conversation reads and the tag, read and delete actions come
      // from this injector's caches, and the tag builder is a new unwrapped one.
      ConversationFragment_MembersInjector.injectConversationPresenter(fragment, new ConversationPresenter(getMAMStatusUpdatesUseCase(),
          GetChatStatusUpdatesUseCase_Factory.newInstance(threadExecutor(), postExecutionThread(), getMessageRepository()),
          getFeaturesUseCase(), DelayUseCase_Factory.newInstance(threadExecutor(), postExecutionThread()),
          getXmppCommunicationService(), getAuthHelper(), logService(), postExecutionThread(),
          GetAllConversationFactory.provideGetAllConversation(conversationModule, getConversationService()),
          GetUnreadCountConversationFactory.provideGetUnreadCountConversation(conversationModule,
              getConversationService(), GetUnreadChatLeadServiceFactory.provideGetUnreadChatLeadService(conversationModule)),
          ImportantConversationFactory.provideImportantConversation(conversationModule, getConversationService(),
              ImportantConversationServiceFactory.provideImportantConversationService(conversationModule),
              featureExperiments()),
          UpdateConversationsTagFactory.provideUpdateConversationsTag(conversationModule,
              conversationManipulationService()),
          MarkConversationReadFactory.provideMarkConversationRead(conversationModule,
              conversationManipulationService()),
          DeleteConversationFactory.provideDeleteConversation(conversationModule, conversationManipulationService()),
          GetConversationCount_Factory.newInstance(threadExecutor(), postExecutionThread(), conversationRepository()),
          getTrackingUtil(), getExtrasRepository(), featureExperiments(), conversationInboxTagBuilderImpl(),
          MeetingConversationFactory.provideMeetingConversation(conversationModule, getConversationService(),
              MeetingConversationServiceFactory.provideMeetingConversationService(conversationModule)),
          getChatAdProfileFetcher()));
    }
  }

  /**
   * Holds the modules until build(). Each setter overload is picked by the static type of its
   * argument.
   */
  public static final class Builder {
    /**
     * All three stay null until set; build() decides what null means for each.
     */
    private ChatModule chatModule;
    private NetworkModule networkModule;
    private ChatModule2 chatModule2;

    private Builder() {
    }

    /**
     * Called with a null-typed ChatModule, this makes build() throw. A bare null literal would
     * match all three overloads and not compile without a cast.
     */
    public Builder setModule(ChatModule chatModule) {
      this.chatModule = chatModule;
      return this;
    }

    /**
     * The last call wins; a null here is replaced by a default module in build().
     */
    public Builder setModule(NetworkModule networkModule) {
      this.networkModule = networkModule;
      return this;
    }

    /**
     * Likewise, a null here leads build() to create a new ChatModule2.
     */
    public Builder setModule(ChatModule2 chatModule2) {
      this.chatModule2 = chatModule2;
      return this;
    }

    /**
     * Checks the required module, fills in defaults and creates the component, which copies the
     * three references.
     */
    public ChatComponent build() {
      if (chatModule == null) {
        throw new IllegalStateException(ChatModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        // The default is stored back in the builder field, so a second build() reuses this
        // NetworkModule object while producing a separate component with its own caches.
        networkModule = new NetworkModule();
      }
      if (chatModule2 == null) {
        chatModule2 = new ChatModule2();
      }
      // The component reads the modules from this builder once, in its constructor; later setter
      // calls do not affect a component already built.
      return new DaggerChatComponent(this);
    }
  }
}
