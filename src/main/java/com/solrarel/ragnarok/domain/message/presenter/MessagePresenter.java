/*
 * Drives one chat window. It subscribes to use-case streams for the conversation, its messages,
 * block status, chat status, MAM status, XMPP connection, user preferences and features, and turns
 * each emission into a view callback. start() builds those subscriptions from mConversation, so
 * setConversation must run first. stop() disposes most of them, and onDestroy releases the rest
 * along with the CompositeDisposable. Observer callbacks write shared state (mConversation,
 * communicationParams, mFeatures, mUserPreferences), which the phone-state logic and the send
 * methods then read. Every outgoing message goes through getMessageSendParams, and mUUID ties this
 * instance to the XMPP service's record of which chat window is on top.
 */
package com.solrarel.ragnarok.domain.message.presenter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.api.error.UserBlockedException;
import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.experiments.FeatureExperiments;
import com.solrarel.ragnarok.api.logging.LogService2;
import com.solrarel.ragnarok.numeric.StringParsing;
import com.solrarel.ragnarok.api.rx.CacheUpdateEvent;
import com.solrarel.ragnarok.api.rx.ChatObserver;
import com.solrarel.ragnarok.api.rx.Optional;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.Action;
import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.domain.entity.ChatProfile;
import com.solrarel.ragnarok.domain.entity.ChatStatus;
import com.solrarel.ragnarok.domain.entity.CommunicationParams;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.ConversationStatus;
import com.solrarel.ragnarok.domain.entity.FakeMessage;
import com.solrarel.ragnarok.domain.entity.Features;
import com.solrarel.ragnarok.domain.entity.ImageMessage;
import com.solrarel.ragnarok.domain.entity.InboxDecorator;
import com.solrarel.ragnarok.domain.entity.MAMStatus;
import com.solrarel.ragnarok.domain.entity.Message;
import olx.com.delorean.domain.entity.PagerImage;
import com.solrarel.ragnarok.domain.entity.State;
import com.solrarel.ragnarok.domain.entity.UserPreferences;
import com.syletia.panamera.domain.buyers.location.entity.IMapLocation;
import com.solrarel.ragnarok.domain.entity.recommendedprice.ChatAdWithRecommedPrice;
import com.solrarel.ragnarok.domain.entity.recommendedprice.Price;
import com.solrarel.ragnarok.domain.interactor.GetFeaturesUseCase;
import com.solrarel.ragnarok.domain.interactor.GetMAMStatusUpdatesUseCase;
import com.solrarel.ragnarok.domain.makeoffer.presenter.BaseMessagePresenter;
import com.solrarel.ragnarok.domain.message.contract.MessageContract;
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
import com.solrarel.ragnarok.domain.utils.Extras;
import com.solrarel.ragnarok.domain.utils.MessageHelper;
import android.text.TextUtils;
import com.solrarel.ragnarok.domain.utils.TrackingUtil;
import com.solrarel.ragnarok.domain.utils.XmppCommunicationService;
import com.solrarel.ragnarok.domain.utils.messages.AttributtedTitle;
import com.solrarel.ragnarok.domain.utils.messages.MessageCTA;
import com.solrarel.ragnarok.domain.utils.messages.MessageCTAAction;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;

public class MessagePresenter extends BaseMessagePresenter<MessageContract.View> implements MessageContract.Actions {

    //region Constants and Variables
    public static final String TAG = "MessagePresenter";
    /**
     * Age limit in milliseconds for isTTL. A timestamp taken at 85000 and checked at 100000 is
     * 15000 old, which is over 10000, so it counts as expired.
     */
    private static final long TTL = 10000;

    private BlockUserUseCase mBlockUserUseCase;
    private ChatStatusUpdateUseCase mChatStatusUpdateUseCase;
    private ConversationUpdateUseCase mConversationUpdateUseCase;
    private DeleteConversationUpdateUseCase mDeleteConversationUpdateUseCase;
    private GetConversationFromAdIdUserIdUseCase mGetConversationFromAdIdUserIdUseCase;
    private GetMessagesForConversationUseCase mGetMessagesForConversationUseCase;
    private GetMAMStatusUpdatesUseCase mGetMAMStatusUpdatesUseCase;
    private UserBlockStatusUseCase mUserBlockStatusUseCase;
    private XMPPConnectedUseCase mXMPPConnectedUseCase;
    private GetChatProfileUseCase mGetChatProfileUseCase;
    private GetUserPreferencesUseCase mGetUserPreferencesUseCase;
    private SetUserPreferencesUseCase mSetUserPreferencesUseCase;
    private SetUserDetailsUseCase mSetUserDetailsUseCase;
    private GetFeaturesUseCase mGetFeaturesUseCase;
    private AnalyticsTracker mTrackingService;
    private TrackingUtil mTrackingUtil;
    private XmppCommunicationService mXmppCommunicationService;
    private GetMultimediaBasedOnTypeUseCase getMultimediaBasedOnTypeUseCase;
    private GetImageMessageToImagePagerUseCase getImageMessageToImagePagerUseCase;
    private GetChatPhoneUseCase mGetUserPhoneNumberUseCase;

    /**
     * Last value from the block-status stream. isUserBlocked returns it, and handleExtras reads
     * it.
     */
    private boolean mIsUserBlocked;
    /**
     * Set to true only by blockUser. The block-status observer reads it once, to decide whether to
     * send tap tracking and how to present the update, and then resets it to false.
     */
    private boolean mIsUserVisibleBlockUpdate;
    /**
     * The conversation this window shows. Nearly every method dereferences it, so it must be set
     * before start(), contactUser or any send.
     */
    private Conversation mConversation;
    /**
     * Keeps handleExtras to a single run per presenter, even though the messages observer calls it
     * on every emission.
     */
    private boolean mIsExtrasHandled = false;
    /**
     * Filled by the preferences observer. It stays null until the first load, and the toggle
     * handlers do nothing while it is null.
     */
    private UserPreferences mUserPreferences;
    /**
     * Latest feature flags. It is replaced only when an emission differs, and
     * isPhoneRequestEnabled treats null as disabled.
     */
    private Features mFeatures;
    private ThreadExecutor threadExecutor;
    private PostExecutionThread postExecutionThread;
    private LogService2 logService;
    private MessageRepository messageRepository;
    private StringProvider stringProvider;
    private MessageHelper messageHelper;
    private ExtrasRepository extrasRepository;
    private GetAutoReplyMessageIdUseCase autoReplyMessageIdUseCase;
    private FeatureExperiments featureToggleService;
    private NudgeDisplayRepository nudgeDisplayRepository;

    private CSSHelper cssHelper;
    private GetChatPhoneVisibility getChatPhoneVisibility;

    private Gson mGson;
    private GetChatAd getChatAd;
    private GetChatProfile getChatProfile;
    private ChatAdProfileFetcher chatAdProfileFetcher;
    /**
     * Stays null until the seller's own phone fetch starts. From then on
     * fetchPhoneNoForLoggedInUserAsSeller does nothing, including after a failed fetch.
     */
    private Disposable chatAdProfileFetchObservable;
    private LogService2 LOGGER;

    /**
     * Launch extras consumed by handleExtras: a "message" to send or an "actionExtra" JSON action.
     */
    private Extras extras;
    /**
     * Extras merged into outgoing text messages only. sendTextMessage passes them to
     * transformMessageExtras, while the other send methods pass null.
     */
    private Extras messageExtras;
    /**
     * Random per instance and registered with the XMPP service in the constructor.
     * isThisChatWindowInstanceOnTop compares against it.
     */
    private String mUUID;
    StyleProvider styleProvider;
    /**
     * Phone and SMS state shared with the view: phone-number state, the counterpart's number, the
     * seller's own number and the visibility flags.
     */
    private CommunicationParams communicationParams;
    /**
     * Holds the ad/profile, phone-visibility and seller-phone subscriptions. It is disposed once,
     * in onDestroy.
     */
    private io.reactivex.disposables.CompositeDisposable disposable;
    private List<Message> messages;
    /**
     * True when the last message emission was non-empty. It drives canShowDelete.
     */
    private boolean isMessageAvailable;
    /**
     * Stays true until the phone-visibility stream reports otherwise.
     */
    private boolean phoneCallVisible = true;
    /**
     * Snapshot taken in start() before the conversation is marked read. It raises the suggestion
     * CTA limit.
     */
    private int unReadMessageCount = 0;

    //endregion

    //region Constructor
    public MessagePresenter(BlockUserUseCase blockUserUseCase,
                            ChatStatusUpdateUseCase chatStatusUpdateUseCase,
                            ConversationUpdateUseCase conversationUpdateUseCase,
                            DeleteConversationUpdateUseCase deleteConversationUpdateUseCase,
                            GetConversationFromAdIdUserIdUseCase getConversationFromAdIdUserIdUseCase,
                            GetMessagesForConversationUseCase getMessagesForConversationUseCase,
                            GetMAMStatusUpdatesUseCase getMAMStatusUpdatesUseCase,
                            SendMessageUseCase sendMessageUseCase,
                            UserBlockStatusUseCase userBlockStatusUseCase,
                            XMPPConnectedUseCase xMPPConnectedUseCase,
                            GetChatAdUseCase getChatAdUseCase,
                            GetChatProfileUseCase getChatProfileUseCase,
                            GetUserPreferencesUseCase getUserPreferencesUseCase,
                            SetUserPreferencesUseCase setUserPreferencesUseCase,
                            SetUserDetailsUseCase setUserDetailsUseCase,
                            GetFeaturesUseCase getFeaturesUseCase,
                            AnalyticsTracker trackingService,
                            TrackingUtil trackingUtil,
                            XmppCommunicationService xmppCommunicationService,
                            LogService2 logger,
                            GetMultimediaBasedOnTypeUseCase getMultimediaBasedOnTypeUseCase,
                            GetImageMessageToImagePagerUseCase getImageMessageToImagePagerUseCase,
                            GetChatPhoneVisibility getChatPhoneVisibility,
                            GetChatAd getChatAd,
                            PostExecutionThread postExecutionThread,
                            GetChatPhoneUseCase getUserPhoneNumberUseCase,
                            CSSHelper cssHelper,
                            GetChatProfile getChatProfile,
                            ChatAdProfileFetcher chatAdProfileFetchHelper2,
                            ThreadExecutor threadExecutor,
                            StringProvider stringProvider,
                            MessageRepository messageRepository,
                            MessageHelper messageHelper,
                            ExtrasRepository extrasRepository,
                            GetAutoReplyMessageIdUseCase autoReplyMessageIdUseCase,
                            FeatureExperiments featureToggleService,
                            StyleProvider styleProvider,
                            NudgeDisplayRepository nudgeDisplayRepository) {

        // The base class receives the send-message and chat-ad use cases. getSendMessageUseCase,
        // buildSendMessageObserver, transformMessageExtras and sendOfferMessageDataBasedOnParam
        // come from it.
        super(sendMessageUseCase, getChatAdUseCase, stringProvider, extrasRepository, logger);
        mUUID = UUID.randomUUID().toString();
        communicationParams = new CommunicationParams();
        messages = new ArrayList<>();
        chatAdProfileFetchObservable = null;

        mGson = new GsonBuilder().create();
        mBlockUserUseCase = blockUserUseCase;
        mChatStatusUpdateUseCase = chatStatusUpdateUseCase;
        mConversationUpdateUseCase = conversationUpdateUseCase;
        mDeleteConversationUpdateUseCase = deleteConversationUpdateUseCase;
        mGetConversationFromAdIdUserIdUseCase = getConversationFromAdIdUserIdUseCase;
        mGetMessagesForConversationUseCase = getMessagesForConversationUseCase;
        mGetMAMStatusUpdatesUseCase = getMAMStatusUpdatesUseCase;
        mUserBlockStatusUseCase = userBlockStatusUseCase;
        mXMPPConnectedUseCase = xMPPConnectedUseCase;
        mGetChatProfileUseCase = getChatProfileUseCase;
        mGetUserPreferencesUseCase = getUserPreferencesUseCase;
        mSetUserPreferencesUseCase = setUserPreferencesUseCase;
        mSetUserDetailsUseCase = setUserDetailsUseCase;
        mGetFeaturesUseCase = getFeaturesUseCase;
        mTrackingService = trackingService;
        mTrackingUtil = trackingUtil;
        mXmppCommunicationService = xmppCommunicationService;
        // Registers this window as the current one. A presenter constructed later overwrites the
        // uid, and this instance's stop and onDestroy then skip clearing the shared foreground and
        // conversation state.
        mXmppCommunicationService.setChatWindowUid(mUUID);
        // LOGGER and logService both hold the same logger instance.
        LOGGER = logger;
        this.getMultimediaBasedOnTypeUseCase = getMultimediaBasedOnTypeUseCase;
        this.getImageMessageToImagePagerUseCase = getImageMessageToImagePagerUseCase;
        mGetUserPhoneNumberUseCase = getUserPhoneNumberUseCase;
        this.cssHelper = cssHelper;
        this.getChatPhoneVisibility = getChatPhoneVisibility;
        this.getChatAd = getChatAd;
        this.postExecutionThread = postExecutionThread;
        this.getChatProfile = getChatProfile;
        this.threadExecutor = threadExecutor;
        this.logService = logger;
        this.chatAdProfileFetcher = chatAdProfileFetchHelper2;
        this.messageRepository = messageRepository;
        this.stringProvider = stringProvider;
        this.messageHelper = messageHelper;
        this.extrasRepository = extrasRepository;
        this.autoReplyMessageIdUseCase = autoReplyMessageIdUseCase;
        this.featureToggleService = featureToggleService;
        this.styleProvider = styleProvider;
        this.nudgeDisplayRepository = nudgeDisplayRepository;
        // Created once. After onDestroy disposes it, any later add to it is disposed immediately,
        // following RxJava's CompositeDisposable rules.
        disposable = new io.reactivex.disposables.CompositeDisposable();
    }
    //endregion

    //region Observers

    public final ChatObserver<CacheUpdateEvent> buildBlockUserObserver() {
        // Reacts with nothing beyond ChatObserver's defaults. The view's blocked state is driven
        // only by buildUserBlockStatusObserver.
        return new ChatObserver<>();
    }

    public final ChatObserver<Boolean> buildUserBlockStatusObserver() {
        return new ChatObserver<Boolean>() {
            @Override
            public void onNext(Boolean isUserBlocked) {
                mIsUserBlocked = isUserBlocked;
                Map<String, Object> adTrackingParameters = getCurrentAdTrackingParameters();

                // Tap tracking fires only when blockUser raised the flag, so status emissions the
                // user did not trigger are not tracked.
                if (mIsUserVisibleBlockUpdate) {
                    if (isUserBlocked) {
                        mTrackingService.tapBlockUser(adTrackingParameters);
                    } else {
                        mTrackingService.tapUnblockUser(adTrackingParameters);
                    }
                }
                getView().updateUserBlockedStatus(isUserBlocked, mIsUserVisibleBlockUpdate);
                // A blocked user always gets ChatStatus(0) without a query. Unblocking
                // re-subscribes chat status for the current conversation.
                if (isUserBlocked) {
                    getView().setChatStatus(new ChatStatus(0));
                } else {
                    mChatStatusUpdateUseCase.execute(buildChatStatusUpdateObserver(),
                            mConversation);
                }
                // Reset after every emission, so only the first status change after blockUser
                // counts as user-visible.
                mIsUserVisibleBlockUpdate = false;
            }

            @Override
            public void onError(Throwable e) {

            }
        };
    }

    public final ChatObserver<ChatStatus> buildChatStatusUpdateObserver() {
        return new ChatObserver<ChatStatus>() {
            @Override
            public void onNext(ChatStatus chatStatus) {
                // Uses the view field directly, with no null check, unlike most other observers.
                view.setChatStatus(chatStatus);
            }

            @Override
            public void onError(Throwable e) {

            }
        };
    }

    public final ChatObserver<Conversation> buildConversationUpdateObserver() {
        return new ChatObserver<Conversation>() {
            @Override
            public void onNext(Conversation conversation) {
                // Goes through setConversation so the base class and the XMPP service's current
                // conversation id follow the update.
                setConversation(conversation);
                getView().onConversationUpdated();
            }
        };
    }

    public final ChatObserver<CacheUpdateEvent> buildDeleteConversationUpdateObserver() {
        return new ChatObserver<CacheUpdateEvent>() {
            @Override
            public void onNext(CacheUpdateEvent cacheUpdateEvent) {
                // Any deletion event for this conversation closes the window.
                getView().finish();
            }

            @Override
            public void onError(Throwable e) {

            }
        };
    }

    public final ChatObserver<ChatAd> buildGetChatAdForPhoneNumberObserver() {
        return new ChatObserver<ChatAd>() {
            @Override
            public void onNext(ChatAd chatAd) {
                // An invalid ad is dropped, and the current ad stays as it was.
                if (chatAd.isValid()) {
                    mConversation.setCurrentAd(chatAd);
                    getView().onConversationUpdated();
                }
            }
        };
    }

    public final ChatObserver<Optional<Conversation>> buildGetConversationFromAdIdUserIdObserver() {
        return new ChatObserver<Optional<Conversation>>() {
            @Override
            public void onNext(Optional<Conversation> conversation) {
                // isConversationNew is evaluated before setConversation replaces mConversation.
                // Chat status is therefore subscribed here only when a new conversation turns out
                // to exist; start() covers conversations that already existed. Disposing first
                // avoids a second subscription.
                if (isConversationNew() && conversation.isPresent()) {
                    mChatStatusUpdateUseCase.dispose();
                    mChatStatusUpdateUseCase.execute(buildChatStatusUpdateObserver(),
                            conversation.get());
                }

                // An absent Optional leaves every field untouched.
                if (conversation.isPresent()) {
                    setConversation(conversation.get());
                    // Runs after setConversation because it reads the new conversation's
                    // counterpart phone number and status.
                    updatePhoneState();
                    getView().onConversationUpdated();
                }
            }
        };
    }

    public final ChatObserver<MAMStatus> buildMAMStatusUpdatesObserver() {
        return new ChatObserver<MAMStatus>() {
            @Override
            public void onNext(MAMStatus mamStatus) {
                // Only live data that has fully loaded counts. Partial loads and cached snapshots
                // are ignored.
                if (mamStatus.isLiveData() && mamStatus.getMAMStatus() == Constants.MAMStatus.LOADED_COMPLETELY) {
                    boolean isNewConversation = isConversationNew();

                    // For a still-new conversation, the item/profile lookup is re-run, so a
                    // conversation that now exists in the store is picked up by the lookup
                    // observer.
                    if (isNewConversation) {
                        mGetConversationFromAdIdUserIdUseCase.dispose();
                        mGetConversationFromAdIdUserIdUseCase
                                .execute(buildGetConversationFromAdIdUserIdObserver(),
                                        new GetConversationFromAdIdUserIdUseCase.Params(
                                                mConversation.getItemId(),
                                                mConversation.getProfile().getId()));
                    }
                    // Does nothing while the conversation id is null or empty.
                    markConversationAsRead();
                }
            }
        };
    }

    public final ChatObserver<List<Message>> buildMessagesObserver() {
        return new ChatObserver<List<Message>>() {
            @Override
            public void onError(Throwable e) {
                getView().showError(true);
            }

            @Override
            public void onNext(List<Message> messageList) {
                // Drives canShowDelete: an empty history hides delete.
                isMessageAvailable = !messageList.isEmpty();
                setMessages(messageList);
                // addReplySuggestionCta changes the Message objects in place before the view
                // receives the same list.
                getView().showContent(addReplySuggestionCta(messageList));
                // Runs after the first message load. It only sends anything when setExtras
                // supplied launch extras, and the flag keeps later emissions from repeating it.
                handleExtras();
            }
        };
    }

    private ChatObserver<Object> buildSetUserDetailsObserver() {
        return new ChatObserver<Object>() {
            @Override
            public void onNext(Object userDetails) {
                super.onNext(userDetails);
                // Reports success or failure as a boolean, so the view gets exactly one callback
                // per emission or error.
                getView().onUserDetailsUpdated(true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().onUserDetailsUpdated(false);
            }
        };
    }

    /**
     * Shared by the initial load (userInitiated false) and by user-driven updates (userInitiated
     * true). The type selects which view callbacks receive the result.
     */
    private ChatObserver<Optional<UserPreferences>> buildUserPreferencesObserver(
            final boolean userInitiated, final Constants.UserPreferencesType userPreferencesType) {
        return new ChatObserver<Optional<UserPreferences>>() {
            private void log(Throwable e) {
                LOGGER.logException(new Exception("Failed to get user preferences", e));
            }

            @Override
            public void onNext(Optional<UserPreferences> userPreferencesOptional) {
                mUserPreferences = userPreferencesOptional.get();
                if (getView() != null && userPreferencesOptional.isPresent()) {
                    // ALL notifies both callbacks. AUTO_REPLY notifies only the auto-reply
                    // callback. CONTEXTUAL_TIP and every other type notify only the preferences
                    // callback.
                    switch (userPreferencesType) {
                        case ALL:
                            getView().onUserPreferencesUpdated(mUserPreferences, userInitiated);
                            getView().onAutoReplyUpdated(mUserPreferences, userInitiated);
                            break;
                        case AUTO_REPLY:
                            getView().onAutoReplyUpdated(mUserPreferences, userInitiated);
                            break;
                        case CONTEXTUAL_TIP:
                            getView().onUserPreferencesUpdated(mUserPreferences, userInitiated);
                            break;
                        default:
                            getView().onUserPreferencesUpdated(mUserPreferences, userInitiated);
                            break;
                    }
                }
            }

            @Override
            public void onNetworkException(IOException e) {
                log(e);
                if (getView() != null && userInitiated) {
                    getView().onUserPreferencesUpdateFailure(true);
                }
            }

            @Override
            public void onUnknownException(Throwable e) {
                log(e);
                if (getView() != null && userInitiated) {
                    getView().onUserPreferencesUpdateFailure(false);
                }
            }
        };
    }

    private ChatObserver<Features> buildFeaturesUpdatesObserver() {
        return new ChatObserver<Features>() {
            @Override
            public void onNext(Features features) {
                super.onNext(features);

                // The view refreshes only when the flags change. The first emission always
                // notifies, because equals(null) is false under the Java equals contract.
                if (!features.equals(mFeatures)) {
                    mFeatures = features;
                    getView().onFeaturesListUpdated();
                }
            }
        };
    }


    public final ChatObserver<CacheUpdateEvent> buildXMPPConnectedObserver() {
        return new ChatObserver<CacheUpdateEvent>() {
            @Override
            public void onNext(CacheUpdateEvent xmppConnectedEvent) {
                // An XMPP connection event only triggers a view refresh.
                getView().onConversationUpdated();
            }
        };
    }

    /**
     * The view always gets a callback. A lookup error and an empty number both deliver "", and
     * only a non-empty number is cached for later contactUser calls.
     */
    private ChatObserver<String> buildPhoneNumberObserver(
            final Constants.MessageType messageType) {
        return new ChatObserver<String>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().contactUserOnPhoneNoAvailable(messageType, "");
            }

            @Override
            public void onNext(String phone) {
                super.onNext(phone);
                if (!TextUtils.isEmpty(phone)) {
                    getView().contactUserOnPhoneNoAvailable(messageType, phone);
                    communicationParams.setCounterPartphoneNumber(phone);
                } else {
                    getView().contactUserOnPhoneNoAvailable(messageType, "");
                }
            }
        };
    }

    //endregion

    //region Private Methods
    private ChatObserver<Boolean> buildPhoneVisibilityObserver() {
        return new ChatObserver<Boolean>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Boolean isVisible) {
                super.onNext(isVisible);
                // setShouldShowPhone must come before updatePhoneState, which reads
                // isShouldShowPhone to choose NORMAL_CALL.
                phoneCallVisible = isVisible;
                communicationParams.setShouldShowPhone(isVisible);
                updatePhoneState();
                // SMS is offered only to the buyer, only when the phone is visible and only while
                // the conversation and ad are active. A buyer with visible=true on an active ad
                // gets true, while a seller always gets false.
                communicationParams.setSmsVisibility((!isOwnAd() && isVisible && isConversationNotExpire()));
                getView().refreshPhoneSMSVisibility();
            }
        };
    }

    /**
     * Builds the shared send parameters from the current conversation at send time. The item id
     * becomes a string ad id, and isConversationNew is re-evaluated for each message.
     */
    private SendMessageUseCase.Params getMessageSendParams(Constants.MessageType messageType, HashMap<String, Object> data, Extras messageExtras) {
        return new SendMessageUseCase.Params.Builder().setMessageType(messageType).setData(data)
                .setMessageExtras(messageExtras).setAdId(String.valueOf(mConversation.getItemId()))
                .setProfileId(mConversation.getProfile().getId())
                .setIsNewConversation(isConversationNew())
                .setCurrentAd(mConversation.getCurrentAd())
                .setCurrentProfile(mConversation.getProfile()).build();
    }

    private PagerImage convertImageMessageTOPagerImage(Message message) {
        // The cast throws ClassCastException unless the message is an ImageMessage.
        ImageMessage imageMessage = (ImageMessage) message;
        return new PagerImage(imageMessage.getUrl(), imageMessage.getThumb());
    }

    private void getSafetyTips() {
        // Shows the tips only when CSSHelper approves. Otherwise the view is not called.
        if (cssHelper.shouldShowSafetyTips()) {
            view.showSafetyTips();
        }
    }

    /**
     * Strips commas from the recommended max before parsing. A buyer offer "45000" against a max
     * of "50,000" compares 45000 < 50000 and returns true.
     */
    private boolean isOfferIsLessThanRecommendedPrice(Conversation conversation, Price price) {
        String maxPrice = price.getMax().replace(",", "");
        return StringParsing.longOrZero(conversation.getOffer().getBuyerOffer()) < StringParsing.longOrZero(maxPrice);
    }


    private boolean isTTL(long message) {
        // The argument is an epoch-millisecond timestamp compared against the 10000 ms TTL.
        return (System.currentTimeMillis() - message) > TTL;
    }

    private boolean isThisChatWindowInstanceOnTop() {
        // Compared case-insensitively with the uid the XMPP service last received. A window
        // constructed later makes this return false for older ones.
        return mXmppCommunicationService.getChatWindowUid().equalsIgnoreCase(mUUID);
    }

    private void locationMessageTracking(boolean isSuccessType, Message message, boolean isCustomReply) {
        // A null reply message produces an empty message id. The reply type still comes from
        // getCTAType, which receives the possibly null message.
        String messageId = "";
        if (message != null) {
            messageId = message.getUuid();
        }

        String replyType = mTrackingUtil.getCTAType(message, isCustomReply);
        mTrackingService.trackSharedLocation(mTrackingUtil.getCurrentAdTrackingParameters(mConversation.getCurrentAd()), isSuccessType, messageId, replyType);
    }

    private boolean shouldSkipNetworkUpdateForAd(ChatAd chatAd) {
        // Skips only for a non-null, valid ad stamped within the last 10 seconds. A null or stale
        // ad needs a network update.
        return chatAd != null && chatAd.isValid() && !isTTL(chatAd.getTimeStamp());
    }

    private void tapDeleteChatTracking(Conversation conversation) {
        // The last state is derived from the ad alone: ACTIVE when the ad is active and INACTIVE
        // otherwise. It is sent alongside the conversation's own state name.
        Constants.Conversation.ConversationState lastConversationState = conversation.getCurrentAd().isAdActive() ? Constants.Conversation.ConversationState.ACTIVE : Constants.Conversation.ConversationState.INACTIVE;
        mTrackingService.trackItemChatDelete(conversation.getProfile().getId(), conversation.getStatus().getConversationState().name(), lastConversationState.name());
    }

    private void updatePhoneState() {
        // An expired conversation always means NO_CALL, whatever the visibility or request status.
        if (!isConversationNotExpire()) {
            communicationParams.setPhoneNumberState(CommunicationParams.PHONE_NUMBER_STATE.NO_CALL);
            return;
        }
        // Buyers follow the phone-visibility flag. Sellers always follow the phone-request status.
        if (!isOwnAd()) {
            if (communicationParams.isShouldShowPhone()) {
                // The cached number is cleared only when entering NORMAL_CALL from another state,
                // so contactUser fetches the direct number. Repeated calls keep a number already
                // fetched.
                if (CommunicationParams.PHONE_NUMBER_STATE.NORMAL_CALL != communicationParams.getPhoneNumberState()) {
                    communicationParams.setCounterPartphoneNumber("");
                }
                communicationParams.setPhoneNumberState(CommunicationParams.PHONE_NUMBER_STATE.NORMAL_CALL);
            } else {
                updatePhoneStateBasisFeatureAndPhoneNumberAvailability();
            }
        } else {
            updatePhoneStateBasisPhoneRequestStatus();
        }
    }

    private void updatePhoneStateBasisFeatureAndPhoneNumberAvailability() {
        // The request flow is offered only when the phone-request feature is on (false while
        // features are unloaded) and the profile or ad extras carry a phone. Otherwise the state
        // is NO_CALL.
        if (isPhoneRequestEnabled() && chatAdProfileFetcher.hasPhone(mConversation.getProfile().getExtras(), mConversation.getCurrentAd().getExtras())) {
            updatePhoneStateBasisPhoneRequestStatus();
        } else {
            communicationParams.setPhoneNumberState(CommunicationParams.PHONE_NUMBER_STATE.NO_CALL);
        }
    }

    private void updatePhoneStateBasisPhoneRequestStatus() {
        // A detected number whose status is not ACCEPTED wins first and is copied into the params.
        if (mConversation.getCounterpartPhoneNumber() != null && !org.apache.commons.lang3.StringUtils.isEmpty(mConversation.getCounterpartPhoneNumber().getPhoneNumber())
                && mConversation.getCounterpartPhoneNumber().getStatus() != Constants.CounterpartPhoneNumberStatus.ACCEPTED) {
            communicationParams.setPhoneNumberState(CommunicationParams.PHONE_NUMBER_STATE.AUTOMATED_PHONE_DETECT);
            communicationParams.setCounterPartphoneNumber(mConversation.getCounterpartPhoneNumber().getPhoneNumber());
        } else if ((mConversation.getCounterpartPhoneNumber() != null) && (mConversation.getCounterpartPhoneNumber().getStatus() != Constants.CounterpartPhoneNumberStatus.NOT_INITIATED)) {
            if (mConversation.getCounterpartPhoneNumber().getStatus() == Constants.CounterpartPhoneNumberStatus.PENDING) {
                communicationParams.setPhoneNumberState(CommunicationParams.PHONE_NUMBER_STATE.PHONE_REQUEST_PENDING);
                // A seller with a pending request prefetches their own number, but only when the
                // experiment's first flag is on and the number is not yet known.
                if (isOwnAd() && (featureToggleService.shouldShowContactCTAWithNumber().getFirst()) && communicationParams.getLoggedInUserAsSellerPhoneNo() == null) {
                    logService.log("UserType -> Seller, " + " phoneNoState ->  PENDING");
                    fetchPhoneNoForLoggedInUserAsSeller();
                }
            } else if (mConversation.getCounterpartPhoneNumber().getStatus() == Constants.CounterpartPhoneNumberStatus.REJECTED) {
                communicationParams.setPhoneNumberState(CommunicationParams.PHONE_NUMBER_STATE.PHONE_REQUEST_REJECTED);
            } else if (mConversation.getCounterpartPhoneNumber().getStatus() == Constants.CounterpartPhoneNumberStatus.ACCEPTED) {
                communicationParams.setPhoneNumberState(CommunicationParams.PHONE_NUMBER_STATE.PHONE_REQUEST_ACCEPTED);
                communicationParams.setCounterPartphoneNumber(mConversation.getCounterpartPhoneNumber().getPhoneNumber());
            }
        } else {
            // A missing phone record or a NOT_INITIATED status lets the user start a request.
            communicationParams.setPhoneNumberState(CommunicationParams.PHONE_NUMBER_STATE.PHONE_REQUEST);
        }
    }

    // Fetched only once per presenter; the subscription is kept in chatAdProfileFetchObservable
    private void fetchPhoneNoForLoggedInUserAsSeller() {
        // Only the first call starts a fetch. The field stays set after success or error, so this
        // method never retries.
        if (chatAdProfileFetchObservable == null) {
            chatAdProfileFetchObservable = chatAdProfileFetcher.getPhoneForLoggedInUserAsSeller(
                            String.valueOf(mConversation.getItemId()),
                            mXmppCommunicationService.getAppUserIdLogged(),
                            mConversation.getCurrentAd().getExtras())
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribe(phoneNo -> {
                        logService.log("PhoneNo -> $phoneNo recieved in explicit subscriber");
                        communicationParams.setLoggedInUserAsSellerPhoneNo(phoneNo);
                        getView().onSelfPhoneNoAvailable();
                    }, e -> {
                        logService.log("Exception recieved in explicit subscriber");
                        e.printStackTrace();
                        getView().onSelfPhoneNoFetchingFailed();
                    });
            // Added to the composite so onDestroy disposes it if it is still running.
            disposable.add(chatAdProfileFetchObservable);
        }
    }

    //endregion

    //region Overridden Methods
    @Override
    public void setConversation(Conversation conversation) {
        // Pushes the conversation, its current ad and its profile into the base class. The
        // conversation must be non-null because getCurrentAd is called on it.
        super.setConversation(conversation);
        super.setChatAd(conversation.getCurrentAd());
        super.setProfile(conversation.getProfile());
        mConversation = conversation;
        // Tells the XMPP service which conversation is open, using the id of the conversation just
        // stored.
        mXmppCommunicationService.setCurrentConversationId(getConversation().getId());
    }

    @Override
    public Conversation getConversation() {
        return mConversation;
    }

    @Override
    public UserPreferences getUserPreferences() {
        return mUserPreferences;
    }

    @Override
    public Features getFeatures() {
        return mFeatures;
    }

    @Override
    public boolean isUserBlocked() {
        return mIsUserBlocked;
    }

    @Override
    public void blockUser(boolean isBlocked) {
        // Raised before executing so the next block-status emission is tracked as a user action.
        mIsUserVisibleBlockUpdate = true;
        mBlockUserUseCase.execute(buildBlockUserObserver(), mConversation.getProfile().getId());
    }

    @Override
    public void deleteChat() {
        new HashMap<String, InboxDecorator>().put(getConversation().getId(), getConversation());
        // Deletes by conversation id through the XMPP service. The tracking that follows needs the
        // current ad and status to be non-null.
        mXmppCommunicationService.deleteChat(getConversation().getId());
        tapDeleteChatTracking(getConversation());
    }

    @Override
    public void start() {
        super.start();

        // The lookup runs for both new and existing conversations, so its observer can replace
        // mConversation with the stored copy.
        mGetConversationFromAdIdUserIdUseCase.execute(buildGetConversationFromAdIdUserIdObserver(),
                new GetConversationFromAdIdUserIdUseCase.Params(mConversation.getItemId(),
                        mConversation.getProfile().getId()));

        // Disposed before re-executing, so calling start again does not stack message
        // subscriptions.
        mGetMessagesForConversationUseCase.dispose();
        mGetMessagesForConversationUseCase.execute(buildMessagesObserver(),
                new GetMessagesForConversationUseCase.Params(String.valueOf(mConversation.getItemId()),
                        mConversation.getProfile().getId()));

        // Existing conversations get chat status and conversation updates right away. New ones get
        // chat status later, from the lookup observer.
        if (!isConversationNew()) {
            mChatStatusUpdateUseCase.dispose();
            mChatStatusUpdateUseCase.execute(buildChatStatusUpdateObserver(), mConversation);
            mConversationUpdateUseCase.dispose();
            mConversationUpdateUseCase.execute(buildConversationUpdateObserver(), getConversation());
        }

        mUserBlockStatusUseCase.execute(buildUserBlockStatusObserver(), mConversation.getProfile().getId());
        mDeleteConversationUpdateUseCase.execute(buildDeleteConversationUpdateObserver(), mConversation);
        // These streams take no parameters, so null is passed.
        mGetMAMStatusUpdatesUseCase.execute(buildMAMStatusUpdatesObserver(), null);
        mXMPPConnectedUseCase.execute(buildXMPPConnectedObserver(), null);

        // Marks the chat window as foreground. stop() reverses this only if this instance is still
        // on top.
        mXmppCommunicationService.updateChatViewForegroundStatus(Constants.Intervention.DisplayScreen.CHAT_WINDOW, true);

        // The initial preferences load is not user-initiated, so failures are only logged.
        mGetUserPreferencesUseCase.execute(buildUserPreferencesObserver(false, Constants.UserPreferencesType.ALL), null);
        mGetFeaturesUseCase.execute(buildFeaturesUpdatesObserver(), null);
        getSafetyTips();
        // Read before markConversationAsRead on the last line, so the count reflects messages
        // unread when the window opened.
        unReadMessageCount = messageRepository.getUnreadMessageCount(String.valueOf(mConversation.getItemId()), mConversation.getProfile().getId());
        autoReplyMessageIdUseCase.execute(getAutoReplyMessageId(), null);
        markConversationAsRead();
    }

    @Override
    public void stop() {
        // Leaves the foreground flag alone when a newer chat window owns it.
        if (isThisChatWindowInstanceOnTop()) {
            mXmppCommunicationService.updateChatViewForegroundStatus(Constants.Intervention.DisplayScreen.CHAT_WINDOW, false);
        }

        // Disposes subscriptions started from start() and from user actions. The XMPP-connected,
        // delete, chat-profile and user-details use cases stay alive until onDestroy.
        mBlockUserUseCase.dispose();
        mChatStatusUpdateUseCase.dispose();
        mConversationUpdateUseCase.dispose();
        mGetConversationFromAdIdUserIdUseCase.dispose();
        mGetMessagesForConversationUseCase.dispose();
        mGetMAMStatusUpdatesUseCase.dispose();
        mUserBlockStatusUseCase.dispose();
        mGetUserPreferencesUseCase.dispose();
        mGetFeaturesUseCase.dispose();
        mGetUserPhoneNumberUseCase.dispose();
        autoReplyMessageIdUseCase.dispose();
        mSetUserPreferencesUseCase.dispose();
    }

    @Override
    public void onDestroy() {
        mGetChatProfileUseCase.dispose();
        mXMPPConnectedUseCase.dispose();
        mDeleteConversationUpdateUseCase.dispose();
        mSetUserDetailsUseCase.dispose();

        // Clears the current conversation id only if no newer window has claimed the service.
        if (isThisChatWindowInstanceOnTop()) {
            mXmppCommunicationService.setCurrentConversationId(null);
        }

        // Disposes the ad/profile, phone-visibility and seller-phone subscriptions.
        // super.onDestroy runs last.
        if (!disposable.isDisposed())
            disposable.dispose();

        super.onDestroy();
    }

    @Override
    public void contactUser(Constants.MessageType messageType) {

        // A cached number is used directly. Otherwise any earlier lookup is disposed and a new one
        // runs, and its observer caches the result.
        if (!TextUtils.isEmpty(communicationParams.getCounterPartphoneNumber())) {
            getView().contactUserOnPhoneNoAvailable(messageType, communicationParams.getCounterPartphoneNumber());
        } else {
            mGetUserPhoneNumberUseCase.dispose();
            mGetUserPhoneNumberUseCase
                    .execute(buildPhoneNumberObserver(messageType),
                            GetChatPhoneUseCase.Params.forPhone(String.valueOf(mConversation.getItemId()),
                                    mConversation.getUserId(),
                                    mConversation.getProfile().getExtras(),
                                    mConversation.getCurrentAd().getExtras()));
        }
    }

    @Override
    public CommunicationParams getCommunicationParam() {
        return communicationParams;
    }

    @Override
    public Map<String, Object> getCurrentAdTrackingParameters() {
        return mTrackingUtil.getCurrentAdTrackingParameters(getConversation().getCurrentAd());
    }

    //endregion

    public void handleExtras() {
        // Runs at most once per presenter. Every path below ends by setting the flag.
        if (mIsExtrasHandled) {
            return;
        }

        // A "message" extra takes priority over "actionExtra" and is sent as a text message, with
        // the launch extras and no reply. For a blocked user the text is also put into the input
        // field.
        if (extras != null && extras.getExtras().containsKey("message")) {
            String message = extras.getExtra("message");
            if (isUserBlocked()) {
                getView().setMessageText(message);
            }
            sendTextMessage(message, extras, null, false);
        } else if (extras != null && extras.getExtras().containsKey("actionExtra")) {
            // The actionExtra string is JSON, deserialized with Gson into an Action. It is
            // resolved only when the conversation carries an intervention.
            String actionExtra = (String) extras.getExtras().get("actionExtra");
            Action action = mGson.fromJson(actionExtra, new TypeToken<Action>() {
            }.getType());
            if (mConversation.getIntervention() != null) {
                getView().resolveAction(mConversation.getIntervention(),
                        mConversation.getIntervention().getInterventionMetadata(), action);
            }
        }
        // Set even when no extras were present, so later message emissions skip this work.
        setExtrasHandled(true);
    }

    @Override
    public void updateShouldShowO2OBanner(Boolean forceO2O) {
        // The two flags are always opposite. forceO2O must be non-null because it is unboxed for
        // the negation.
        extrasRepository.setShouldShowO2OBanner(forceO2O);
        extrasRepository.setCenterBookedInThisSession(!forceO2O);
    }

    @Override
    public void trackO2OHeaderDialogShow() {

        // Requires the repository to hold an ad with a recommended price. The price range is
        // "min-max", so a min of "40,000" and a max of "50,000" give "40,000-50,000".
        ChatAd chatAd = extrasRepository.getChatAdWithRecommendPrice().getChatAd();
        Price price = extrasRepository.getChatAdWithRecommendPrice().getRecommedPrice();
        Map<String, Object> currentAdTrackingParameters = mTrackingUtil.getCurrentAdTrackingParameters(chatAd);
        String buyerId = mTrackingUtil.getBuyerId(chatAd, getConversation().getProfile());
        String priceRange = price.getMin() + "-" + price.getMax();
        mTrackingService.trackSellInstantlyNudgeShow(currentAdTrackingParameters, "chat_window_nudge", priceRange, buyerId);
    }

    @Override
    public void trackO2OHeaderTabCTA(String closeNudgeType) {

        // Builds the same ad parameters, price range and buyer id as the dialog-show tracking,
        // plus the close-nudge type.
        ChatAd chatAd = extrasRepository.getChatAdWithRecommendPrice().getChatAd();
        Price price = extrasRepository.getChatAdWithRecommendPrice().getRecommedPrice();
        Map<String, Object> currentAdTrackingParameters = mTrackingUtil.getCurrentAdTrackingParameters(chatAd);
        String priceRange = price.getMin() + "-" + price.getMax();

        String buyerId = mTrackingUtil.getBuyerId(chatAd, getConversation().getProfile());
        mTrackingService.trackSellInstantlyCtaTap(currentAdTrackingParameters, "chat_window_nudge", closeNudgeType, priceRange, buyerId);
    }

    @Override
    public void trackO2OHeaderTabClose() {

        // Same parameters as the dialog-show tracking, sent as a close tap.
        ChatAd chatAd = extrasRepository.getChatAdWithRecommendPrice().getChatAd();
        Price price = extrasRepository.getChatAdWithRecommendPrice().getRecommedPrice();
        Map<String, Object> currentAdTrackingParameters = mTrackingUtil.getCurrentAdTrackingParameters(chatAd);
        String priceRange = price.getMin() + "-" + price.getMax();
        String buyerId = mTrackingUtil.getBuyerId(chatAd, getConversation().getProfile());
        mTrackingService.trackSellInstantlyCloseTap(currentAdTrackingParameters, "chat_window_nudge", priceRange, buyerId);
    }

    @Override
    public boolean shouldShowO2OUnlockOfferDialog(Conversation conversation, String userId) {
        // Can be null. The null check comes after cheaper tests, and short-circuiting keeps every
        // dereference behind it.
        ChatAdWithRecommedPrice chatAdWithRecommedPrice = extrasRepository.getChatAdWithRecommendPrice();

        // All conditions must hold: the banner flag, the viewer being the seller, no meeting
        // invite, a COUNTER_OFFER, a matching ad id, and a buyer offer below the recommended max.
        return (extrasRepository.shouldShow020Banner()
                && userId.equals(conversation.getCurrentAd().getSellerId())
                && (conversation.getMeetingInvite() == null)
                && conversation.getOffer().getStatus() == Constants.OfferStatus.COUNTER_OFFER
                && chatAdWithRecommedPrice != null
                && chatAdWithRecommedPrice.getChatAd().getId().equals(conversation.getCurrentAd().getId())
                && isOfferIsLessThanRecommendedPrice(conversation, chatAdWithRecommedPrice.getRecommedPrice())
        );
    }

    @Override
    public Price getRecommendedPrice() {
        // No null check, so the repository must already hold an ad with a recommended price.
        return extrasRepository.getChatAdWithRecommendPrice().getRecommedPrice();
    }

    @Override
    public boolean canShowDelete() {
        // Reflects the last message emission. It is false until messages have loaded.
        return isMessageAvailable;
    }

    @Override
    public boolean canShowSafetyTips() {
        // False until both preferences and features have loaded, and then true only when hints are
        // enabled.
        return getUserPreferences() != null && getFeatures() != null && getFeatures().isHintsEnabled();
    }

    public void setExtrasHandled(boolean extrasHandled) {
        // Passing false lets handleExtras run again on the next message emission.
        this.mIsExtrasHandled = extrasHandled;
    }

    @Override
    public void convertImageMessageToImagePager(List<Message> messageList) {
        // Subscribes on whatever schedulers the use case supplies. Errors and completion are
        // ignored, and only onNext reaches the view.
        getImageMessageToImagePagerUseCase.convertImageMessageToImagePager(messageList).subscribe(new io.reactivex.observers.DisposableObserver<List<PagerImage>>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(List<PagerImage> pagerImages) {
                ((MessageContract.View) view).setImagesInPager(pagerImages);
            }
        });
    }

    @Override
    public int getSelectedImagePosition(String imageId, List<PagerImage> pagerImageList) {
        // Returns the last index whose URL equals imageId, or 0 when nothing matches or the list
        // is empty. For URLs [a, b, a] and imageId a it returns 2.
        int position = 0;

        for (int i = 0, listSize = pagerImageList.size(); i < listSize; i++) {
            PagerImage pagerImage = pagerImageList.get(i);
            if (pagerImage.getImageUrl().equals(imageId)) {
                position = i;
            }
        }

        return position;
    }

    @Override
    public void getMultiMediaMessageBasedOnType(List<Message> list, int mediaType, int chatDetailRequest) {
        // chatDetailRequest is passed back to the view unchanged with the filtered list. Errors
        // are ignored.
        getMultimediaBasedOnTypeUseCase.getMultiMediaMessageFilterByType(list, mediaType, chatDetailRequest).subscribe(new io.reactivex.observers.DisposableObserver<List<Message>>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(List<Message> messageList) {
                ((MessageContract.View) view).filteredMessageBasedOnType(messageList, chatDetailRequest);
            }
        });
    }

    @Override
    public void sendOfferMessage(String offerId, Extras messageExtras, MessageCTAAction messageCTAAction,
                                 String buyerOffer, String oldBuyerOffer, Constants.OfferCategory offerCategory) {
        // Delegates to the base class with the arguments reordered.
        sendOfferMessageDataBasedOnParam(messageCTAAction, buyerOffer, oldBuyerOffer, offerId, messageExtras, offerCategory);
    }

    @Override
    public void onMessageSentSuccess(SendMessageUseCase.Result result) {
        // Guards against a detached view. A send with no view produces no callback.
        if (getView() == null) {
            return;
        }

        getView().onMessageSentSuccessfully(result.messageType);
    }

    @Override
    public void onMessageSentFailure(Throwable e, Constants.MessageType messageType) {

        // A blocked recipient gets its own view callback. Every other failure is reported with the
        // message type.
        if (e instanceof UserBlockedException) {
            if (getView() != null)
                getView().onSendingMessageToBlockedUser();
        } else {
            if (getView() != null)
                getView().onSendingMessageFailed(e, messageType);
        }

    }

    @Override
    public void sendCallMessage(String informationMessage, Extras messageExtras, String phoneNo) {
        HashMap<String, Object> messageData = new HashMap<>();
        // The phone number is inserted with String.format, so "Calling %s" and "12345" give
        // "Calling 12345". The format string must have a matching specifier.
        messageData.put("informative_message", String.format(informationMessage, phoneNo));
        // Extras are transformed without the stored messageExtras. Only sendTextMessage merges
        // those in.
        getSendMessageUseCase().execute(buildSendMessageObserver(Constants.MessageType.CALL), getMessageSendParams(Constants.MessageType.CALL, messageData, transformMessageExtras(messageExtras, null)));
    }

    @Override
    public void sendSMSMessage(String informationMessage, Extras messageExtras, String ctaType, String phoneNo) {
        HashMap<String, Object> messageData = new HashMap<>();
        messageData.put("informative_message", String.format(informationMessage, phoneNo));
        // Tracking is sent before the send starts, whatever the send's outcome.
        mTrackingService.itemTapSMS(mTrackingUtil.getCurrentAdTrackingParameters(mConversation.getCurrentAd()), ctaType);
        getSendMessageUseCase().execute(buildSendMessageObserver(Constants.MessageType.SMS), getMessageSendParams(Constants.MessageType.SMS, messageData, transformMessageExtras(messageExtras, null)));
    }

    @Override
    public void sendPhoneRequestMessage(String informationMessage, Extras messageExtras) {
        HashMap<String, Object> messageData = new HashMap<>();
        // The request text is sent as a plain text_message with no phone number attached.
        messageData.put("text_message", informationMessage);
        getSendMessageUseCase().execute(buildSendMessageObserver(Constants.MessageType.PHONE_REQUEST), getMessageSendParams(Constants.MessageType.PHONE_REQUEST, messageData, transformMessageExtras(messageExtras, null)));
    }

    @Override
    public void sendPhoneRequestRejectedMessage(String hdnRejectPNumberReq, Extras messageExtras) {
        HashMap<String, Object> messageData = new HashMap<>();
        // The rejection text is sent as a text_message, like the request.
        messageData.put("text_message", hdnRejectPNumberReq);
        getSendMessageUseCase().execute(buildSendMessageObserver(Constants.MessageType.PHONE_REQUEST_REJECTED), getMessageSendParams(Constants.MessageType.PHONE_REQUEST_REJECTED, messageData, transformMessageExtras(messageExtras, null)));
    }

    @Override
    public void constructAndSendPhoneRequestAcceptedMessage(String informationMessageFormat, Extras messageExtras) {

        // The cached seller number is used directly. Otherwise it is fetched, cached in
        // communicationParams and then sent, so later calls skip the fetch.
        if (!TextUtils.isEmpty(communicationParams.getLoggedInUserAsSellerPhoneNo())) {
            String phoneNo = communicationParams.getLoggedInUserAsSellerPhoneNo();
            sendPhoneRequestAcceptedMessage(String.format(informationMessageFormat, phoneNo), phoneNo, messageExtras);
        } else {
            // This local variable shadows the composite field, which is why the add below uses
            // this.disposable.
            Disposable disposable = chatAdProfileFetcher.getPhoneForLoggedInUserAsSeller(
                            String.valueOf(mConversation.getItemId()),
                            mXmppCommunicationService.getAppUserIdLogged(),
                            mConversation.getCurrentAd().getExtras())
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribe(s -> {
                        communicationParams.setLoggedInUserAsSellerPhoneNo(s);
                        sendPhoneRequestAcceptedMessage(String.format(informationMessageFormat, s), s, messageExtras);
                    }, e -> {
                        e.printStackTrace();
                        // A failed number fetch is reported as a failed PHONE_REQUEST_ACCEPTED
                        // send.
                        getView().onSendingMessageFailed(e, Constants.MessageType.PHONE_REQUEST_ACCEPTED);
                    });
            this.disposable.add(disposable);
        }
    }

    @Override
    public void sendPhoneRequestAcceptedMessage(String textMessage, String phoneNo, Extras messageExtras) {
        HashMap<String, Object> messageData = new HashMap<>();
        // Carries both the formatted text and the raw number under separate keys.
        messageData.put("text_message", textMessage);
        messageData.put("phone_number", phoneNo);
        getSendMessageUseCase().execute(buildSendMessageObserver(Constants.MessageType.PHONE_REQUEST_ACCEPTED), getMessageSendParams(Constants.MessageType.PHONE_REQUEST_ACCEPTED, messageData, transformMessageExtras(messageExtras, null)));
    }

    public void callActionTracking(String sellerCtaType) {
        // States with a reachable number track a call tap, with the origin seller or buyer
        // depending on ad ownership.
        if (CommunicationParams.PHONE_NUMBER_STATE.NORMAL_CALL == getCommunicationParam().getPhoneNumberState()
                || CommunicationParams.PHONE_NUMBER_STATE.AUTOMATED_PHONE_DETECT == getCommunicationParam().getPhoneNumberState()
                || CommunicationParams.PHONE_NUMBER_STATE.PHONE_REQUEST_ACCEPTED == getCommunicationParam().getPhoneNumberState()) {
            String clickOrigin = isOwnAd() ? "seller" : "buyer";
            mTrackingService.trackItemCallTap(clickOrigin, getCurrentAdTrackingParameters(), sellerCtaType);

        } else if (CommunicationParams.PHONE_NUMBER_STATE.PHONE_REQUEST == getCommunicationParam().getPhoneNumberState()) {
            mTrackingService.trackRequestNumber("requested", getCurrentAdTrackingParameters(),
                    mTrackingUtil.getCurrentUserStatus(getConversation().getCurrentAd(), mXmppCommunicationService), sellerCtaType);
        } else if (CommunicationParams.PHONE_NUMBER_STATE.PHONE_REQUEST_PENDING == getCommunicationParam().getPhoneNumberState()) {
            mTrackingService.trackRequestNumber("pending", getCurrentAdTrackingParameters(),
                    mTrackingUtil.getCurrentUserStatus(getConversation().getCurrentAd(), mXmppCommunicationService), sellerCtaType);
        }
    }

    public boolean isConversationNew() {
        // New means no conversation, no id, no last message, or a last message that is a
        // FakeMessage.
        return mConversation == null || mConversation.getId() == null
                || mConversation.getLastMessage() == null || mConversation.getLastMessage() instanceof FakeMessage;
    }

    public boolean isConversationNotExpire() {
        ConversationStatus conversationStatus = getConversation().getStatus();
        boolean conversationNotExpire;

        // A missing status counts as not expired.
        if (conversationStatus == null) {
            return true;
        }

        // Active only when both the conversation state is ACTIVE and its current ad is active.
        conversationNotExpire = getConversation().getStatus().getConversationState() == Constants.Conversation.ConversationState.ACTIVE && getConversation().getCurrentAd().isAdActive();

        return conversationNotExpire;
    }

    @Override
    public boolean isOwnAd() {
        // False while no conversation or ad is loaded. Otherwise the logged-in id is compared with
        // the id the service derives from the seller id.
        if (getConversation() != null && getConversation().getCurrentAd() != null) {

            return mXmppCommunicationService.getUserIdLogged()
                    .equals(mXmppCommunicationService.getUserId(getConversation().getCurrentAd().getSellerId()));
        }

        return false;
    }

    @Override
    public boolean isAccountOnline() {
        return mXmppCommunicationService.isAccountOnline();
    }

    @Override
    public void markConversationAsRead() {
        // StringUtils.isEmpty is true for both null and "", so conversations without an id are
        // skipped.
        if (!org.apache.commons.lang3.StringUtils.isEmpty(mConversation.getId())) {
            mXmppCommunicationService.markConversationAsRead(mConversation.getId());
        }
    }

    @Override
    public boolean isPhoneRequestEnabled() {
        // False until features load.
        return mFeatures != null && mFeatures.isPhoneRequestEnabled();
    }

    public void updateAdProfile() {
        ChatObserver<Pair<ChatAd, ChatProfile>> observer = buildChatAdProfileObserver();
        // The observer is added to the composite before subscribing, so onDestroy disposes it.
        disposable.add(observer);
        // Zip emits only when both the ad fetch and the profile fetch have emitted, pairing them
        // in order. The work runs on the thread executor and is observed on the post-execution
        // thread.
        Flowable
                .zip(getChatAd.getChatAd(String.valueOf(mConversation.getItemId())),
                        getChatProfile.getChatProfile(mConversation.getProfile().getId()),
                        (chatAd1, chatAd2) -> new Pair<ChatAd, ChatProfile>(chatAd1, chatAd2))
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler()).subscribe(observer);
    }

    public void phoneVisibility() {
        ChatObserver<Boolean> observer = buildPhoneVisibilityObserver();
        // Same pattern: the observer is added to the composite first, the work runs on the
        // executor, and results are observed on the post-execution thread.
        disposable.add(observer);
        getChatPhoneVisibility.getPhoneVisibility(mConversation.getProfile().getExtras(),
                        mConversation.getCurrentAd().getExtras())
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler()).subscribe(observer);
    }

    private ChatObserver<Pair<ChatAd, ChatProfile>> buildChatAdProfileObserver() {
        return new ChatObserver<Pair<ChatAd, ChatProfile>>() {
            @Override
            public void onNext(Pair<ChatAd, ChatProfile> chatAdprofile) {
                // Validity is judged by the profile only. The ad is stored without its own
                // validity check.
                if (chatAdprofile.getSecond().isValid()) {
                    getConversation().setProfile(chatAdprofile.getSecond());
                    getConversation().setCurrentAd(chatAdprofile.getFirst());
                    // Phone visibility is refreshed after each valid profile update, because it
                    // depends on the new profile and ad extras.
                    phoneVisibility();
                    if (getView() != null) {
                        getView().onConversationUpdated();
                        ((MessageContract.View) view).onChatAdSuccess(getConversation().getCurrentAd());
                    }
                } else {
                    ((MessageContract.View) view).onChatUserAdFailure();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((MessageContract.View) view).onChatUserAdFailure();
            }
        };
    }

    @Override
    public void sendLocationMessage(IMapLocation locationModel, Extras message, boolean isSuccessType, Message reply, boolean isCustomReply) {
        HashMap<String, Object> messageData = new HashMap<>();
        messageData.put("location", locationModel);
        // reply may be null. custom_reply is stored as a boolean.
        messageData.put("reply_to", reply);
        messageData.put("custom_reply", isCustomReply);
        getSendMessageUseCase().execute(buildSendMessageObserver(Constants.MessageType.LOCATION), getMessageSendParams(Constants.MessageType.LOCATION, messageData, transformMessageExtras(message, null)));
        // Tracking runs after the send is started, with the reply message used for the CTA type.
        locationMessageTracking(isSuccessType, reply, isCustomReply);
    }

    @Override
    public void sendImageMessage(String imagePath, String thumbNail, Extras messageExtra, Message reply, boolean isCustomReply) {
        HashMap<String, Object> messageData = new HashMap<>();
        // The full gallery path and the thumbnail path go under separate keys.
        messageData.put("local_gallery_url", imagePath);
        messageData.put("local_url", thumbNail);

        messageData.put("reply_to", reply);
        messageData.put("custom_reply", isCustomReply);
        getSendMessageUseCase().execute(buildSendMessageObserver(Constants.MessageType.IMAGE), getMessageSendParams(Constants.MessageType.IMAGE, messageData, transformMessageExtras(messageExtra, null)));
    }

    @Override
    public Constants.MeetingInviteStatus getMeetingStatus() {
        // A conversation with no meeting invite reports NOT_INITIATED.
        if (getConversation().getMeetingInvite() == null) {
            return Constants.MeetingInviteStatus.NOT_INITIATED;
        } else {
            return getConversation().getMeetingInvite().getMeetingInviteStatus();
        }

    }

    public boolean isPhoneCallVisible() {
        // Reflects the last phone-visibility emission, true by default.
        return phoneCallVisible;
    }

    @Override
    public boolean shouldShowMeetingIcon() {
        // All checks must pass: the base class's meeting check first, then an active ad not posted
        // by a business user and an ACTIVE conversation state.
        return shouldMeetingValidForConversation() &&
                getConversation() != null &&
                getConversation().getCurrentAd().isAdActive() &&
                !getConversation().getCurrentAd().isAdPostedByBusinessUser() &&
                (getConversation().getConversationState().getState() == State.ACTIVE);
    }

    @Override
    public boolean isB2CMeetingEnabled() {

        String catId = getConversation().getCurrentAd().getCategoryId();

        // False when the profile has no dealer map. Otherwise the map's values are copied into a
        // list for the category check.
        if (getConversation().getProfile().getDealer() == null) {
            return false;
        }
        ArrayList dealerArrayList = new ArrayList<>(getConversation().getProfile().getDealer().values());

        return extrasRepository.isMeetingC2BEnabled(catId, dealerArrayList);
    }

    @Override
    public boolean shouldShowMeetingTooltip() {
        // Delegates to the repository. Nothing is cached here.
        return extrasRepository.shouldShowMeetingChatToolTip();
    }

    @Override
    public void setShouldShowMeetingTooltip(boolean show) {
        // Delegates to the repository. Nothing is cached here.
        extrasRepository.setMeetingChatToolTip(show);
    }

    @Override
    public void sendTextMessage(String msgText, Extras message, Message reply, boolean isCustomReply) {
        // Null or empty text is silently ignored.
        if (org.apache.commons.lang3.StringUtils.isEmpty(msgText)) {
            return;
        }

        HashMap<String, Object> data = new HashMap<>();
        data.put("reply_to", reply);
        data.put("text_message", msgText);
        data.put("custom_reply", isCustomReply);

        // The only send that merges the stored messageExtras into the caller's extras.
        getSendMessageUseCase().execute(buildSendMessageObserver(Constants.MessageType.TEXT),
                getMessageSendParams(Constants.MessageType.TEXT, data, transformMessageExtras(message, messageExtras)));
    }

    @Override
    public void sendVoiceMessage(String audioFilePath, long duration, Extras message, Message reply, boolean isCustomReply) {
        // Null or empty paths are ignored. The duration is forwarded unchanged.
        if (org.apache.commons.lang3.StringUtils.isEmpty(audioFilePath)) {
            return;
        }

        HashMap<String, Object> data = new HashMap<>();
        data.put("reply_to", reply);
        data.put("custom_reply", isCustomReply);
        data.put("audio_file_path", audioFilePath);
        data.put("duration", duration);

        getSendMessageUseCase().execute(buildSendMessageObserver(Constants.MessageType.VOICE),
                getMessageSendParams(Constants.MessageType.VOICE, data, transformMessageExtras(message, null)));
    }

    @Override
    public void resendFailedMessage(String messageId) {
        // Resends by id through the XMPP service.
        mXmppCommunicationService.resendFailedMessage(messageId);
    }


    @Override
    public void makeOffer(String offerValue, String offerType, Extras messageExtras) {
        // Both the value and the type are required, otherwise nothing is sent.
        if (!org.apache.commons.lang3.StringUtils.isEmpty(offerValue) && !org.apache.commons.lang3.StringUtils.isEmpty(offerType)) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("text_message", offerValue);
            HashMap<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("price", offerType);
            // The offer type is serialized into JSON under "params", so type "fixed" becomes
            // {"price":"fixed"}. The caller's extras are then appended, and the offer is sent as
            // TEXT carrying the value.
            Extras params = new Extras.Builder().addExtra("params", new Gson().toJson(paramsMap)).build();
            params.appendExtras(messageExtras);

            getSendMessageUseCase().execute(buildSendMessageObserver(Constants.MessageType.TEXT),
                    getMessageSendParams(Constants.MessageType.TEXT, data, transformMessageExtras(params, null)));
        }
    }

    @Override
    public void dismissIntervention(Extras messageExtras) {
        // The extras must carry intervention_id as a String, because the cast fails on other
        // types.
        String interventionId = (String) messageExtras.getExtras().get("intervention_id");
        mXmppCommunicationService.deleteInterventionById(interventionId);
    }

    @Override
    public void onAutoReplyToggle(boolean isChecked) {
        // Only auto-reply changes, and the other two fields are copied. Nothing happens before
        // preferences load, and tracking fires before the update's result is known.
        if (mUserPreferences != null) {
            UserPreferences userPreferences = new UserPreferences(mUserPreferences.contextualTipsDisabled, mUserPreferences.inventoryViewOn, isChecked);
            updateUserPreferences(userPreferences, Constants.UserPreferencesType.AUTO_REPLY);
            mTrackingService.trackAutoAnswerPermission(mTrackingUtil.getCurrentAdTrackingParameters(mConversation.getCurrentAd()), isChecked, mConversation.getProfile().getId());
        }
    }

    @Override
    public void onToggleContextualTipsClick() {
        if (mUserPreferences != null) {
            // Flips contextualTipsDisabled. If tips are currently disabled, the new value is false
            // and tracking receives true (enabled).
            UserPreferences userPreferences = new UserPreferences(!mUserPreferences.contextualTipsDisabled, mUserPreferences.inventoryViewOn, mUserPreferences.autoReplyOn);
            mTrackingService.chatChangeContextualTips(!userPreferences.contextualTipsDisabled);
            updateUserPreferences(userPreferences, Constants.UserPreferencesType.CONTEXTUAL_TIP);
        }
    }

    @Override
    public void updateUserPreferences(UserPreferences userPreferences, Constants.UserPreferencesType userPreferencesType) {
        // Marked as user-initiated, so failures reach the view through
        // onUserPreferencesUpdateFailure.
        mSetUserPreferencesUseCase.execute(buildUserPreferencesObserver(true, userPreferencesType), userPreferences);
    }

    @Override
    public void setExtras(Extras extras, Extras messageExtras) {
        // Must be called before the first message emission for handleExtras to see these extras.
        this.extras = extras;
        this.messageExtras = messageExtras;
    }

    @Override
    public void onParentCreated() {
        // Subscribes to presence and sends the open event before the ad and profile refresh
        // starts.
        mXmppCommunicationService.subscribePresenceUpdates(mConversation.getUserId());
        mXmppCommunicationService.sendChatWindowOpenEvent(mConversation);
        updateAdProfile();
    }

    @Override
    public int getMessageCTALimit() {
        int configurationReplyLimit = messageRepository.getMessageSuggestionLimit();
        // The larger of the configured limit and the unread count. With a configuration of 3 and 5
        // unread, it returns 5.
        return Math.max(configurationReplyLimit, unReadMessageCount);
    }

    @Override
    public boolean shouldShowAutoReply(int categoryId) {
        // Features are dereferenced only when the ad is the user's own, so they must be loaded by
        // then. The experiment's first flag must also be on.
        return isOwnAd() && mFeatures.isAutoReply() && extrasRepository.isAutoReplyCategory(categoryId) && featureToggleService.shouldEnableFirstExperiment().getFirst();
    }

    @Override
    public boolean shouldShowOfferMessageCTANudge() {
        // Delegates the display decision to the nudge repository.
        return nudgeDisplayRepository.shouldShowOfferCTANudge();
    }

    @Override
    public void setContactCTANudge() {
        // Records the contact nudge display time.
        nudgeDisplayRepository.updateLastDisplayContactCTANudgeTime();
    }

    @Override
    public void setOfferMessageCTANudge() {
        // Records the offer nudge display time.
        nudgeDisplayRepository.updateLastDisplayOfferCTANudgeTime();

    }

    @Override
    public void setUserDetails(Map<String, String> userDetails) {
        // Writes user_id and ad_id into the caller's map, so the map must be mutable.
        userDetails.put("user_id", mXmppCommunicationService.getAppUserIdLogged());
        userDetails.put("ad_id", String.valueOf(mConversation.getItemId()));
        mSetUserDetailsUseCase.execute(buildSetUserDetailsObserver(), userDetails);
    }

    private ChatObserver<String> getAutoReplyMessageId() {

        return new ChatObserver<String>() {
            @Override
            public void onNext(String autoReplyMessageId) {
                // Passes each emitted id straight to the view.
                getView().newAutoReplyMessageId(autoReplyMessageId);
            }
        };
    }


    private List<Message> addReplySuggestionCta(List<Message> messageSuggestionList) {
        int limit = getMessageCTALimit();

        // Walks from the end of the list backwards and marks at most `limit` messages. With 6
        // messages and a limit of 2, only indices 5 and 4 are marked. A limit of 0 marks none.
        for (int i = messageSuggestionList.size() - 1; i >= 0; i--) {
            if (limit > 0) {
                Message message = messageSuggestionList.get(i);
                message.setSuggestionToShow(true);
                // Only messages addressed to the user that already have suggestion CTAs gain the
                // extra REPLY CTA.
                if (messageHelper.isAddressedToMe(message)) {
                    if (!message.getMessageSuggestionCTAS().isEmpty()) {
                        addReplyTypeMessage(message);
                    }
                }
                limit--;
            } else {
                break;
            }
        }
        return messageSuggestionList;
    }

    private void addReplyTypeMessage(Message message) {
        MessageCTA messageSuggestionCTA = new MessageCTA(stringProvider.getReplyTitle(), MessageCTAAction.REPLY);
        addAttributedReply(messageSuggestionCTA);
        // Appended, so the REPLY CTA comes after any existing suggestions.
        message.getMessageSuggestionCTAS().add(messageSuggestionCTA);
    }

    private void addAttributedReply(MessageCTA messageSuggestionCTA) {
        List<AttributtedTitle> attributtedTitles = new ArrayList<>();
        // The dash is styled dark and the reply title light, added in that order.
        AttributtedTitle dashTitle = new AttributtedTitle(stringProvider.getDash(), styleProvider.getMessageTextColorDark());
        AttributtedTitle replyTitle = new AttributtedTitle(stringProvider.getReplyTitle(), styleProvider.getMessageTextColorLight());
        attributtedTitles.add(dashTitle);
        attributtedTitles.add(replyTitle);
        messageSuggestionCTA.setAttributtedTitles(attributtedTitles);
    }

    public List<Message> getMessages() {
        // Returns the list from the last message emission, or an empty list before any emission.
        return messages;
    }

    public void setMessages(List<Message> messages) {
        // The reference is replaced, not copied, so later in-place CTA changes also appear here.
        this.messages = messages;
    }

}
