/*
 * Adapts the chat layer's DAO, the static PreferencesStore and the ChatHelper singleton into the
 * ExtrasRepository interface used by the domain layer. Ads, profiles and interventions come from
 * the DAO's Flowables. Category lists, thresholds and tooltip flags come from PreferencesStore.
 * Features, user preferences, blocking and MAM state come from ChatHelper. Live streams listen for
 * named broadcasts through RxBroadcastReceiver, and most of them use startWith to emit the current
 * cached value first, so subscribers get a value before any broadcast arrives. A few flags, the
 * predicted-offer chat set and the recommended-price pair live only in this instance's fields, so
 * they start over whenever a new repository is built.
 */
package com.solrarel.ragnarok.data.repository;

import android.content.Context;
import android.content.IntentFilter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solrarel.ragnarok.chat.facade.ChatFacade;
import com.solrarel.ragnarok.xmpp.query.JidRosterQuery;
import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.chat.xmpp.PreferencesStore;
import com.solrarel.ragnarok.chatprogress.helpers.ChatIds;
import com.solrarel.ragnarok.api.error.UserBlockedException;
import com.solrarel.ragnarok.experiments.FeatureExperiments;
import com.solrarel.ragnarok.api.logging.LogService2;
import com.solrarel.ragnarok.api.rx.CacheUpdateEvent;
import com.solrarel.ragnarok.api.rx.Optional;
import com.solrarel.ragnarok.core.data.entities.Ad;
import com.solrarel.ragnarok.core.data.entities.Profile;
import com.solrarel.ragnarok.core.network.responses.SellToCmcNudge;
import com.solrarel.ragnarok.core.network.responses.meeting.MeetingCity;
import com.solrarel.ragnarok.core.xmpp.jid.Jid;
import com.solrarel.ragnarok.data.XmppTransformer;
import com.solrarel.ragnarok.data.util.RxBroadcastReceiver;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.domain.entity.ChatProfile;
import com.solrarel.ragnarok.domain.entity.ConfigDetails;
import com.solrarel.ragnarok.domain.entity.Dealer;
import com.solrarel.ragnarok.domain.entity.Features;
import com.solrarel.ragnarok.domain.entity.InboxTagPriority;
import com.solrarel.ragnarok.domain.entity.MAMStatus;
import com.solrarel.ragnarok.domain.entity.UserPreferences;
import com.solrarel.ragnarok.domain.entity.recommendedprice.ChatAdWithRecommedPrice;
import com.solrarel.ragnarok.domain.entity.recommendedprice.Price;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class ExtrasDbRepository implements ExtrasRepository {

    private final Context context;
    private final ChatFacade xmppDAO;
    private LogService2 logService;
    /**
     * Chat ids for which the predicted-offer dialog was already recorded. It is held in memory
     * only and nothing here removes entries.
     */
    private HashSet<String> predictOfferDialogSet;
    /**
     * Session flag for the auto-answer banner. The constructor sets it to true and it is not
     * persisted, unlike the PreferencesStore-backed flags below.
     */
    private boolean autoAnswerBanner;
    /**
     * In-memory only, so it reads false again for every new repository instance.
     */
    private boolean isCenterBookedInThisSession = false;
    private Gson gson;
    /**
     * The last ad and price pair passed to updateChatAdWithRecommendedPrice. It stays null until
     * that method is first called.
     */
    private ChatAdWithRecommedPrice chatAdWithRecommedPrice;
    private FeatureExperiments featureToggleService;

    public ExtrasDbRepository(Context context, ChatFacade xmppDAO, LogService2 logService, FeatureExperiments featureToggleService) {
        this.context = context;
        this.xmppDAO = xmppDAO;
        gson = new GsonBuilder().create();
        this.logService = logService;
        this.featureToggleService = featureToggleService;
        predictOfferDialogSet = new HashSet<>();
        autoAnswerBanner = true;
    }

    //Will emit a new map of ads, keyed by ad id, for every list of ads the DAO emits.
    @Override
    public Flowable<HashMap<String, ChatAd>> getAdsObservable() {
        return xmppDAO.observeAds()
                .map(ads -> {
                    HashMap<String, ChatAd> adMap = new HashMap<>();
                    for (Ad ad : ads) {
                        ChatAd chatAd = XmppTransformer.getChatAdFromDbEntity(ad.getChatAd());
                        // A later ad with the same id replaces an earlier one in the map.
                        adMap.put(chatAd.getId(), chatAd);
                    }
                    return adMap;
                });
    }

    @Override
    public Flowable<Optional<ChatAd>> getAdObservable(String chatUserId) {
        return Flowable.fromCallable(() -> {
            // The lookup runs at subscription, not when this method is called, so each subscriber
            // reads the current ad. A null result from the transformer becomes an empty Optional.
            ChatAd chatAd = XmppTransformer.getChatAdFromDbEntity(ChatHelper.getInstance().getSyncStrategy().getChatAd(chatUserId));
            return chatAd == null ? Optional.empty() : Optional.of(chatAd);
        });
    }

    @Override
    public List<Integer> getAutoReplyCategories() {
        return PreferencesStore.getAutoReplyCategories();
    }

    @Override
    public boolean isAutoReplyCategory(int categoryID) {
        // The category list is re-read from PreferencesStore on every call, and categoryID is
        // autoboxed to Integer for the contains check.
        return PreferencesStore.getAutoReplyCategories().contains(categoryID);
    }

    @Override
    public boolean isMeetingCategory(int categoryID) {
        // A null meeting-category list is treated as not a meeting category, just as
        // isNegotiationCategory does for its list.
        if (PreferencesStore.getMeetingCategories() != null)
            return PreferencesStore.getMeetingCategories().contains(categoryID);
        return false;
    }

    @Override
    public boolean isPricingEngineCategory(int categoryID) {
        return PreferencesStore.getPricingEngineCategories().contains(categoryID);
    }

    @Override
    public boolean isMeetingC2BEnabled(String categoryId, List<Dealer> dealerList) {
        // True only when the C2B meeting feature is on for this category and at least one dealer's
        // type is in the configured C2B dealer types. A null or empty dealer list gives false. For
        // example, dealer types [A, B] against configured [B] return true on the second dealer.
        if (isC2BMeetingFeatureEnabled(categoryId) && dealerList != null && !dealerList.isEmpty()) {
            for (final Dealer dealer : dealerList) {
                if (PreferencesStore.getMeetingC2bDealerTypes().contains(dealer.getDealerType())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public List<Integer> getO2OUnlockCategories() {
        // Categories, banner duration and good-offer threshold all come from the same
        // SellToCmcNudge config. When that config is absent, this method returns an empty list,
        // getO2OUnlockBannerShowDuration returns 0 and getGoodOfferThresHold returns -1.
        SellToCmcNudge o2oUnlockOfferCategories = PreferencesStore.getO2oUnlockOfferCategories();
        if (o2oUnlockOfferCategories == null) {
            return new ArrayList<>();
        } else {
            return o2oUnlockOfferCategories.getCategories();
        }
    }

    @Override
    public int getMakeOfferNudgeThreshold() {
        return PreferencesStore.getMakeOfferNudgeThreshold();
    }

    @Override
    public void setLastDisplayDateOfO2OBanner(long date) {
        PreferencesStore.setO2oDismissDate(date);
    }

    @Override
    public Long getO2OUnlockBannerShowDuration() {
        SellToCmcNudge o2oUnlockOfferCategories = PreferencesStore.getO2oUnlockOfferCategories();
        if (o2oUnlockOfferCategories == null) {
            return 0L;
        } else {
            return o2oUnlockOfferCategories.getTimePeriod();
        }
    }

    @Override
    public Long getLastDisplayDateOfO2OBanner() {
        return PreferencesStore.getO2oDismissDate();
    }

    @Override
    public int getGoodOfferThresHold() {
        SellToCmcNudge o2oUnlockOfferCategories = PreferencesStore.getO2oUnlockOfferCategories();
        if (o2oUnlockOfferCategories == null) {
            return -1;
        } else {
            return o2oUnlockOfferCategories.getThreshold();
        }
    }

    @Override
    public boolean isNextPageTokenAvailable() {
        // StringUtils.isEmpty is true for both null and a zero-length string, so either one means
        // no next page.
        return !StringUtils.isEmpty(PreferencesStore.getThreadsNextPageToken());
    }

    @Override
    public boolean isNegotiationCategory(int categoryID) {
        if (PreferencesStore.getNegotiationCategories() == null) {
            return false;
        }
        return PreferencesStore.getNegotiationCategories().contains(categoryID);
    }

    @Override
    public void updateChatViewForegroundStatus(Constants.Intervention.DisplayScreen displayScreen, boolean status) {
        ChatHelper connection = ChatHelper.getInstance();
        // Does nothing when the helper or its host is not yet available. On both screens, status
        // true calls onChatVisible and status false calls onChatHidden.
        if (connection != null && connection.getHost() != null) {
            switch (displayScreen) {
                case CHAT_LIST:
                    if (status) {
                        connection.getHost().onChatVisible();
                    } else {
                        connection.getHost().onChatHidden();
                    }
                    break;
                case CHAT_WINDOW:
                    if (status) {
                        connection.getHost().onChatVisible();
                    } else {
                        connection.getHost().onChatHidden();
                    }
                    break;
            }
        }
    }

    @Override
    public Flowable<Integer> getActiveInterventionsCount() {
        // Emits the size of each list the DAO publishes.
        return xmppDAO.observeActiveInterventions()
                .map(list -> list.size());
    }

    @Override
    public List<String> getBuyerMeetingDocuments() {
        return PreferencesStore.getMeetingDocuments().getBuyer();
    }

    @Override
    public List<String> getSellerMeetingDocuments() {
        return PreferencesStore.getMeetingDocuments().getSeller();
    }

    @Override
    public void setAutoAnswerDisplayTurn(boolean status) {
        PreferencesStore.setAutoAnswerTurn(status);
    }

    @Override
    public Boolean isAutoAnswerDisplayTurn() {
        return PreferencesStore.isAutoAnswerTurn();
    }

    @Override
    public boolean isC2BMeetingFeatureEnabled(String categoryid) {
        // Needs both conditions: the global C2B meeting flag from the cached features, and the
        // category id, as a string, in the configured C2B category list.
        return getCachedFeatures().isMeetingC2BEnabled() && PreferencesStore.getMeetingC2bCategories().contains(categoryid);
    }

    @Override
    public boolean isAccountOnline() {
        return ChatHelper.getInstance().getConnection().isAccountOnline();
    }

    @Override
    public String getChatWindowUid() {
        return ChatHelper.getInstance().getHost().getChatWindowUid();
    }

    @Override
    public void setChatWindowUid(String chatWindowUid) {
        ChatHelper.getInstance().getHost().setChatWindowUid(chatWindowUid);
    }

    @Override
    public Constants.MAMStatus getMAMStatus() {
        Constants.MAMStatus status = Constants.MAMStatus.UNDEFINED;
        // LOADING wins: while the service reports MAM loading, this returns LOADING even if a
        // complete load was recorded earlier. With no service and no completed load, the result
        // stays UNDEFINED.
        if (ChatHelper.getInstance().getConnection().getService() != null && ChatHelper.getInstance().getConnection().getService().isMamLoading()) {
            status = Constants.MAMStatus.LOADING;
        } else if (PreferencesStore.isFirstCompleteMamLoaded()) {
            status = Constants.MAMStatus.LOADED_COMPLETELY;
        }
        return status;
    }

    @Override
    public ChatAd getAdByAdId(String adId) {
        // Returns null when the DAO has no ad for this id, unlike getAdByAdIdFlowable, which
        // substitutes a placeholder ad.
        Ad ad = xmppDAO.getAd(adId);
        if (ad == null)
            return null;
        return XmppTransformer.getChatAdFromDbEntity(ad.getChatAd());
    }

    @Override
    public Flowable<CacheUpdateEvent> getMamLoadedUpdates() {
        IntentFilter intentFilter = new IntentFilter("xmpp_on_mam_loaded");
        // Each broadcast is mapped to the shared CacheUpdateEvent instance, so the event carries
        // no payload. There is no initial emission.
        return RxBroadcastReceiver.create(context, intentFilter)
                .map(intent -> CacheUpdateEvent.INSTANCE);
    }

    @Override
    public Flowable<CacheUpdateEvent> xmppConnectionUpdates() {
        IntentFilter intentFilter = new IntentFilter("on_xmpp_service_connected");
        // Same pattern as getMamLoadedUpdates, but for the service-connected broadcast. Nothing is
        // emitted until the next such broadcast.
        return RxBroadcastReceiver.create(context, intentFilter)
                .map(intent -> CacheUpdateEvent.INSTANCE);
    }

    @Override
    public ChatProfile getProfileByProfileId(String profileId) {
        // Null when the DAO has no profile. Otherwise the profile is converted without the phone
        // number, which only getProfilesObservable copies in.
        Profile profile = xmppDAO.getProfile(profileId);
        if (profile == null)
            return null;
        return XmppTransformer.getChatProfileFromDbEntity(profile.getChatProfile());
    }

    @Override
    public Flowable<HashMap<String, ChatProfile>> getProfilesObservable() {
        return xmppDAO.observeAllProfiles()
                .map(profiles -> {
                    HashMap<String, ChatProfile> profilesMap = new HashMap<>();
                    for (Profile profile : profiles) {
                        ChatProfile chatProfile = XmppTransformer.getChatProfileFromDbEntity(profile.getChatProfile());
                        // The phone number is copied from the entity onto the converted profile.
                        // If the transform returns null, the map still gets the profile id as a
                        // key, with a null value.
                        if (chatProfile != null) {
                            chatProfile.setPhone(profile.getPhoneNumber());
                        }
                        profilesMap.put(profile.getId(), chatProfile);
                    }
                    return profilesMap;
                });
    }

    @Override
    public Flowable<Optional<UserPreferences>> getUserPreferences() {
        IntentFilter intentFilter = new IntentFilter("on_user_pref_updated");
        // The startWith emission reads the cache at subscription time, and each preference-updated
        // broadcast reads it again. An empty Optional means the helper has no cached preferences
        // yet.
        return RxBroadcastReceiver.create(context, intentFilter)
                .map(intent -> getCachedUserPreferences())
                .startWith(Flowable.fromCallable(() -> getCachedUserPreferences()));
    }

    private Optional<UserPreferences> getCachedUserPreferences() {
        com.solrarel.ragnarok.core.network.responses.UserPreferences xmppPreferences = ChatHelper.getInstance().getCachedUserPreferences2();
        if (xmppPreferences == null) {
            return Optional.empty();
        } else {
            return Optional.of(XmppTransformer.getUserPreferencesFromXMPP(xmppPreferences));
        }

    }

    @Override
    public Flowable<Features> getFeatures() {
        IntentFilter intentFilter = new IntentFilter("on_features_updated");
        // Same shape as getUserPreferences: the current features first, then a fresh read on each
        // features-updated broadcast.
        return RxBroadcastReceiver.create(context, intentFilter)
                .map(intent -> getCachedFeatures())
                .startWith(Flowable.fromCallable(this::getCachedFeatures));
    }

    @Override
    public Flowable<ConfigDetails> getConfigApiUpdates() {
        // Listens to the user-preference broadcast, not the features broadcast, so a
        // features-updated broadcast alone does not emit a new ConfigDetails on this stream.
        IntentFilter intentFilter = new IntentFilter("on_user_pref_updated");
        return RxBroadcastReceiver.create(context, intentFilter)
                .map(intent -> getConfigDetails())
                .startWith(Flowable.fromCallable(this::getConfigDetails));
    }

    private ConfigDetails getConfigDetails() {
        boolean isUserApiCompleted = PreferencesStore.isUserApiCompleted();
        // Until the user API has completed, ConfigDetails carries null features and null
        // preferences. After that, both are read from the current caches.
        if (!isUserApiCompleted) {
            return new ConfigDetails(isUserApiCompleted, null, null);
        } else {
            Features features = getCachedFeatures();
            UserPreferences userPreferences = XmppTransformer.getUserPreferencesFromXMPP(ChatHelper.getInstance().getCachedUserPreferences2());
            return new ConfigDetails(isUserApiCompleted, features, userPreferences);
        }
    }

    @Override
    public Flowable<ChatAd> getAdByAdIdFlowable(String adId) {
        return xmppDAO.observeAd(adId)
                .map(ads -> {
                    // An empty result yields a placeholder ad marked invalid, with the requested
                    // id and the host's default price and title, so every DAO emission maps to a
                    // ChatAd. Otherwise only the first row is used. String.valueOf turns a null
                    // adId into the text "null".
                    if (ads.isEmpty())
                        return new ChatAd.ChatAdBuilder().setId(String.valueOf(adId))
                                .setPrice(ChatHelper.getInstance().getHost().getDefaultChatAdPrice())
                                .setTitle(ChatHelper.getInstance().getHost().getDefaultChatAdTitle())
                                .setValid(false)
                                .build();
                    else
                        return XmppTransformer.getChatAdFromDbEntity(ads.get(0).getChatAd());
                });
    }

    @Override
    public Features getCachedFeatures() {
        // Converted from the helper's current features on every call rather than cached in this
        // class.
        return XmppTransformer.getFeatures(ChatHelper.getInstance().getFeatures());
    }

    @Override
    public void updateChatAdWithRecommendedPrice(ChatAd chatAd, Price recommendedPrice) {
        // Replaces any earlier pair. There is one slot per repository, not one per ad.
        this.chatAdWithRecommedPrice = new ChatAdWithRecommedPrice(chatAd, recommendedPrice);
    }

    @Override
    public ChatAdWithRecommedPrice getChatAdWithRecommendPrice() {
        return chatAdWithRecommedPrice;
    }

    @Override
    public Flowable<MAMStatus> getMAMStatusUpdates() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("xmpp_on_auth_init");
        intentFilter.addAction("xmpp_on_mam_loaded");
        intentFilter.addAction("on_mam_page_loadstart");
        intentFilter.addAction("on_mam_page_load_more_start");
        // The initial value comes from getMAMStatus and is flagged false. Each broadcast-derived
        // value is flagged true, which separates the snapshot from broadcast-driven updates.
        Flowable<MAMStatus> initialObservable = Flowable.fromCallable(() -> new MAMStatus(getMAMStatus(), false));
        return RxBroadcastReceiver.create(context, intentFilter)
                .map(intent -> {
                    // xmpp_on_auth_init matches none of the branches below, so it maps to
                    // UNDEFINED. For example, an auth-init broadcast arriving after a complete
                    // load emits MAMStatus(UNDEFINED, true).
                    Constants.MAMStatus status = Constants.MAMStatus.UNDEFINED;
                    if ("xmpp_on_mam_loaded".equals(intent.getAction())) {
                        status = Constants.MAMStatus.LOADED_COMPLETELY;
                    } else if ("on_mam_page_loadstart".equals(intent.getAction())) {
                        status = Constants.MAMStatus.LOADING;
                    } else if ("on_mam_page_load_more_start".equals(intent.getAction())) {
                        status = Constants.MAMStatus.LOAD_MORE;
                    }
                    return new MAMStatus(status, true);
                })
                .startWith(initialObservable);
    }

    @Override
    public boolean isCenterBookedInThisSession() {
        return isCenterBookedInThisSession;
    }

    @Override
    public void setCenterBookedInThisSession(boolean centerBooked) {
        isCenterBookedInThisSession = centerBooked;
    }

    @Override
    public void setInboxToolTip(boolean state) {
        PreferencesStore.setInboxImportantChatsTooltip(state);
    }

    @Override
    public boolean shouldShowInboxToolTip() {
        return PreferencesStore.isInboxImportantChatsTooltip();
    }

    @Override
    public void setMeetingChatToolTip(boolean state) {
        PreferencesStore.setMeetingChatTooltip(state);
    }

    @Override
    public boolean shouldShowMeetingChatToolTip() {
        return PreferencesStore.isMeetingChatTooltip();
    }

    @Override
    public void setMeetingInboxToolTip(boolean state) {
        PreferencesStore.setMeetingInboxTooltip(state);
    }

    @Override
    public boolean shouldShowMeetingInboxToolTip() {
        return PreferencesStore.isMeetingInboxTooltip();
    }

    @Override
    public Flowable<Object> setUserDetails(Map<String, String> userDetails) {
        return ChatHelper.getInstance().setUserDetails2(userDetails);
    }

    @Override
    public Flowable<Optional<UserPreferences>> setUserPreferences(UserPreferences userPreferences) {
        com.solrarel.ragnarok.core.network.responses.UserPreferences userPreferencesXMPP = XmppTransformer.getXmppUserPreferences(userPreferences);
        // Sets the auto-reply experiment field from getFirst() of the feature toggle result, cast
        // to Boolean, before the preferences are sent. The helper's response is then mapped back
        // to the domain type.
        userPreferencesXMPP.setAutoReplyExperiment((Boolean) featureToggleService.shouldEnableFirstExperiment().getFirst());
        return ChatHelper.getInstance().setUserPreferences2(userPreferencesXMPP)
                .map(preferences -> Optional.of(XmppTransformer.getUserPreferencesFromXMPP(preferences)));
    }


    @Override
    public int getActiveAdCount() {
        return PreferencesStore.getActiveAdCount();
    }

    @Override
    public void setActiveAdCount(int adCount) {
        PreferencesStore.setActiveAdCount(adCount);
    }

    @Override
    public void setShouldShowAutoAnswerBannerSession(boolean show) {
        autoAnswerBanner = show;
    }

    @Override
    public boolean shouldShowAutoAnswerBannerSession() {
        return autoAnswerBanner;
    }

    @Override
    public void setShouldShowO2OBanner(boolean show) {
        PreferencesStore.setO2oOfferBanner(show);
    }

    @Override
    public boolean shouldShow020Banner() {
        return PreferencesStore.isO2oOfferBanner();
    }

    @Override
    public void setShouldShowAutoAnswerActionDialog(boolean status) {
        PreferencesStore.setAutoAnswerActionDialog(status);
    }

    @Override
    public boolean shouldShowAutoAnswerDialog() {
        return PreferencesStore.isAutoAnswerActionDialog();
    }

    @Override
    public boolean shouldShowAutoAnswerInfoBanner() {
        return PreferencesStore.isAutoAnswerInfoBanner();
    }

    @Override
    public void setShouldShowAutoAnswerInfoBanner(boolean status) {
        PreferencesStore.setAutoAnswerInfoBanner(status);
    }

    @Override
    public boolean shouldShowPredictOfferDialog(String chatId) {
        // Returns true until updatePredictOfferDialog has recorded this chat id. Recording the
        // same id again leaves the set unchanged.
        return !predictOfferDialogSet.contains(chatId);
    }

    @Override
    public void updatePredictOfferDialog(String chatId) {
        predictOfferDialogSet.add(chatId);
    }

    @Override
    public String getUserIdLogged() {
        return ChatHelper.getInstance().getHost().getChatUserId();
    }

    @Override
    public String getAppUserIdLogged() {
        return ChatHelper.getInstance().getHost().getUserId();
    }

    @Override
    public void setCurrentConversationId(String conversationId) {
        ChatHelper instance = ChatHelper.getInstance();
        // Silently skipped when the helper or host is not available, unlike most host accessors in
        // this class, which call through directly.
        if (instance != null && instance.getHost() != null) {
            ChatHelper.getInstance().getHost().setCurrentConversationId(conversationId);
        }
    }

    @Override
    public boolean isAutoReplyOnForUser() {
        // Missing cached preferences count as auto-reply on. Only a cached preferences object with
        // auto-reply off yields false.
        return ChatHelper.getInstance().getCachedUserPreferences2() == null || ChatHelper.getInstance().getCachedUserPreferences2().isAutoReply();
    }

    @Override
    public Flowable<Boolean> verifyIfUserBlocked(String chatUserId) {
        // The block check runs on subscription. A blocked user ends the stream with
        // UserBlockedException; otherwise the stream emits false once and completes.
        return Flowable.create(emitter -> {
            if (ChatHelper.getInstance().getSyncStrategy().isBlocked(getJid(chatUserId))) {
                emitter.onError(new UserBlockedException());
            } else {
                emitter.onNext(false);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<CacheUpdateEvent> blockUser(String chatUserId) {
        // Toggles the state rather than always blocking: a blocked user is unblocked and any other
        // user is blocked. Then one CacheUpdateEvent is emitted and the stream completes. The
        // check and the change run per subscription, so subscribing twice toggles twice.
        return Flowable.defer(() -> Flowable.create(emitter -> {
            if (isUserBlocked(chatUserId)) {
                ChatHelper.getInstance().getSyncStrategy().unblock(getJid(chatUserId));
            } else {
                ChatHelper.getInstance().getSyncStrategy().block(getJid(chatUserId));
            }
            emitter.onNext(CacheUpdateEvent.INSTANCE);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER));
    }

    @Override
    public Flowable<Boolean> getUserBlockStatusUpdate(String chatUserId) {
        IntentFilter intentFilter = new IntentFilter("xmpp_on_user_blocked_unblocked");
        // Starts with this user's current block state, then re-checks it on every block or unblock
        // broadcast. Broadcasts about other users also trigger a re-check, so the same value can
        // be emitted repeatedly.
        return RxBroadcastReceiver.create(context, intentFilter)
                .map(intent -> isUserBlocked(chatUserId))
                .startWith(Flowable.fromCallable(() -> isUserBlocked(chatUserId)));
    }

    @Override
    public boolean isUserBlocked(String chatUserId) {
        return ChatHelper.getInstance().getSyncStrategy().isBlocked(getJid(chatUserId));
    }

    @Override
    public InboxTagPriority getConversationTagPriority() {
        return XmppTransformer.getConversationTagPriority(ChatHelper.getInstance().getTagPriority());
    }

    @Override
    public boolean isAdFallInMeetingEnableCity(String cityId) {
        List<MeetingCity> meetingCityIds = PreferencesStore.getMeetingCityIds();
        // A linear scan comparing each configured city's id with cityId using equals.
        for (MeetingCity city : meetingCityIds) {
            if (city.getId().equals(cityId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public UserPreferences getPrevSessionUserPreferences() {
        return XmppTransformer.getUserPreferencesFromXMPP(ChatHelper.getInstance().getPreviousUserPreferences());
    }

    @Override
    public boolean isCurrentUserBuyer(String conversationId) {
        return ChatIds.isBuyer(conversationId);
    }

    @Override
    public void subscribePresenceUpdates(String converationId) {
        // The JID is built straight from the conversation id, without the domain-suffix step that
        // getJid applies to user ids.
        ChatHelper.getInstance().getConnection().sendPacket((JidRosterQuery.of(ChatIds.buildJidFromId(converationId))));
    }

    @Override
    public Flowable<ChatProfile> getProfileByProfileIdFlowable(String profileId) {
        // The DAO is queried by the bare form of the suffixed JID. An empty result gives a
        // placeholder profile that carries only the requested id.
        return xmppDAO.observeProfiles(getJid(profileId).toBareJid().toString())
                .map(profiles -> {
                    if (profiles.isEmpty())
                        return new ChatProfile.ChatProfileBuilder().setId(profileId).build();
                    else
                        return XmppTransformer.getChatProfileFromDbEntity(profiles.get(0).getChatProfile());
                });
    }

    @Override
    public String getMeetingAvailableCities() {
        List<MeetingCity> meetingCityIds = PreferencesStore.getMeetingCityIds();
        StringBuilder strBuilder = new StringBuilder();
        int i = 0;
        // Writes every name except the last followed by a comma, then the last name alone. For
        // cities A, B, C the loop runs with i = 0 and 1 ("A,B,"), then index 2 appends "C", giving
        // "A,B,C". For an empty list, size() - 1 is -1, the loop is skipped and the guard below
        // leaves an empty string. A single city skips the loop and yields just its name.
        while (i < meetingCityIds.size() - 1) {
            strBuilder.append(meetingCityIds.get(i).getName());
            strBuilder.append(",");
            i++;
        }
        if (!meetingCityIds.isEmpty()) {
            strBuilder.append(meetingCityIds.get(i).getName());
        }
        return strBuilder.toString();
    }

    private Jid getJid(String chatUserId) {
        // Normalises the id with transformToChatUserId before building the Jid, so block checks
        // and profile lookups use the same suffixed form.
        return ChatIds.buildJidFromId(transformToChatUserId(chatUserId));
    }

    @Override
    public String transformToChatUserId(String chatUserId) {
        return ChatIds.withDomainSuffix(chatUserId);
    }
}
