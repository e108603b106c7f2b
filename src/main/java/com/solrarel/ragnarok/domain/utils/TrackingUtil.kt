package com.solrarel.ragnarok.domain.utils

import com.solrarel.ragnarok.domain.constants.Constants
import com.solrarel.ragnarok.core.data.models.Action
import com.solrarel.ragnarok.domain.entity.ChatAd
import com.solrarel.ragnarok.domain.entity.ChatProfile
import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.domain.entity.Intervention
import com.solrarel.ragnarok.domain.entity.Message
import com.solrarel.ragnarok.core.data.models.Offer
import com.solrarel.ragnarok.domain.entity.questions.Question
import com.solrarel.ragnarok.domain.utils.SystemMessageTracking
import com.solrarel.ragnarok.domain.utils.XmppCommunicationService

interface TrackingUtil {
    fun getExperimentVariantForSmartReply(smartReply: Pair<Boolean, String>, autoReply: Pair<Boolean, String>) : String

    fun getCTAType(message: Message?, isCustomReply: Boolean): String

    fun getResultSetType(position: Int): String

    fun getOfferPrice(offer: Offer, itemPrice: String): String

    fun getRejectedOfferResponse(conversation: Conversation): String

    fun getMeetingFlowType(conversation: Conversation, loggedInUserId: String) : String

    fun getDateTimeForTracking(conversation: Conversation) : String

    fun getPermissionParams(permissionName: String, origin: String): MutableMap<String, Any>

    fun getBuyerId(chatAd: ChatAd, chatProfile: ChatProfile) : String

    fun getAllExperimentVariants() : String

    fun getSemiColonSeparatedString(listOfTags : ArrayList<String>) : String

    fun getUnderScoreSeparatedTwoStrings(firstString : String, secondString : String) : String

    fun getCurrentAdTrackingParameters(ad: ChatAd?): MutableMap<String, Any>

    fun getParamsForHelpfulHints(currentAdTrackingParameters: MutableMap<String, Any>, systemMessageTracking: SystemMessageTracking, yesClicked:Boolean): MutableMap<String, Any>

    fun getParamsForSystemMsg(uuid: String, systemMessageTracking: SystemMessageTracking): MutableMap<String, Any>

    fun getDefaultParams(): MutableMap<String, Any>

    fun getParamsForSystemMsgSafetyTip(currentAdTrackingParameters: MutableMap<String, Any>, systemMessageTracking: SystemMessageTracking): MutableMap<String, Any>

    fun getCurrentUserStatus(chatAd: ChatAd, xmppCommunicationService: XmppCommunicationService): String

    fun getParamsForChatPush(messageID: Any, isInApp: Boolean, resultCount: Int): MutableMap<String, Any>

    fun isNudgeWithOrWithoutNum(showNudgeWithNumber: Boolean): String

    fun getConversationTypeForTracking(conversationType: Constants.Conversation.ConversationType) : String

    fun setChatDisplayScreenParams(params : MutableMap<String, Any>, displayScreenName:String)

    fun setChatInterventionParams(params : MutableMap<String, Any>, intervention: Intervention)

    fun setChatInterventionParamsWithAction( params: MutableMap<String, Any>, intervention: Intervention, action: Action )

    fun getQuestionsParam(question: Question, userType: String, resultSetCount: Int, pageNumber: Int, otherQuestionPriority: String): MutableMap<String, Any>

    fun getMeetingOrigin(origin: String, triggeredAction: String) : String
}
