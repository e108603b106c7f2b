/*
 * Declares the helpers that turn chat state into analytics values: short String labels such as CTA
 * type, meeting flow, offer price and user status, and parameter maps keyed by String. Some
 * methods build a map (getDefaultParams, getCurrentAdTrackingParameters, getQuestionsParam).
 * Others take the ad map from getCurrentAdTrackingParameters together with a
 * SystemMessageTracking. The three set methods return nothing, so they can only record values by
 * changing the map passed in.
 */
package com.solrarel.ragnarok.domain.utils;

import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.Action;
import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.domain.entity.ChatProfile;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.Intervention;
import com.solrarel.ragnarok.domain.entity.Message;
import com.solrarel.ragnarok.domain.entity.Offer;
import com.solrarel.ragnarok.domain.entity.questions.Question;
import com.solrarel.ragnarok.domain.utils.SystemMessageTracking;
import com.solrarel.ragnarok.domain.utils.XmppCommunicationService;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;

public interface TrackingUtil {
    String getExperimentVariantForSmartReply(Pair<Boolean, String> smartReply, Pair<Boolean, String> autoReply);

    String getCTAType(Message message, boolean isCustomReply);

    String getResultSetType(int position);

    String getOfferPrice(Offer offer, String itemPrice);

    String getRejectedOfferResponse(Conversation conversation);

    String getMeetingFlowType(Conversation conversation, String loggedInUserId);

    String getDateTimeForTracking(Conversation conversation);

    Map<String, Object> getPermissionParams(String permissionName, String origin);

    String getBuyerId(ChatAd chatAd, ChatProfile chatProfile);

    String getAllExperimentVariants();

    /**
     * Takes an ArrayList rather than any List, so callers holding another List type must copy it
     * first.
     */
    String getSemiColonSeparatedString(ArrayList<String> listOfTags);

    String getUnderScoreSeparatedTwoStrings(String firstString, String secondString);

    Map<String, Object> getCurrentAdTrackingParameters(ChatAd ad);

    Map<String, Object> getParamsForHelpfulHints(Map<String, Object> currentAdTrackingParameters, SystemMessageTracking systemMessageTracking, boolean yesClicked);

    /**
     * The uuid comes as its own argument although SystemMessageTracking carries a uuid too, so the
     * two can differ.
     */
    Map<String, Object> getParamsForSystemMsg(String uuid, SystemMessageTracking systemMessageTracking);

    Map<String, Object> getDefaultParams();

    Map<String, Object> getParamsForSystemMsgSafetyTip(Map<String, Object> currentAdTrackingParameters, SystemMessageTracking systemMessageTracking);

    /**
     * Receives the XmppCommunicationService, whose logged-in user and buyer check are open to the
     * implementation.
     */
    String getCurrentUserStatus(ChatAd chatAd, XmppCommunicationService xmppCommunicationService);

    /**
     * messageID is typed Object, so whatever id form the caller holds can be passed.
     */
    Map<String, Object> getParamsForChatPush(Object messageID, boolean isInApp, int resultCount);

    String isNudgeWithOrWithoutNum(boolean showNudgeWithNumber);

    String getConversationTypeForTracking(Constants.Conversation.ConversationType conversationType);

    void setChatDisplayScreenParams(Map<String, Object> params, String displayScreenName);

    void setChatInterventionParams(Map<String, Object> params, Intervention intervention);

    /**
     * Works like setChatInterventionParams, plus the action taken, and writes into the same params
     * map.
     */
    void setChatInterventionParamsWithAction(Map<String, Object> params, Intervention intervention, Action action);

    Map<String, Object> getQuestionsParam(Question question, String userType, int resultSetCount, int pageNumber, String otherQuestionPriority);

    String getMeetingOrigin(String origin, String triggeredAction);
}
