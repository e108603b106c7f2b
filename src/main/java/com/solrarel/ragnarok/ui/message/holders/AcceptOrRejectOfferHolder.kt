/*
 * Binds an accepted or rejected offer message. bind lets ActionableHolder bind first, then picks
 * the offer amount and formats it with the current ad's currency prefix, suffix and thousands
 * separator. It then sets the status text, status color and offer label. bindExtras sets the
 * message text from the same rejected-or-not check.
 */
package com.solrarel.ragnarok.ui.message.holders

import android.view.View
import android.widget.TextView
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.domain.constants.Constants
import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.domain.entity.Message
import com.solrarel.ragnarok.domain.entity.OfferMessage
import com.solrarel.ragnarok.domain.utils.CurrencyUtils
import com.solrarel.ragnarok.session.UserAccount
import com.solrarel.ragnarok.audio.MessageHelper2
import com.solrarel.ragnarok.ui.message.adapter.MessageAdapter

class AcceptOrRejectOfferHolder(
    view: View,
    private val acceptRejectConversation: Conversation,
    loggedInUser: UserAccount,
    onActionListener: MessageAdapter.MessageAdapterListener,
    isBuyer: Boolean,
    onAnimationCompleteListener: BaseMessageHolder.ReplyAnimationListener,
) : ActionableHolder(view, acceptRejectConversation, loggedInUser, onActionListener, isBuyer, onAnimationCompleteListener) {
    /**
     * Both views must be assigned before bind runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var tvOffer: TextView
    protected lateinit var tvStatus: TextView

    /**
     * The cast throws for a null or non-offer message, so this holder must only receive
     * OfferMessage items.
     */
    override fun bindExtras(message: Message?) {
        if ((message as OfferMessage).getOfferStatus() == Constants.OfferStatus.REJECTED) {
            messageText?.setText(messageText?.context?.getString(R.string.message_reject_offer))
        } else {
            messageText?.setText(messageText?.context?.getString(R.string.message_accept_offer))
        }
    }

    override fun bind(message: Message) {
        super.bind(message)
        val offerMessage = message as OfferMessage
        val offerValue = offerMessage.getBuyerOffer()
        // The seller's counter offer wins when non-empty: seller "150" and buyer "120" give "150",
        // while an empty seller offer falls back to the buyer's.
        val value = if (offerMessage.getSellerOffer().length > 0) offerMessage.getSellerOffer() else offerValue
        val messageConversation = acceptRejectConversation
        val ad = messageConversation.getCurrentAd()
        val currency = ad.currencyPre
        val currencyPost = ad.currencyPost
        val separator = ad.separatorThousand
        val offer = CurrencyUtils.getFormattedValueWithCurrency(value, currency, currencyPost, separator)

        // Rejected offers always use the your-offer label, whichever side sent the message.
        if (offerMessage.getOfferStatus() == Constants.OfferStatus.REJECTED) {
            tvStatus.setText(tvStatus.context.getString(R.string.label_rejected))
            tvStatus.setTextColor(tvStatus.context.getResources().getColor(R.color.ragnarok_reject_color))
            tvOffer.setText(String.format(tvOffer.context.getString(R.string.label_your_offer), offer))
        } else {
            tvStatus.setText(tvStatus.context.getString(R.string.label_accepted_offer))
            tvStatus.setTextColor(tvStatus.context.getResources().getColor(R.color.ragnarok_accepted_title_message))
            // For accepted offers only the label varies, and incoming messages use the your-offer
            // label.
            if (isIncoming) {
                tvOffer.setText(String.format(tvOffer.context.getString(R.string.label_your_offer), offer))
            } else {
                val conversationAcceptRejectId = acceptRejectConversation
                val currentAcceptRejectAdDetail = conversationAcceptRejectId.getCurrentAd()
                // For outgoing messages, the buyer label is used when MessageHelper2.hasText
                // reports text in the ad's sellerId, and the seller label otherwise.
                if (MessageHelper2.hasText(currentAcceptRejectAdDetail.sellerId)) {
                    tvOffer.setText(String.format(tvOffer.context.getString(R.string.label_buyer_offer), offer))
                } else {
                    tvOffer.setText(String.format(tvOffer.context.getString(R.string.label_seller_offer), offer))
                }
            }
        }
    }
}
