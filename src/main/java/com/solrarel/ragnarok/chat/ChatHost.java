/*
 * Callback contract between the chat core and the host app. The host supplies identity, tokens,
 * configuration, localized strings, ads and profiles. It receives events for chat visibility,
 * uploads, thread loading, interventions, authentication and account state. ChatHelper reads
 * isConfigFlagEnabled and getAppVersion once at construction and checks isUserLogged and
 * getChatUserId before connecting.
 */
package com.solrarel.ragnarok.chat;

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

public interface ChatHost {
    String translate(String localPart);


    void fetchAd(String adId);


    int getConfigNumber();


    String getUserImage(String userId);


    void fetchProfile(String userId);


    String toXmppLocalPart(String localPart);


    String getUserToken();


    Observable<ChatAd> getAd(String adID);


    /**
     * Passed to ChatSettings.setAppName when ChatHelper is created, so later changes are not
     * picked up there.
     */
    String getAppVersion();


    String getChatWindowUid();


    Observable<List<ChatProfile>> getProfiles(List<String> userIds);


    String getUserId();


    String getAppIdentifier();


    String getDefaultChatAdPrice();


    /**
     * Checked together with startup completion each time ChatHelper.getConnection still holds a
     * placeholder; false keeps the null interactor.
     */
    boolean isUserLogged();


    /**
     * A null or empty value makes ChatHelper skip the foreground bind while still starting
     * ClosingService.
     */
    String getChatUserId();


    void showChatServiceUnavailable();


    String getDefaultChatAdTitle();


    /**
     * Receives ChatHelper's lifecycle trace messages, such as foreground changes and logout.
     */
    void log(String message);


    void onChatVisible();


    void onChatHidden();


    /**
     * Read only in the ChatHelper constructor and stored through ChatSettings.setEnabled.
     */
    boolean isConfigFlagEnabled();


    void onThreadLoadingStarted(int threadId);


    String getVoiceMessageBody();


    void setChatWindowUid(String ad);


    void setCurrentConversationId(String conversationId);


    void logError(String message);


    String getUserSuffix();


    String getIncompatibleMessageError();


    void onVoiceMessageUploaded(Message message);


    void onLoginWithLoggedOutUser();


    void onLoginWithUpdatedCredentialsSucceeded(Map<String, String> trackingParams);


    void onChatActivated();


    void renderNotificationOnMessageRecieved(String conversationID, String messageId);


    void onImageUploaded(Message message);


    void onImageUploadFailed(Message message, Throwable throwable, int statusCode, HashMap<String, String> params);


    void onLoginWithUpdatedCredentialsFailed(Map<String, String> trackingParams);


    void onChatDeactivated();


    void logException(Exception exception);


    boolean isValidIntervention(InterventionWithMetadata interventionWithMetadata);


    void onInterventionsInvalidated(List<String> interventionIds);


    void onInterventionReceived(String conversationId, InterventionWithMetadata interventionWithMetadata);


    void onVoiceMessageUploadFailed(Message message, Throwable throwable, int statusCode, HashMap<String, String> tracking);


    void onSystemMessageReceived(Message message);


    void onUpdatingInvalidLoginCredentials(Map<String, String> trackingParams);


    void onAuthFailure(Exception exception, HashMap<String, String> tracking);


    void onAccountStateChanged(Account.State reason);


    void onThreadLoadingCompleted(boolean loadCompleted, int threadId, int messageOnScreenCount, int olderMessagesCount, ConversationType loadingType);


    void onThreadLoadingFailed(int threadId, Throwable throwable, HashMap<String, String> tracking, ConversationType loadingType);
}
