/*
 * Turns a Conversation into a ConversationState: an ACTIVE or INACTIVE flag plus one text per
 * display place. Checks run in a fixed order: an unconfirmed profile first, then an inactive
 * conversation, then a non-active ad. An inactive conversation gets an expiry text, the same-day
 * variant when days is "0", otherwise one carrying the days value. The list and window texts are
 * built by identical branches.
 */
package com.solrarel.ragnarok.domain.utils

import com.solrarel.ragnarok.domain.constants.Constants
import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.domain.entity.ConversationState
import com.solrarel.ragnarok.domain.entity.DisplayOn
import com.solrarel.ragnarok.domain.entity.State
import com.solrarel.ragnarok.domain.provider.StringProvider
import java.util.EnumMap

class ConversationUtil(var stringProvider: StringProvider) {

    private fun getConversationMessageForList(conversation: Conversation): String {
        val conversationMessage: String
        // With an unconfirmed profile the ad is ignored: an inactive conversation gives the user
        // expiry text, and any other state gives the user-disabled text.
        if (conversation.profile.profileStatus != Constants.ProfileStatus.CONFIRMED) {
            if (conversation.status.conversationState == Constants.Conversation.ConversationState.INACTIVE) {
                // days is compared as a string; "0" picks the same-day text, and any other value
                // must be non-null because of the !! below.
                if (conversation.status.days == "0")
                    conversationMessage = stringProvider.userTodayExpiryMessage
                else
                    conversationMessage = stringProvider.getUserExpiryMessage(conversation.status.days!!)

            } else {
                conversationMessage = stringProvider.userDisabledMessage
            }
        } else if (conversation.status.conversationState == Constants.Conversation.ConversationState.INACTIVE) {
            if (conversation.status.days == "0")
                conversationMessage = stringProvider.getAdTodayExpiryMessage()
            else
                conversationMessage = stringProvider.getAdExpiryMessage(conversation.status.days!!)
        } else {
            // Only an ACTIVE ad yields an empty text. For example, a confirmed profile, an active
            // conversation and an ACTIVE ad produce "".
            conversationMessage = if (conversation.currentAd.chatAdStatus == Constants.ChatAdStatus.ACTIVE) "" else stringProvider.getAdDisabledMessage()
        }
        return conversationMessage

    }

    /**
     * This mirrors getConversationMessageForList branch for branch; a change to one needs the same
     * change here, or the list and window texts will differ.
     */
    private fun getConversationMessageForWindow(conversation: Conversation): String {
        val conversationMessage: String
        if (conversation.profile.profileStatus != Constants.ProfileStatus.CONFIRMED) {
            if (conversation.status.conversationState == Constants.Conversation.ConversationState.INACTIVE) {
                if (conversation.status.days == "0")
                    conversationMessage = stringProvider.userTodayExpiryMessage
                else
                    conversationMessage = stringProvider.getUserExpiryMessage(conversation.status.days!!)

            } else {
                conversationMessage = stringProvider.userDisabledMessage
            }
        } else if (conversation.status.conversationState == Constants.Conversation.ConversationState.INACTIVE) {
            if (conversation.status.days == "0")
                conversationMessage = stringProvider.getAdTodayExpiryMessage()
            else
                conversationMessage = stringProvider.getAdExpiryMessage(conversation.status.days!!)
        } else {
            conversationMessage = if (conversation.currentAd.chatAdStatus == Constants.ChatAdStatus.ACTIVE) "" else stringProvider.getAdDisabledMessage()
        }
        return conversationMessage
    }

    /**
     * Returns INACTIVE as soon as any check holds. Unlike the texts, it also treats a NOT_EXISTED
     * response status as inactive: a confirmed profile, active conversation and ACTIVE ad with
     * NOT_EXISTED give INACTIVE while both texts stay "".
     */
    private fun setConversationState(conversation: Conversation): State {
        return if (conversation.profile.profileStatus != Constants.ProfileStatus.CONFIRMED) {
            State.INACTIVE
        } else if (conversation.status.conversationState == Constants.Conversation.ConversationState.INACTIVE) {
            State.INACTIVE
        } else if (conversation.currentAd.chatAdStatus != Constants.ChatAdStatus.ACTIVE) {
            State.INACTIVE
        } else if (conversation.profile.responseStatus == Constants.ResponseStatus.Status.NOT_EXISTED)
            State.INACTIVE
        else State.ACTIVE
    }

    fun getConversationState(conversation: Conversation): ConversationState {
        // The EnumMap keyed by DisplayOn holds one text per display place, and both entries are
        // filled before the state object is built.
        val displayOn = EnumMap<DisplayOn, String>(DisplayOn::class.java)
        displayOn[DisplayOn.LIST] = getConversationMessageForList(conversation)
        displayOn[DisplayOn.WINDOW] = getConversationMessageForWindow(conversation)
        return ConversationState(setConversationState(conversation), displayOn)
    }
}
