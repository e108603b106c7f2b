/*
 * Binds a message's suggestion chips. Chips are shown only when bindReplyAnimation allows, and a
 * tapped chip is forwarded with its message to the adapter listener. bind runs the base bind, then
 * bindSafetyTip, which either aligns, fills and wires the chip group or hides it as GONE.
 * bindContent throws, so subclasses must override it.
 */
package com.solrarel.ragnarok.ui.message.holders

import android.view.Gravity
import android.view.View

import com.solrarel.ragnarok.ChatSdk
import com.solrarel.ragnarok.ui.message.adapter.MessageAdapter
import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.domain.entity.Message
import com.solrarel.ragnarok.domain.entity.State
import com.solrarel.ragnarok.domain.utils.messages.MessageCTA
import com.solrarel.ragnarok.session.UserAccount
import com.solrarel.ragnarok.ui.widgets.messagecta.MessageCTAListener

open class SuggestionHolder(
    view: View,
    conversation: Conversation, loggedInUser: UserAccount,
    private val onActionListener: MessageAdapter.MessageAdapterListener?, onAnimationCompleteListener: BaseMessageHolder.ReplyAnimationListener
) : BaseMessageHolder(view, conversation, loggedInUser, onAnimationCompleteListener) {

    /**
     * True only when all of these hold: the suggestion is unused, there is at least one CTA,
     * either toggle is on, the message asks for suggestions, and the conversation is not INACTIVE.
     */
    private fun bindReplyAnimation(message: Message): Boolean {
        // Either toggle's first value is enough to enable chips.
        val featureToggleConfig: Boolean =
            (ChatSdk.INSTANCE.featureToggleService.suggestionsToggle().first
                    || ChatSdk.INSTANCE.featureToggleService.quickRepliesToggle().first)
        val shouldShowSafetyTip: Boolean = !message.isSuggestionUsed
        val isEnableMultipleChips = message.messageSuggestionCTAS.isNotEmpty()
        val isNotBlocked: Boolean = conversation.conversationState.state != State.INACTIVE
        return (shouldShowSafetyTip && isEnableMultipleChips
                && featureToggleConfig
                && message.isSuggestionToShow && isNotBlocked)
    }


    override fun bindUserImage(message: Message) {
        super.bindUserImage(message)
    }

    override fun bind(message: Message) {
        super.bind(message)
        bindSafetyTip(message)
    }

    override fun updateReplyLayout() {
        super.updateReplyLayout()
    }

    override fun bindSafetyTip(message: Message) {
        // Set visibility
        if (bindReplyAnimation(message)) {
            messageCTAGroup?.visibility = View.VISIBLE
            // Chips align to the sender's side: start for incoming rows, end for outgoing rows.
            if (isIncoming) {
                messageCTAGroup?.setViewGravity(Gravity.START)
            } else {
                messageCTAGroup?.setViewGravity(Gravity.END)
            }
            // Chips are updated from the message before rendering, so a recycled row never renders
            // the previous message's chips.
            messageCTAGroup?.updateChips(message.messageSuggestionCTAS)
            messageCTAGroup?.renderChips()
            // Set listener
            messageCTAGroup?.setListener(object : MessageCTAListener {
                // The listener is replaced on every bind so it captures the current message. If
                // the adapter listener is null, the tap is dropped.
                override fun onCtaSelected(messageCTA: MessageCTA) {
                    showSafetyTipLayout()?.onCtaSelected(messageCTA, message)
                }
            })
        } else {
            // GONE keeps the hidden group from taking any space in the row.
            messageCTAGroup?.visibility = View.GONE

        }
    }

    /**
     * Returns the listener passed to the constructor, which may be null.
     */
    fun showSafetyTipLayout(): MessageAdapter.MessageAdapterListener? {
        return onActionListener
    }

    /**
     * Open so subclasses can change it. As written it gives the same result as bindReplyAnimation,
     * which already requires at least one CTA.
     */
    open fun bindSafetyTipActions(message: Message): Boolean {
        return bindReplyAnimation(message) && message.messageSuggestionCTAS.isNotEmpty()
    }

    override fun bindContent() {
        // Every call throws, so any subclass that gets its content bound must override this.
        throw AbstractMethodError()
    }


}
