package com.solrarel.ragnarok.domain.negotiation.contract

import com.solrarel.ragnarok.domain.contract.BaseView
import com.solrarel.ragnarok.domain.entity.ChatAd
import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.domain.utils.makeOffer.InputOfferDetails

/**
 * View is what the screen implements; Actions is what it calls for tab choice and offer state.
 */
interface NegotiationContract {
    interface View : BaseView {
        fun selectChatTab()
        fun selectMakeOfferTab()
        fun selectMeetingTab()
        fun updateTabForMeeting()
        /**
         * Conversation IDs are Long here and in setOfferMade, but String in most Actions methods.
         */
        fun showOfferNudgeOnConversationUpdate(conversationID: Long)
    }

    interface Actions {
        fun setOfferMade(conversationId: Long)
        /**
         * Picks the tab from the conversation's offer state and the ad.
         */
        fun selectViewBasedOnConversationOfferState(conversation: Conversation, chatAd: ChatAd)
        fun isQuestionCloudCategory(): Boolean
        fun isUserSeller(userId: String?): Boolean
        fun isOfferNudgeWithCount(): Boolean
        fun shouldShowOfferNotch(conversationId: String, userId: String): Boolean
        fun updateConversationOfferToolTip(conversationId: String)
        fun updatePredictOfferDialogVisibility(conversationId: String)
        fun isPredictOfferDialogShown(conversationId: String): Boolean
        fun shouldShowPredictDialogInOfferTab(conversationId: String): Boolean
        /**
         * Unlike the offer-tab check, the chat-tab check also depends on whether the user is the
         * buyer.
         */
        fun shouldShowPredictDialogInChatTab(conversationId: String, isBuyer: Boolean): Boolean
        fun getOfferDetectedValues(conversationId: String): InputOfferDetails
        fun isOfferWithoutShowingDialog(conversationId: String, isBuyer: Boolean): Boolean
    }
}
