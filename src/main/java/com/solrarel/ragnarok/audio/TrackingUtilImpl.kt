/*
 * Turns chat entities, offers, meeting invites, interventions, questions and experiment toggles
 * into the string labels and key-value maps used as tracking parameters. Most methods are pure
 * mappings from a status, flag or position to a fixed label. The map builders either start from
 * getDefaultParams or add keys to a map the caller passes in and hand back that same instance.
 * Shared helpers do the joining: getSemiColonSeparatedString for the experiment list, and
 * getUnderScoreSeparatedTwoStrings for meeting date/time and meeting origins.
 */
package com.solrarel.ragnarok.audio

import android.text.TextUtils
import com.solrarel.ragnarok.ChatSdk
import com.solrarel.ragnarok.chatprogress.helpers.ChatIds
import com.solrarel.ragnarok.domain.constants.Constants
import com.solrarel.ragnarok.domain.entity.Action
import com.solrarel.ragnarok.domain.entity.ChatAd
import com.solrarel.ragnarok.domain.entity.ChatProfile
import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.domain.entity.Intervention
import com.solrarel.ragnarok.domain.entity.Message
import com.solrarel.ragnarok.domain.entity.Offer
import com.solrarel.ragnarok.domain.entity.questions.Question
import com.solrarel.ragnarok.domain.utils.SystemMessageTracking
import com.solrarel.ragnarok.domain.utils.TrackingUtil
import com.solrarel.ragnarok.domain.utils.XmppCommunicationService
import com.solrarel.ragnarok.domain.utils.messages.MessageCTAAction
import com.solrarel.ragnarok.experiments.FeatureExperiments

/**
 * Holds no state apart from the experiment service, which only getAllExperimentVariants reads.
 */
class TrackingUtilImpl(private val featureToggleService : FeatureExperiments) : TrackingUtil{

    /**
     * Smart reply wins when both flags are true; with neither enabled the variant is an empty
     * string.
     */
    override fun getExperimentVariantForSmartReply(smartReply: Pair<Boolean, String>, autoReply: Pair<Boolean, String>) : String{
        return when {
            smartReply.first -> smartReply.second
            autoReply.first -> autoReply.second
            else -> ""
        }
    }

    /**
     * A custom reply is labelled "custom_reply" even when a message is also present; with no
     * message and no custom reply the label is empty.
     */
    override fun getCTAType(message: Message?, isCustomReply: Boolean): String {
        return when {
            isCustomReply -> { "custom_reply"}
            message != null  -> { "smart_reply"}
            else -> { ""}
        }
    }

    /**
     * Any non-negative position, including 0, counts as picked from suggestions; -1 or lower means
     * the user typed the text.
     */
    override fun getResultSetType(position: Int) = if(position > -1){
        "suggested"
    }else "typed"

    /**
     * A counter offer reports the seller's figure, while rejected, pending and accepted offers
     * report the buyer's; any other status falls back to the listed item price.
     */
    override fun getOfferPrice(offer: Offer, itemPrice: String) = when(offer.status) {
        Constants.OfferStatus.COUNTER_OFFER -> offer.sellerOffer
        Constants.OfferStatus.REJECTED, Constants.OfferStatus.PENDING, Constants.OfferStatus.ACCEPTED -> offer.buyerOffer
        else -> itemPrice
    }

    /**
     * Only a REJECTED status maps to the "better offer asked" label; every other status is treated
     * as a seller offer.
     */
    override fun getRejectedOfferResponse(conversation: Conversation) = if (conversation.offer.status ==
        Constants.OfferStatus.REJECTED) {
        "in_response_to_better_offer_asked"
    } else
        "in_response_to_offer_by_seller"

    override fun getMeetingFlowType(conversation: Conversation, loggedInUserId: String) : String {
        // Stays "no_meeting" when there is no invite or its status matches none of the branches
        // below.
        var meetingFlow: String = "no_meeting"
        conversation.meetingInvite?.let {
            meetingFlow = when (conversation.meetingInvite.meetingInviteStatus) {
                Constants.MeetingInviteStatus.PENDING, Constants.MeetingInviteStatus.RESCHEDULED -> {
                    // Pending and rescheduled invites are split by who asked: the logged-in user
                    // sees "meeting_sent", the other side "meeting_received".
                    if (conversation.meetingInvite.requestedBy == loggedInUserId) {
                        "meeting_sent"
                    } else {
                        "meeting_received"
                    }
                }
                Constants.MeetingInviteStatus.ACCEPTED -> {
                    "confirmed"
                }
                Constants.MeetingInviteStatus.REJECTED, Constants.MeetingInviteStatus.OLX_CANCELLED -> {
                    "cancelled"
                }
                Constants.MeetingInviteStatus.DONE -> { "done"}
                Constants.MeetingInviteStatus.NOT_DONE -> { "not_done"}
                else -> meetingFlow
            }
        }
        return meetingFlow
    }

    override fun getDateTimeForTracking(conversation: Conversation) : String{
        if(conversation.meetingInvite != null){
            // Joins date and time with an underscore, e.g. date "D" and time "T" give "D_T".
            return getUnderScoreSeparatedTwoStrings(conversation.meetingInvite.date, conversation.meetingInvite.time)
        }
        return ""
    }

    override fun getPermissionParams(permissionName: String, origin: String): MutableMap<String, Any> {
        val permissionsMap = getDefaultParams()
        permissionsMap["permission_for"] = permissionName
        permissionsMap["origin"] = origin
        return permissionsMap
    }

    override fun getBuyerId(chatAd: ChatAd, chatProfile: ChatProfile) : String{
        // The profile id is passed through ChatIds.stripDomainSuffix before it is compared or
        // returned.
        val buyerId = ChatIds.stripDomainSuffix(chatProfile.id)
        val adSeller = chatAd.sellerId
        val userId = ChatSdk.INSTANCE.userStatusListener.getUserAccount().userId
        // A logged-in user who is not the ad's seller is the buyer
        return if (userId == adSeller) {
            // When the logged-in user owns the ad, the buyer is the other chat participant.
            buyerId
        } else {
            userId
        }
    }
    override fun getAllExperimentVariants() : String {
        // Each toggle returns a pair whose second value is the variant name. orEmpty turns a null
        // variant into "", and the joiner then drops it. List order sets the order in the output
        // string.
        val experimentsList = ArrayList<String>()
        experimentsList.add(featureToggleService.shouldEnablePricingEngine().second.orEmpty())
        experimentsList.add(featureToggleService.shouldEnableFourthExperiment().second.orEmpty())
        experimentsList.add(featureToggleService.shouldEnableFirstExperiment().second.orEmpty())
        experimentsList.add(featureToggleService.shouldEnableSecondExperiment().second.orEmpty())
        experimentsList.add(featureToggleService.shouldEnableSixthExperiment().second.orEmpty())
        experimentsList.add(featureToggleService.shouldEnablePricingEngine().second.orEmpty())
        experimentsList.add(featureToggleService.shouldEnableNegotiationExperiment().second.orEmpty())
        experimentsList.add(featureToggleService.shouldEnableThirdExperiment().second.orEmpty())
        experimentsList.add(featureToggleService.shouldDisableNegotiationExperimentWithoutMAF().second.orEmpty())
        experimentsList.add(featureToggleService.shouldShowOfferCTANudge().second.orEmpty())
        experimentsList.add(featureToggleService.shouldShowICanSellItCTA().second.orEmpty())
        experimentsList.add(featureToggleService.shouldShowMyLastPriceCTA().second.orEmpty())
        experimentsList.add(featureToggleService.shouldShowContactCTANudge().second.orEmpty())
        experimentsList.add(featureToggleService.shouldShowContactCTAWithNumber().second.orEmpty())
        experimentsList.add(featureToggleService.shouldEnableInboxExperiment().second.orEmpty())
        return getSemiColonSeparatedString(experimentsList)
    }

    override fun getSemiColonSeparatedString(listOfTags : ArrayList<String>) : String{
        // Blank tags are skipped so no empty segments appear, e.g. ["a", "", "b"] becomes "a;b";
        // an all-empty list gives "".
        val filteredList = ArrayList<String>()
        for (tag in listOfTags){
            if(tag.isNotEmpty())   filteredList.add(tag)
        }
        return  filteredList.joinToString(";")
    }

    override fun getUnderScoreSeparatedTwoStrings(firstString : String?, secondString : String?) : String{
        // Uses Kotlin's nullable String plus, so a null argument is written as the text "null",
        // e.g. (null, "x") gives "null_x".
        return firstString.plus("_").plus(secondString)
    }

    override fun getCurrentAdTrackingParameters(ad: ChatAd?): MutableMap<String, Any> {
        val params = getDefaultParams()
        // Ad fields are added only for a non-null ad with a category id that is neither null nor
        // empty; otherwise the returned map is empty.
        if (ad != null && !TextUtils.isEmpty(ad.categoryId)) {
            params["category_id"] = ad.categoryId
            params["item_id"] = ad.id
            params["creation_date"] = ad.creationDate
            params["seller_id"] = ad.sellerId
            params["item_price"] = ad.rawPrice
        }
        return params
    }

    override fun getParamsForHelpfulHints(currentAdTrackingParameters: MutableMap<String, Any>,
                                          systemMessageTracking: SystemMessageTracking, yesClicked:Boolean): MutableMap<String, Any> {
        // Writes into the caller's map and returns that same instance, so the caller sees the
        // added keys.
        this.putSystemMessageParams(currentAdTrackingParameters, systemMessageTracking)
        // A "no" answer is recorded as an empty reply_type, not as a separate label.
        currentAdTrackingParameters["reply_type"] = if (yesClicked) {"Yes"} else {""}
        return currentAdTrackingParameters
    }


    override fun getParamsForSystemMsg(uuid: String, systemMessageTracking: SystemMessageTracking): MutableMap<String, Any> {
        val params = getDefaultParams()
        // item_id holds the uuid argument, while interv_msg_id comes from the tracking object's
        // own uuid in putSystemMessageParams.
        params["item_id"] = uuid

        this.putSystemMessageParams(params, systemMessageTracking)
        this.putReasonParam(params, systemMessageTracking)

        return params
    }

    override fun getDefaultParams(): MutableMap<String, Any> {
        // Each call returns a new, empty map, so maps built by different calls are never shared.
        return HashMap()
    }

    override fun getParamsForSystemMsgSafetyTip(currentAdTrackingParameters: MutableMap<String, Any>, systemMessageTracking: SystemMessageTracking): MutableMap<String, Any> {
        // Same keys as getParamsForSystemMsg, but added to the caller's map instead of a fresh
        // one.
        this.putSystemMessageParams(currentAdTrackingParameters, systemMessageTracking)
        this.putReasonParam(currentAdTrackingParameters, systemMessageTracking)

        return currentAdTrackingParameters
    }

    override fun getCurrentUserStatus(chatAd: ChatAd, xmppCommunicationService: XmppCommunicationService): String {
        // The buyer-or-seller decision is left to the XMPP service, given the ad's seller id.
        return if (xmppCommunicationService.isCurrentUserBuyer(chatAd.sellerId)) {
            "buyer"
        } else
            "seller"
    }

    override fun getParamsForChatPush(messageID: Any, isInApp: Boolean, resultCount: Int): MutableMap<String, Any> {
        val pushMap = getDefaultParams()
        pushMap["resultset_id"] = messageID
        pushMap["result_count"] = resultCount
        pushMap["reason"] = if (isInApp){"in_app"} else "push"
        // push_origin is always "offline_message"; only reason changes, between in-app display and
        // a system push.
        pushMap["push_origin"] = "offline_message"
        return pushMap
    }

    private fun putReasonParam(map: MutableMap<String, Any>, systemMessageTracking: SystemMessageTracking?) {
        if (systemMessageTracking != null) {
            // A null subtitle is stored as "" so the map never holds a null value.
            map["reason"] = (systemMessageTracking.subtitle) ?: ""
        }
    }

    private fun putSystemMessageParams(map: MutableMap<String, Any>, systemMessageTracking: SystemMessageTracking?) {
        // A null tracking object leaves the map unchanged.
        if (systemMessageTracking != null) {
            map["result_set_format"] = systemMessageTracking.systemMessageLayoutName
            map["resultset_type"] = systemMessageTracking.systemSubTypeName
            map["interv_msg_id"] = systemMessageTracking.uuid
        }
    }

    override fun isNudgeWithOrWithoutNum(showNudgeWithNumber: Boolean): String {return nudgeNumberSuffix(showNudgeWithNumber)}

    /**
     * Holds the label logic that isNudgeWithOrWithoutNum returns.
     */
    fun nudgeNumberSuffix(showNudgeWithNumber: Boolean) : String  = if(showNudgeWithNumber) "with_num" else "without_num"

    override fun getConversationTypeForTracking(conversationType: Constants.Conversation.ConversationType) : String {
        // Conversation types other than SELLER and BUYER are reported as "all".
        return when(conversationType){
            Constants.Conversation. ConversationType.SELLER -> {"sell"}
            Constants.Conversation. ConversationType.BUYER -> {"buy"}
            else -> {"all"}
        }
    }

    override fun setChatDisplayScreenParams(params : MutableMap<String, Any>, displayScreenName:String){
        params["seen_at"] = displayScreenName
    }

    /**
     * Assigns each key directly, replacing any value already in the map under the same key.
     */
    override fun setChatInterventionParams(params : MutableMap<String, Any>, intervention: Intervention){
        params["interv_msg_id"] = intervention.id
        params["intervention_id"] = intervention.interventionMetaDataId
        params["intervention_type"] = intervention.interventionMetadata.type
        params["item_id"] = intervention.itemId
        // The intervention's display screens are joined with underscores, e.g. ["chat", "inbox"]
        // gives "chat_inbox"; an empty list gives "".
        var screensToDisplayAt = intervention.interventionMetadata.displayScreen.joinToString("_")
        params["shown_at"] = screensToDisplayAt
    }

    override fun setChatInterventionParamsWithAction(
        params: MutableMap<String, Any>,
        intervention: Intervention,
        action: Action
    ) {
        params["interv_msg_id"] = intervention.id
        params["intervention_id"] = intervention.interventionMetaDataId
        params["intervention_type"] = intervention.interventionMetadata.type
        params["item_id"] = intervention.itemId
        var screensToDisplayAt = intervention.interventionMetadata.displayScreen.joinToString("_")
        params["shown_at"] = screensToDisplayAt
        // Adds the same intervention keys as setChatInterventionParams, plus the chosen action's
        // id and label.
        params["action_id"] = action.id
        params["intellichat_label"] = action.displayText
    }

    override fun getQuestionsParam(question: Question, userType: String, resultSetCount: Int, pageNumber: Int, otherQuestionPriority: String): MutableMap<String, Any> {
        val params = getDefaultParams()
        // Question fields are stored under generic tracking keys: the question text goes under
        // reason and its priority under resultset_id.
        params["chosen_option"] = question.id
        params["search_type"] = question.subTopic
        params["reason"] = question.text
        params["flow_type"] = userType
        params["select_from"] = question.topic
        params["page_number"] = pageNumber
        params["result_count"] = resultSetCount
        params["resultset_type"] = otherQuestionPriority
        params["resultset_id"] = question.priority
        return params
    }

    override fun getMeetingOrigin(origin: String, triggeredAction: String) : String{
        // triggeredAction is compared with enum constant names, so it must match them exactly,
        // case included. For example, REJECT_OR_MODIFY_MEETING with origin "chat" gives
        // "reject_modify_chat".
        when (triggeredAction) {
            MessageCTAAction.ON_CHAT_CLICK.name -> {return "inbox"}
            MessageCTAAction.MEETING_ICON.name -> {return "meeting_icon"}
            MessageCTAAction.REJECT_OR_MODIFY_MEETING.name -> {return getUnderScoreSeparatedTwoStrings("reject_modify", origin)}
            MessageCTAAction.ACCEPT_MEETING.name -> {return getUnderScoreSeparatedTwoStrings("accept", origin)}
            MessageCTAAction.VIEW_OR_MODIFY_MEETING.name -> {return getUnderScoreSeparatedTwoStrings("view_modify", origin)}
        }
        // Any other action string gives an empty origin.
        return ""
    }
}
