/*
 * Keeps chat settings, server-provided configuration and UI flags in one private SharedPreferences
 * file named XmppPref, opened once when the class is initialised. Every accessor is static and
 * goes through a small set of typed get and put helpers, so each key is read with a built-in
 * default and written with a synchronous commit. Lists and structured objects are stored as JSON
 * strings and encoded and decoded with the Gson instance from the ChatHelper repository. An empty
 * stored string decodes to an empty list or a newly constructed default object. clear removes
 * every key at once, after which all getters fall back to their defaults.
 */
package com.solrarel.ragnarok.chat.xmpp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.core.entities.ConversationTagPriority;
import com.solrarel.ragnarok.core.entities.Features;
import com.solrarel.ragnarok.core.network.responses.MeetingDocuments;
import com.solrarel.ragnarok.core.network.responses.SellToCmcNudge;
import com.solrarel.ragnarok.core.network.responses.StartupResponse;
import com.solrarel.ragnarok.core.network.responses.meeting.MeetingCity;

import java.util.ArrayList;
import java.util.List;

public class PreferencesStore {

    /**
     * These key strings are what is persisted. Changing one leaves values already stored under the
     * old string unreachable. Each key must also be written and read with the same value type,
     * because SharedPreferences throws ClassCastException on a type mismatch.
     */
    private static final String FEATURES = "features";
    private static final String FORCE_REMOVED = "force_removed";
    private static final String PREV_SESSION_USER_PREFERENCES = "prev_session_user_preferences";
    private static final String SUGGESTIONS_VISIBLE_LIMIT = "suggestions_visible_limit";
    private static final String THREAD_LOAD_PAGE_COUNT = "thread_load_page_count";
    private static final String THREADS_NEXT_PAGE_TOKEN = "threads_next_page_token";
    private static final String USER_PREFERENCES = "user_preferences";

    // Meetings
    private static final String METEING_CATEGORIES = "meeting_categories";
    private static final String METEING_CITY_IDS = "meeting_city_ids";
    private static final String METEING_C2B_CATEGORIES = "meeting_c2b_categories";
    private static final String METEING_C2B_DEALER_TYPES = "meeting_c2b_dealer_types";
    private static final String METEING_DOCUMENTS = "meeting_documents";
    private static final String MEETING_CHAT_TOOLTIP = "meeting_chat_tooltip";
    private static final String MEETING_INBOX_TOOLTIP = "meeting_inbox_tooltip";
    private static final String TRACK_MESSAGE_LOADING = "track_message_loading";


    //Interventions
    private static final String INTERVENTION_METADATA_ETAG = "intervention_metadata_etag";
    private static final String PRICING_ENGINE_CATEGORIES = "pricing_engine_categories";

    // Negotiation
    private static final String NEGOTIATION_CATEGORIES = "negotiation_categories";
    private static final String MAKE_OFFER_NUDGE_THRESHOLD = "make_offer_nudge_threshold";
    private static final String JWT_TOKEN = "jwt_token";
    private static final String NUDGE_TIME_PERIOD_TIME_STAMP = "nudge_time_period_timeStamp";
    private static final String LAST_CONTACT_CTA_NUDGE_SHOW_TIME_STAMP = "last_contact_cta_nudge_show_time_stamp";
    private static final String LAST_OFFER_CTA_NUDGE_SHOW_TIME_STAMP = "last_offer_cta_nudge_show_time_stamp";

    //Auto reply
    private static final String AUTO_REPLY_CATEGORIES = "auto_reply_categories";
    /**
     * This is also the default that getNudgeTimePeriodTimestamp returns when nothing is stored: 12
     * × 60 × 60 × 1000 = 43,200,000.
     */
    public static final Long DEFAULT_NUDGE_PERIOD_MS = 12 * 60 * 60 * 1000L; // 12 hours in ms
    private static final String IS_AUTO_ANSWER_TURN = "is_auto_Answer_turn";

    // Active ad count
    private static final String ACTIVE_AD_COUNT = "active_ad_count";

    //Threads
    private static final String IS_FIRST_COMPLETE_MAM_LOADED = "is_first_complete_mam_loaded";
    private static final String LAST_MESSAGE_RECEIVED_TIMESTAMP = "last_message_received_timestamp";
    /**
     * Initialised during class loading from the ChatHelper singleton's context, so ChatHelper must
     * already hold a context before any member of this class is first used. The field is
     * protected, so subclasses work on the same file.
     */
    protected static SharedPreferences preferences = ChatHelper.getInstance().getContext().getSharedPreferences("XmppPref", Context.MODE_PRIVATE);
    private static final String IDLE_SINCE = "idle_since";
    private static final String CONVERSATION_TAG_PRIORITY = "conversation_tag_priority";
    private static final String LAST_MAM_LOAD_MSG_TIMESENT = "last_mam_load_msg_timesent";
    private static final String DISPLAY_FREQUENCY = "display_frequency_days";
    private static final String MESSAGE_TTL_IN_DAYS = "message_ttl_in_days";
    private static final String SAFETY_TIPS_MESSAGE = "safety_tips";
    private static final String NEXT_SHOWN_SAFETY_TIP_TIME = "next_shown_safety_tip_time";
    private static final String LAST_SYNC_TIME = "last_sync_time";
    private static final String QUESTION_CLOUD_CATEGORIES = "question_cloud_categories";

    // user verification
    private static final String IS_USER_API_COMPLETED = "is_user_api_completed";
    private static final String REPLY_RESTRICTION_THRESHOLD_ERROR = "reply_restriction_threshold_error";
    private static final String REPLY_RESTRICTION_USER_THRESHOLD_ERROR = "reply_restriction_user_threshold_error";
    private static final String REPLY_RESTRICTION_USER = "reply_restriction_user";
    private static final String KYC_API_CALL_DELAY = "kyc_api_call_delay";
    private static final String KYC_REPLY_RESTRICTION_CONFIG = "kyc_reply_restriction_config";
    private static final String O2O_UNLOCK_OFFER_CATEGORIES = "o2o_unlock_offer_categories";
    private static final String O2O_DISMISS_DATE = "o2o_dismiss_date";
    private static final String O2O_OFFER_BANNER = "o2o_offer_banner";
    private static final String INBOX_IMPORTANT_CHATS_TOOLTIP = "inbox_important_chats_tooltip";
    private static final String AUTO_ANSWER_INFO_BANNER = "auto_answer_info_banner";
    private static final String AUTO_ANSWER_ACTION_DIALOG = "auto_answer_action_dialog";

    /**
     * Only a setter for this key appears here; its value is written as a boolean.
     */
    public static void setForceRemoved(boolean forceRemoved) {
        putBooleanPreference(FORCE_REMOVED, forceRemoved);
    }

    public static int getDisplayFrequencyDays() {
        return getIntPreference(DISPLAY_FREQUENCY, 0);
    }

    public static void setDisplayFrequencyDays(int displayDays) {
        putIntPreference(DISPLAY_FREQUENCY, displayDays);
    }


    public static long getLastMessageReceivedTimestamp() {
        return getLongPreference(LAST_MESSAGE_RECEIVED_TIMESTAMP, 0L);
    }

    public static void setLastMessageReceivedTimestamp(long timestamp) {
        putLongPreference(LAST_MESSAGE_RECEIVED_TIMESTAMP, timestamp);
    }

    /**
     * Returns 45 when nothing is stored. The key is written as a long and must not be read through
     * getIntPreference.
     */
    public static long getMessageTtlInDays() {
        return getLongPreference(MESSAGE_TTL_IN_DAYS, 45L);
    }

    public static void setMessageTtlInDays(long days) {
        putLongPreference(MESSAGE_TTL_IN_DAYS, days);
    }

    public static void setLastMamLoadMsgTimesent(long messageTimestamp) {
        putLongPreference(PreferencesStore.LAST_MAM_LOAD_MSG_TIMESENT, messageTimestamp);
    }

    public static long getLastMamLoadMsgTimesent() {
        return getLongPreference(PreferencesStore.LAST_MAM_LOAD_MSG_TIMESENT, 0L);
    }

    /**
     * Uses contains rather than a read, because getLastMamLoadMsgTimesent returns 0 both for a
     * stored 0 and for a missing key.
     */
    public static boolean hasLastMamLoadMsgTimesent() {
        return preferences.contains(LAST_MAM_LOAD_MSG_TIMESENT);
    }

    public static void setFirstCompleteMamLoaded(boolean isFirstCompleteMamLoaded) {
        putBooleanPreference(IS_FIRST_COMPLETE_MAM_LOADED, isFirstCompleteMamLoaded);
    }

    public static boolean isFirstCompleteMamLoaded() {
        return getBooleanPreference(IS_FIRST_COMPLETE_MAM_LOADED, false);
    }

    /**
     * An empty string, not null, stands for no stored tips.
     */
    public static String getSafetyTips() {
        return getStringPreference(SAFETY_TIPS_MESSAGE, "");
    }

    public static void setSafetyTips(String message) {
        putStringPreference(SAFETY_TIPS_MESSAGE, message);
    }

    public static boolean isTrackMessageLoading() {
        return getBooleanPreference(TRACK_MESSAGE_LOADING, false);
    }

    public static void setTrackMessageLoading(boolean isTrackMessageLoading) {
        putBooleanPreference(TRACK_MESSAGE_LOADING, isTrackMessageLoading);
    }

    public static long getNextShownSafetyTipTime() {
        return getLongPreference(NEXT_SHOWN_SAFETY_TIP_TIME, 0L);
    }

    public static void setNextShownSafetyTipTime(long delayTip) {
        putLongPreference(NEXT_SHOWN_SAFETY_TIP_TIME, delayTip);
    }

    public static long getLastSyncTime() {
        return getLongPreference(LAST_SYNC_TIME, 0L);
    }

    public static void setLastSyncTime(long timeInMillis) {
        putLongPreference(LAST_SYNC_TIME, timeInMillis);
    }

    /**
     * Returns a new empty list when the key is missing or holds an empty string; otherwise it
     * decodes the JSON array with the repository Gson. For example, the stored text [3,7] yields a
     * list holding 3 and 7. The question cloud, negotiation, auto reply and meeting category
     * getters follow the same pattern.
     */
    public static List<Integer> getPricingEngineCategories() {
        List<Integer> categoryList = new ArrayList<>();
        String pricing_engine_categories = getStringPreference(PRICING_ENGINE_CATEGORIES, "");

        if (!TextUtils.isEmpty(pricing_engine_categories)) {
            categoryList = ChatHelper.getInstance().getRepository().getGson().fromJson(pricing_engine_categories, new TypeToken<List<Integer>>() {
            }.getType());
        }
        return categoryList;
    }

    /**
     * Passing null stores the JSON text null. Because that string is not empty, the getter decodes
     * it back to null rather than to an empty list.
     */
    public static void setPricingEngineCategories(List<Integer> pricingEngineCategories) {
        String serializedUserInfo = ChatHelper.getInstance().getRepository().getGson().toJson(pricingEngineCategories);
        putStringPreference(PRICING_ENGINE_CATEGORIES, serializedUserInfo);
    }

    public static List<Integer> getQuestionCloudCategories() {
        List<Integer> questionCloudCategories = new ArrayList<>();
        String questionCloudCategoryList = getStringPreference(QUESTION_CLOUD_CATEGORIES, "");
        if (!TextUtils.isEmpty(questionCloudCategoryList)) {
            questionCloudCategories = ChatHelper.getInstance().getRepository().getGson().fromJson(questionCloudCategoryList, new TypeToken<List<Integer>>() {
            }.getType());
        }
        return questionCloudCategories;
    }

    public static void setQuestionCloudCategories(List<Integer> questionCloudCategories) {
        String questionCloudCategoriesJson = ChatHelper.getInstance().getRepository().getGson().toJson(questionCloudCategories);
        putStringPreference(QUESTION_CLOUD_CATEGORIES, questionCloudCategoriesJson);
    }

    /**
     * Boolean flags such as this one read as false until a value is stored.
     */
    public static boolean isUserApiCompleted() {
        return getBooleanPreference(IS_USER_API_COMPLETED, false);
    }

    public static void setUserApiCompleted(boolean isCompleted) {
        putBooleanPreference(IS_USER_API_COMPLETED, isCompleted);
    }

    public static String getReplyRestrictionThresholdError() {
        return getStringPreference(REPLY_RESTRICTION_THRESHOLD_ERROR, "");
    }

    public static void setReplyRestrictionThresholdError(String title) {
        putStringPreference(REPLY_RESTRICTION_THRESHOLD_ERROR, title);
    }

    public static String getReplyRestrictionUserThresholdError() {
        return getStringPreference(REPLY_RESTRICTION_USER_THRESHOLD_ERROR, "");
    }

    public static void setReplyRestrictionUserThresholdError(String title) {
        putStringPreference(REPLY_RESTRICTION_USER_THRESHOLD_ERROR, title);
    }

    public static boolean isReplyRestrictionUser() {
        return getBooleanPreference(REPLY_RESTRICTION_USER, false);
    }

    public static void setReplyRestrictionUser(boolean isReplyRestrictionUser) {
        putBooleanPreference(REPLY_RESTRICTION_USER, isReplyRestrictionUser);
    }

    /**
     * Returns 4000 when unset; the int literal widens to the long parameter.
     */
    public static long getKycApiCallDelay() {
        return getLongPreference(KYC_API_CALL_DELAY, 4000);
    }

    public static void setKycApiCallDelay(long kycDelay) {
        putLongPreference(KYC_API_CALL_DELAY, kycDelay);
    }

    public static List<Integer> getNegotiationCategories() {
        List<Integer> categoryList = new ArrayList<>();
        String negotation_categories = getStringPreference(NEGOTIATION_CATEGORIES, "");

        if (!TextUtils.isEmpty(negotation_categories)) {
            categoryList = ChatHelper.getInstance().getRepository().getGson().fromJson(negotation_categories, new TypeToken<List<Integer>>() {
            }.getType());
        }
        return categoryList;
    }

    public static void setNegotiationCategories(List<Integer> negotationCategories) {
        String serializedUserInfo = ChatHelper.getInstance().getRepository().getGson().toJson(negotationCategories);
        putStringPreference(NEGOTIATION_CATEGORIES, serializedUserInfo);
    }

    public static List<Integer> getAutoReplyCategories() {
        List<Integer> categoryList = new ArrayList<>();
        String autoReplyCategories = getStringPreference(AUTO_REPLY_CATEGORIES, "");

        if (!TextUtils.isEmpty(autoReplyCategories)) {
            categoryList = ChatHelper.getInstance().getRepository().getGson().fromJson(autoReplyCategories, new TypeToken<List<Integer>>() {
            }.getType());
        }
        return categoryList;
    }

    public static void setAutoReplyCategories(List<Integer> autoReplyCategories) {
        String serializedUserInfo = ChatHelper.getInstance().getRepository().getGson().toJson(autoReplyCategories);
        putStringPreference(AUTO_REPLY_CATEGORIES, serializedUserInfo);
    }

    /**
     * Unlike most string getters here, the default is null, so callers can tell an unset etag from
     * a stored one.
     */
    public static String getInterventionMetadataEtag() {
        return getStringPreference(INTERVENTION_METADATA_ETAG, null);
    }

    /**
     * Storing null removes the key, since SharedPreferences.Editor.putString treats a null value
     * as a removal; the getter then returns null again.
     */
    public static void setInterventionMetadataEtag(String etag) {
        putStringPreference(INTERVENTION_METADATA_ETAG, etag);
    }

    /**
     * With no stored value, the default is evaluated at call time. Each read therefore returns the
     * current clock in milliseconds, and two reads can differ.
     */
    public static long getIdleSince() {
        return getLongPreference(IDLE_SINCE, System.currentTimeMillis());
    }

    public static void setIdleSince(long idleSince) {
        putLongPreference(IDLE_SINCE, idleSince);
    }

    /**
     * Returns 5 when no threshold has been stored.
     */
    public static int getMakeOfferNudgeThreshold() {
        return getIntPreference(MAKE_OFFER_NUDGE_THRESHOLD, 5);
    }

    public static void setMakeOfferNudgeThreshold(int threshold) {
        putIntPreference(MAKE_OFFER_NUDGE_THRESHOLD, threshold);
    }

    /**
     * Returns a boxed Long that the long-typed getters unbox. A missing key yields the primitive
     * default, so the result here is never null.
     */
    public static Long getLongPreference(String preference_id, long defaultValue) {
        return preferences.getLong(preference_id, defaultValue);
    }

    public static String getStringPreference(String preference_id, String defaultValue) {
        return preferences.getString(preference_id, defaultValue);
    }

    /**
     * The int helpers are protected while the long, string and boolean helpers are public. Code
     * outside this package and its subclasses can therefore reach int keys only through the named
     * accessors.
     */
    protected static int getIntPreference(String preference_id, int defaultValue) {
        return preferences.getInt(preference_id, defaultValue);
    }

    public static boolean getBooleanPreference(String preference_id, boolean defaultValue) {
        return preferences.getBoolean(preference_id, defaultValue);
    }

    /**
     * Each put opens its own editor and commits synchronously, writing to disk on the calling
     * thread before returning. The boolean result of commit is not passed back to the caller.
     */
    public static void putLongPreference(String preference_id, long value) {
        preferences.edit().putLong(preference_id, value).commit();
    }

    public static void putStringPreference(String preference_id, String value) {
        preferences.edit().putString(preference_id, value).commit();
    }

    public static void putBooleanPreference(String preference_id, boolean value) {
        preferences.edit().putBoolean(preference_id, value).commit();
    }

    protected static void putIntPreference(String preference_id, int value) {
        preferences.edit().putInt(preference_id, value).commit();
    }

    /**
     * Wipes every key in XmppPref, including the JWT token, the pagination token and cached
     * configuration, not only the chat flags; afterwards every getter returns its default.
     */
    public static void clear() {
        preferences.edit().clear().commit();
    }

    public static void setPrevSessionUserPreferences(String userpreferences) {
        putStringPreference(PREV_SESSION_USER_PREFERENCES, userpreferences);
    }

    public static String getPrevSessionUserPreferences() {
        return getStringPreference(PREV_SESSION_USER_PREFERENCES, "");
    }

    public static void setUserPreferences(String userPreferences) {
        putStringPreference(USER_PREFERENCES, userPreferences);
    }

    public static String getUserPreferences() {
        return getStringPreference(USER_PREFERENCES, "");
    }

    /**
     * An empty string, not null, means no next-page token is stored.
     */
    public static String getThreadsNextPageToken() {
        return getStringPreference(THREADS_NEXT_PAGE_TOKEN, "");
    }

    public static void setThreadsNextPageToken(String token) {
        putStringPreference(THREADS_NEXT_PAGE_TOKEN, token);
    }

    public static void setSuggestionsVisibleLimit(int suggestionsVisibleLimit) {
        putIntPreference(SUGGESTIONS_VISIBLE_LIMIT, suggestionsVisibleLimit);
    }

    /**
     * Returns 10 when no limit has been stored.
     */
    public static int getSuggestionsVisibleLimit() {
        return getIntPreference(SUGGESTIONS_VISIBLE_LIMIT, 10);
    }

    public static void setThreadLoadPageCount(int pageCount) {
        putIntPreference(THREAD_LOAD_PAGE_COUNT, pageCount);
    }

    public static int getThreadLoadPageCount() {
        return getIntPreference(THREAD_LOAD_PAGE_COUNT, 0);
    }

    public static void setJwtToken(String token) {
        putStringPreference(JWT_TOKEN, token);
    }

    public static String getJwtToken() {
        return getStringPreference(JWT_TOKEN, "");
    }

    public static void setNudgeTimePeriodTimestamp(long nudgeTimeStampMS) {
        putLongPreference(NUDGE_TIME_PERIOD_TIME_STAMP, nudgeTimeStampMS);
    }

    public static long getNudgeTimePeriodTimestamp() {
        // Defaults to DEFAULT_NUDGE_PERIOD_MS, unboxed from its Long value to the long parameter.
        return getLongPreference(NUDGE_TIME_PERIOD_TIME_STAMP, DEFAULT_NUDGE_PERIOD_MS);
    }

    public static void setLastContactCtaNudgeShowTimeStamp(long lastLdpContactNugdeShowTimeStamp) {
        putLongPreference(LAST_CONTACT_CTA_NUDGE_SHOW_TIME_STAMP, lastLdpContactNugdeShowTimeStamp);
    }

    public static long getLastContactCtaNudgeShowTimeStamp() {
        return getLongPreference(LAST_CONTACT_CTA_NUDGE_SHOW_TIME_STAMP, 0);
    }

    public static void setLastOfferCtaNudgeShowTimeStamp(long lastNudgeShowTimeStamp) {
        putLongPreference(LAST_OFFER_CTA_NUDGE_SHOW_TIME_STAMP, lastNudgeShowTimeStamp);
    }

    public static long getLastOfferCtaNudgeShowTimeStamp() {
        return getLongPreference(LAST_OFFER_CTA_NUDGE_SHOW_TIME_STAMP, 0);
    }

    /**
     * Reads as true until a value is stored.
     */
    public static boolean isAutoAnswerTurn() {
        return getBooleanPreference(IS_AUTO_ANSWER_TURN, true);
    }

    /**
     * Takes a boxed Boolean that is unboxed when passed to putBooleanPreference, so a null
     * argument throws NullPointerException.
     */
    public static void setAutoAnswerTurn(Boolean autoAnswerTurn) {
        putBooleanPreference(IS_AUTO_ANSWER_TURN, autoAnswerTurn);
    }

    /**
     * Stores the caller's string verbatim. getConversationTagPriority later decodes it with Gson,
     * so it must be JSON for a ConversationTagPriority.
     */
    public static void putStringPreferenceConversationTag(String value) {
        putStringPreference(CONVERSATION_TAG_PRIORITY, value);
    }

    /**
     * A missing or empty entry yields a new ConversationTagPriority built with three zeros;
     * otherwise the stored JSON is decoded.
     */
    public static com.solrarel.ragnarok.core.entities.ConversationTagPriority getConversationTagPriority() {
        String serializedConversationTagPriority = getStringPreference(CONVERSATION_TAG_PRIORITY, "");
        com.solrarel.ragnarok.core.entities.ConversationTagPriority conversationTagPriority = null;
        if (TextUtils.isEmpty(serializedConversationTagPriority)) {
            conversationTagPriority = new com.solrarel.ragnarok.core.entities.ConversationTagPriority(0, 0, 0);
        } else {
            conversationTagPriority = ChatHelper.getInstance().getRepository().getGson().fromJson(serializedConversationTagPriority, new TypeToken<ConversationTagPriority>() {
            }.getType());
        }
        return conversationTagPriority;
    }

    public static void setActiveAdCount(int activeAdCount) {
        putIntPreference(ACTIVE_AD_COUNT, activeAdCount);
    }

    public static int getActiveAdCount() {
        return getIntPreference(ACTIVE_AD_COUNT, 0);
    }

    /**
     * Takes already-serialised JSON, unlike the list setters, which serialise for the caller.
     * setMeetingDocuments below works the same way.
     */
    public static void setFeatures(String featuresJson) {
        putStringPreference(FEATURES, featuresJson);
    }

    /**
     * An empty or missing entry returns a default-constructed Features instead of decoding.
     */
    public static Features getFeatures() {
        Features features;
        String serializedFeatures = getStringPreference(FEATURES, "");
        if (TextUtils.isEmpty(serializedFeatures)) {
            features = new Features();
        } else {
            features = ChatHelper.getInstance().getRepository().getGson().fromJson(serializedFeatures, new TypeToken<Features>() {
            }.getType());
        }
        return features;
    }

    public static void setMeetingDocuments(String meetingDocumentsJson) {
        putStringPreference(METEING_DOCUMENTS, meetingDocumentsJson);
    }

    public static MeetingDocuments getMeetingDocuments() {
        MeetingDocuments meetingDocuments = null;
        String serializedMeetingDocuments = getStringPreference(METEING_DOCUMENTS, "");
        if (TextUtils.isEmpty(serializedMeetingDocuments)) {
            meetingDocuments = new MeetingDocuments();
        } else {
            meetingDocuments = ChatHelper.getInstance().getRepository().getGson().fromJson(serializedMeetingDocuments, new TypeToken<MeetingDocuments>() {
            }.getType());
        }
        return meetingDocuments;
    }

    public static void setMeetingCategories(List<Integer> categoryIds) {
        String serializedCategories = ChatHelper.getInstance().getRepository().getGson().toJson(categoryIds);
        putStringPreference(METEING_CATEGORIES, serializedCategories);
    }

    public static List<Integer> getMeetingCategories() {
        List<Integer> categoryIds;
        String serializedCategories = getStringPreference(METEING_CATEGORIES, "");
        if (TextUtils.isEmpty(serializedCategories)) {
            categoryIds = new ArrayList<>();
        } else {
            categoryIds = ChatHelper.getInstance().getRepository().getGson().fromJson(serializedCategories, new TypeToken<List<Integer>>() {
            }.getType());
        }
        return categoryIds;
    }

    /**
     * Serialises whole MeetingCity objects, not just their ids, and getMeetingCityIds decodes them
     * back into MeetingCity instances.
     */
    public static void setMeetingCityIds(List<MeetingCity> meetingCityObjects) {
        String serializedCityIds = ChatHelper.getInstance().getRepository().getGson().toJson(meetingCityObjects);
        putStringPreference(METEING_CITY_IDS, serializedCityIds);
    }

    public static List<MeetingCity> getMeetingCityIds() {
        List<MeetingCity> categoryIds;
        String serializedCategories = getStringPreference(METEING_CITY_IDS, "");
        if (TextUtils.isEmpty(serializedCategories)) {
            categoryIds = new ArrayList<>();
        } else {
            categoryIds = ChatHelper.getInstance().getRepository().getGson().fromJson(serializedCategories, new TypeToken<List<MeetingCity>>() {
            }.getType());
        }
        return categoryIds;
    }

    /**
     * C2B categories and dealer types are stored as lists of strings, unlike the integer category
     * lists elsewhere in this class.
     */
    public static void setMeetingC2bCategories(List<String> categoryIds) {
        String serializedCategories = ChatHelper.getInstance().getRepository().getGson().toJson(categoryIds);
        putStringPreference(METEING_C2B_CATEGORIES, serializedCategories);
    }

    public static List<String> getMeetingC2bCategories() {
        List<String> categoryIds;
        String serializedCategories = getStringPreference(METEING_C2B_CATEGORIES, "");
        if (TextUtils.isEmpty(serializedCategories)) {
            categoryIds = new ArrayList<>();
        } else {
            categoryIds = ChatHelper.getInstance().getRepository().getGson().fromJson(serializedCategories, new TypeToken<List<String>>() {
            }.getType());
        }
        return categoryIds;
    }

    public static void setMeetingC2bDealerTypes(List<String> categoryIds) {
        String serializedCategories = ChatHelper.getInstance().getRepository().getGson().toJson(categoryIds);
        putStringPreference(METEING_C2B_DEALER_TYPES, serializedCategories);
    }

    public static List<String> getMeetingC2bDealerTypes() {
        List<String> categoryIds;
        String serializedCategories = getStringPreference(METEING_C2B_DEALER_TYPES, "");
        if (TextUtils.isEmpty(serializedCategories)) {
            categoryIds = new ArrayList<>();
        } else {
            categoryIds = ChatHelper.getInstance().getRepository().getGson().fromJson(serializedCategories, new TypeToken<List<String>>() {
            }.getType());
        }
        return categoryIds;
    }

    /**
     * The config object is serialised here; when the entry is missing or empty, the getter returns
     * a default-constructed KYCConfig.
     */
    public static void setKycReplyRestrictionConfig(StartupResponse.KYCConfig kycReplyRestrictionConfig) {
        putStringPreference(KYC_REPLY_RESTRICTION_CONFIG, ChatHelper.getInstance().getRepository().getGson().toJson(kycReplyRestrictionConfig));
    }

    public static StartupResponse.KYCConfig getKycReplyRestrictionConfig() {
        StartupResponse.KYCConfig kycReplyRestrictionConfig;
        String serializedCategories = getStringPreference(KYC_REPLY_RESTRICTION_CONFIG, "");
        if (TextUtils.isEmpty(serializedCategories)) {
            kycReplyRestrictionConfig = new StartupResponse.KYCConfig();
        } else {
            kycReplyRestrictionConfig = ChatHelper.getInstance().getRepository().getGson().fromJson(serializedCategories, new TypeToken<StartupResponse.KYCConfig>() {
            }.getType());
        }
        return kycReplyRestrictionConfig;
    }

    public static void setO2oUnlockOfferCategories(SellToCmcNudge sellToCmcNudge) {
        putStringPreference(O2O_UNLOCK_OFFER_CATEGORIES, ChatHelper.getInstance().getRepository().getGson().toJson(sellToCmcNudge));
    }

    /**
     * When nothing is stored, returns a SellToCmcNudge built with -1, 0L and an empty list; that
     * list is an empty anonymous ArrayList subclass.
     */
    public static SellToCmcNudge getO2oUnlockOfferCategories() {
        SellToCmcNudge o2oUnlockOfferCategories;
        String serializedCategories = getStringPreference(O2O_UNLOCK_OFFER_CATEGORIES, "");
        if (TextUtils.isEmpty(serializedCategories)) {
            o2oUnlockOfferCategories = new SellToCmcNudge(-1, 0L, new ArrayList<Integer>() {
            });
        } else {
            o2oUnlockOfferCategories = ChatHelper.getInstance().getRepository().getGson().fromJson(serializedCategories, new TypeToken<SellToCmcNudge>() {
            }.getType());
        }
        return o2oUnlockOfferCategories;
    }

    public static void setO2oDismissDate(long dismissTime) {
        putLongPreference(O2O_DISMISS_DATE, dismissTime);
    }

    /**
     * Returns 0 when no dismiss time is stored, boxed as a Long.
     */
    public static Long getO2oDismissDate() {
        return getLongPreference(O2O_DISMISS_DATE, 0);
    }

    public static void setO2oOfferBanner(boolean visible) {
        putBooleanPreference(O2O_OFFER_BANNER, visible);
    }

    /**
     * Reads as false until a value is stored, unlike the tooltip and dialog flags below.
     */
    public static boolean isO2oOfferBanner() {
        return getBooleanPreference(O2O_OFFER_BANNER, false);
    }

    public static void setInboxImportantChatsTooltip(boolean visible) {
        putBooleanPreference(INBOX_IMPORTANT_CHATS_TOOLTIP, visible);
    }

    /**
     * The tooltip, banner and dialog flags from here to the end read as true until a false value
     * is stored.
     */
    public static boolean isInboxImportantChatsTooltip() {
        return getBooleanPreference(INBOX_IMPORTANT_CHATS_TOOLTIP, true);
    }

    public static void setMeetingInboxTooltip(boolean visible) {
        putBooleanPreference(MEETING_INBOX_TOOLTIP, visible);
    }

    public static boolean isMeetingInboxTooltip() {
        return getBooleanPreference(MEETING_INBOX_TOOLTIP, true);
    }

    public static void setMeetingChatTooltip(boolean visible) {
        putBooleanPreference(MEETING_CHAT_TOOLTIP, visible);
    }

    public static boolean isMeetingChatTooltip() {
        return getBooleanPreference(MEETING_CHAT_TOOLTIP, true);
    }

    public static void setAutoAnswerInfoBanner(boolean visible) {
        putBooleanPreference(AUTO_ANSWER_INFO_BANNER, visible);
    }

    public static boolean isAutoAnswerInfoBanner() {
        return getBooleanPreference(AUTO_ANSWER_INFO_BANNER, true);
    }

    public static void setAutoAnswerActionDialog(boolean visible) {
        putBooleanPreference(AUTO_ANSWER_ACTION_DIALOG, visible);
    }

    public static boolean isAutoAnswerActionDialog() {
        return getBooleanPreference(AUTO_ANSWER_ACTION_DIALOG, true);
    }
}
