package com.solrarel.ragnarok.chat2;

import com.solrarel.ragnarok.chat.model.ConversationType;
import com.solrarel.ragnarok.core.data.models.ChatAd;
import com.solrarel.ragnarok.core.data.models.ChatProfile;
import com.solrarel.ragnarok.core.data.models.InterventionWithMetadata;
import com.solrarel.ragnarok.core.entities.Account;
import com.solrarel.ragnarok.core.entities.Message;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Supplied by the embedding app. ChatHelper reads its debug flag, app version, server URL and
 * login state, and sends its diagnostic lines through log().
 */
public interface ChatHost {

    void setIntervention(String from, InterventionWithMetadata interventionWithMetadata);

    boolean shouldShowIntervention(InterventionWithMetadata interventionWithMetadata);

    void onThreadLoadingStarted(int threadCount);

    Observable<ChatAd> getAd(String adId);

    Observable<List<ChatProfile>> getProfiles(List<String> listingIds);

    /**
     * ChatHelper skips binding the connection while this returns null or empty, but it still
     * starts ClosingService.
     */
    String getChatServerUrl();

    void setChatWindowUid(String uid);

    String getChatWindowUid();

    String getFeatureFlag(String uid);

    String getConfig(String key);

    String getAppVersion();

    String getDeviceModel();

    String getAppName();

    String getDeviceId();

    String getUserId();

    String getAccessToken();

    String getSessionToken();

    String getBaseUrl();

    String getLocale();

    void trackMessageSent(Message message);

    void trackMessageFailure(Message message, Throwable error, int retry, HashMap<String, String> conviva);

    void trackMessageSendFailure(Message message, Throwable error, int retry, HashMap<String, String> conviva);

    void trackMessageReceived(Message message);

    void trackEvent(String event);

    void trackEventWithData(Map<String, String> data);

    void trackScreen(String screen);

    void trackScreenWithData(Map<String, String> data);

    void log(String message);

    void reportException(Exception exception);

    void reportExceptionWithData(Exception exception, HashMap<String, String> data);

    void trackSession(boolean isStart, int threadCount, int actionHorizon, int unReadCount, ConversationType type);

    void trackFailure(int reason, Throwable throwable, HashMap<String, String> conviva, ConversationType conversationType);

    void setProperty(String key, String value);

    void clearCache();

    /**
     * Read once, when ChatHelper is created, to switch ChatSettings on or off.
     */
    boolean isDebugBuild();

    void setDetails(Map<String, String> details);

    void setTags(List<String> tags);

    int getUnreadCount();

    /**
     * ChatHelper creates a real ServiceInteractorImpl only when this is true and startup has
     * completed.
     */
    boolean isUserLogged();

    void resetState();

    void setCurrentConversationId(String conversationId);

    void setLanguage(String language);

    String translate(String text);

    void disconnect();

    void startListening();

    void stopListening();

    void refresh();

    void setAccountState(Account.State state);

    void trackMessage(Message message);
}
