/*
 * Declares a broad repository for chat side data. It covers the logged-in user ids, XMPP and MAM
 * streams, category checks, banner and tooltip flags, cached profiles and ads, user preferences,
 * config updates and user blocking. Many boolean setters here have a matching shouldShow or is
 * query, such as setInboxToolTip with shouldShowInboxToolTip and setCenterBookedInThisSession with
 * isCenterBookedInThisSession.
 */
package com.solrarel.ragnarok.domain.repository;

import com.solrarel.ragnarok.api.rx.Optional;
import com.solrarel.ragnarok.api.rx.CacheUpdateEvent;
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

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface ExtrasRepository {

    Flowable<CacheUpdateEvent> xmppConnectionUpdates();

    Flowable<CacheUpdateEvent> getMamLoadedUpdates();

    Flowable<MAMStatus> getMAMStatusUpdates();

    void setLastDisplayDateOfO2OBanner(long lastDisplayDate);

    String getUserIdLogged();

    String getAppUserIdLogged();

    String transformToChatUserId(String userId);

    /**
     * The parameter is named as a chat user id, the same form that transformToChatUserId above
     * returns.
     */
    void subscribePresenceUpdates(String chatUserId);

    /**
     * This returns the Constants.MAMStatus value once, while getMAMStatusUpdates streams the
     * entity MAMStatus type; the two share a name but are different types.
     */
    Constants.MAMStatus getMAMStatus();

    String getChatWindowUid();

    void setChatWindowUid(String chatWindowUid);

    void setCurrentConversationId(String conversationId);

    List<Integer> getO2OUnlockCategories();

    /**
     * Returns a boxed Long, unlike the primitive long taken by setLastDisplayDateOfO2OBanner, so a
     * null result is allowed by the type and unboxing it unchecked throws NullPointerException.
     */
    Long getLastDisplayDateOfO2OBanner();

    boolean shouldShow020Banner();

    void setShouldShowO2OBanner(boolean flag);

    /**
     * Also a boxed Long, so the same null caution applies before arithmetic on the duration.
     */
    Long getO2OUnlockBannerShowDuration();

    int getMakeOfferNudgeThreshold();

    int getGoodOfferThresHold();

    Flowable<Integer> getActiveInterventionsCount();

    boolean isAutoReplyOnForUser();

    List<String> getSellerMeetingDocuments();

    List<String> getBuyerMeetingDocuments();

    String getMeetingAvailableCities();

    boolean isAccountOnline();

    boolean isAdFallInMeetingEnableCity(String carCity);

    boolean isMeetingCategory(int categoryId);

    boolean isNegotiationCategory(int categoryId);

    boolean isPricingEngineCategory(int categoryLeaf);

    boolean isAutoReplyCategory(int categoryId);

    List<Integer> getAutoReplyCategories();

    /**
     * The same DisplayScreen enum keys interventions in InterventionRepository, so foreground
     * status is tracked per screen of that type.
     */
    void updateChatViewForegroundStatus(Constants.Intervention.DisplayScreen displayScreen, boolean foreground);

    void setActiveAdCount(int currentActiveAdCount);

    void setInboxToolTip(boolean flag);

    void setMeetingInboxToolTip(boolean flag);

    void setMeetingChatToolTip(boolean flag);

    void setShouldShowAutoAnswerActionDialog(boolean flag);

    void setShouldShowAutoAnswerInfoBanner(boolean flag);

    void setShouldShowAutoAnswerBannerSession(boolean flag);

    void setAutoAnswerDisplayTurn(boolean flag);

    void setCenterBookedInThisSession(boolean flag);

    boolean shouldShowAutoAnswerDialog();

    boolean isCenterBookedInThisSession();

    boolean shouldShowAutoAnswerInfoBanner();

    boolean shouldShowAutoAnswerBannerSession();

    /**
     * Returns a boxed Boolean though setAutoAnswerDisplayTurn takes a primitive; using a null
     * result directly in a condition throws NullPointerException.
     */
    Boolean isAutoAnswerDisplayTurn();

    Flowable<Features> getFeatures();

    boolean shouldShowPredictOfferDialog(String s);

    void updatePredictOfferDialog(String conversationId);

    boolean shouldShowInboxToolTip();

    boolean shouldShowMeetingInboxToolTip();

    boolean shouldShowMeetingChatToolTip();

    /**
     * Profiles and ads each have a synchronous lookup, a per-id Flowable stream and a whole-map stream
     * keyed by String id.
     */
    ChatProfile getProfileByProfileId(String profileId);
    Flowable<ChatProfile> getProfileByProfileIdFlowable(String profileId);
    Flowable<HashMap<String, ChatProfile>> getProfilesObservable();

    ChatAd getAdByAdId(String adId);
    Flowable<ChatAd> getAdByAdIdFlowable(String adId);
    Flowable<HashMap<String, ChatAd>> getAdsObservable();
    /**
     * RxJava 2 streams cannot carry null, so the Optional wrapper is what lets an absent ad be
     * emitted, unlike getAdByAdIdFlowable above.
     */
    Flowable<Optional<ChatAd>> getAdObservable(String adId);

    int getActiveAdCount();

    ChatAdWithRecommedPrice getChatAdWithRecommendPrice();

    void updateChatAdWithRecommendedPrice(ChatAd chatAd, Price price);

    Features getCachedFeatures();

    UserPreferences getPrevSessionUserPreferences();

    /**
     * Both the getter and the setter stream preferences as Optional, while
     * getPrevSessionUserPreferences returns a plain value.
     */
    Flowable<Optional<UserPreferences>> getUserPreferences();

    Flowable<Optional<UserPreferences>> setUserPreferences(UserPreferences userPreferences);

    Flowable<Object> setUserDetails(Map<String, String> map);

    InboxTagPriority getConversationTagPriority();


    Flowable<ConfigDetails> getConfigApiUpdates();

    /**
     * Block state is offered four ways: a status stream, a blocking action that streams a
     * CacheUpdateEvent, a synchronous check and a Flowable verification.
     */
    Flowable<Boolean> getUserBlockStatusUpdate(String userId);

    Flowable<CacheUpdateEvent> blockUser(String userId);

    boolean isUserBlocked(String userId);

    boolean isCurrentUserBuyer(String userId);

    Flowable<Boolean> verifyIfUserBlocked(String userId);


    boolean isNextPageTokenAvailable();

    boolean isC2BMeetingFeatureEnabled(String userId);

    /**
     * Takes the category id as a String, unlike the int ids of the other category checks, along
     * with Dealer entries passed as configDetails.
     */
    boolean isMeetingC2BEnabled(String categoryId, List<Dealer> configDetails);

}
