/*
 * Renders one offer message as a chat bubble. It shows the formatted seller amount for counter
 * offers and the buyer amount otherwise, under a title chosen by offer status and direction. bind
 * sets the title after the base bind, and bindExtras formats the amount with the ad's thousand
 * separator, currency prefix and the SDK locale. updateReplyLayout mirrors the layout by
 * isIncoming: it picks the bubble and notch drawables, sets margins, and then runs up to four
 * ConstraintSet passes on cdlRootView in a fixed order. bindUserImage chooses between the
 * logged-in user's image and the conversation profile image by whether the ad is one's own.
 */
package com.solrarel.ragnarok.ui.message.holders

import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import com.solrarel.ragnarok.Dimen
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.DrawableIds
import com.solrarel.ragnarok.ChatSdk
import com.solrarel.ragnarok.StringResources2
import com.solrarel.ragnarok.ui.message.adapter.MessageAdapter
import com.solrarel.ragnarok.audio.DrawableUtils
import com.solrarel.ragnarok.audio.MessageHelper2
import com.solrarel.ragnarok.audio.TextViewDrawables
import com.solrarel.ragnarok.domain.constants.Constants
import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.domain.entity.Message
import com.solrarel.ragnarok.domain.entity.OfferMessage
import com.solrarel.ragnarok.domain.utils.CurrencyUtils
import com.solrarel.ragnarok.session.UserAccount
import com.solrarel.ragnarok.ui.utils.AdImageLoader
import com.solrarel.ragnarok.ui.utils.DimenUtils

class MadeOrCounterOfferHolder(
    view: View,
    mesConversation: Conversation,
    loggedInUser: UserAccount,
    onActionListener: MessageAdapter.MessageAdapterListener,
    showAdHeader: Boolean,
    onAnimationCompleteListener: BaseMessageHolder.ReplyAnimationListener
) : ActionableHolder(
    view,
    mesConversation,
    loggedInUser,
    onActionListener,
    showAdHeader,
    onAnimationCompleteListener
) {

    /**
     * bind writes to this on every call, so it must be assigned before bind runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var tvTitle: TextView

    /**
     * Holds the constructor's conversation. bindExtras reads the current ad's separator and
     * currency prefix from it, while bindUserImage uses the inherited conversation property.
     */
    private val conversation3: Conversation

    init {
        conversation3 = mesConversation
    }


    /**
     * Hiding uses GONE, which removes the image from layout so the container's gone margin takes
     * effect. Showing defers to applyUserImageConstraints, which may still leave it INVISIBLE.
     */
    private fun setUserImageHidden(isHidden: Boolean) {
        if (isHidden) userImageViewBase?.visibility = View.GONE else applyUserImageConstraints()
    }

    /**
     * The notch hangs below the bubble and is pinned to the bubble's start edge when incoming or
     * its end edge when outgoing. The opposite side is cleared first so an old anchor from a
     * recycled row cannot centre it.
     */
    private fun updateReplyConstraints() {
        val replyConstraint = ConstraintSet()
        replyConstraint.clone(cdlRootView)
        replyConstraint.connect(ivNotch.id, ConstraintSet.TOP, cdlMessageContainer.id, ConstraintSet.BOTTOM)
        if (isIncoming) {
            replyConstraint.clear(ivNotch.id, ConstraintSet.END)
            replyConstraint.connect(ivNotch.id, ConstraintSet.START, cdlMessageContainer.id, ConstraintSet.START)
        } else {
            replyConstraint.clear(ivNotch.id, ConstraintSet.START)
            replyConstraint.connect(ivNotch.id, ConstraintSet.END, cdlMessageContainer.id, ConstraintSet.END)
        }
        replyConstraint.applyTo(cdlRootView)
    }

    /**
     * Positions the CTA chip group rather than changing its visibility. It is anchored to the
     * bubble's edge and stretched toward the far parent edge, with bias 0 or 1 keeping it flush
     * with the bubble. It does nothing when the group is null.
     */
    private fun updateUserImageVisibility() {
        messageCTAGroup?.let {
            val replyConstraint = ConstraintSet()
            replyConstraint.clone(cdlRootView)
            if (isIncoming) {
                replyConstraint.connect(it.id, ConstraintSet.START, cdlMessageContainer.id, ConstraintSet.START)
                replyConstraint.connect(it.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                replyConstraint.setHorizontalBias(it.id, 0f)
            } else {
                replyConstraint.connect(it.id, ConstraintSet.END, cdlMessageContainer.id, ConstraintSet.END)
                replyConstraint.connect(it.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                replyConstraint.setHorizontalBias(it.id, 1f)
            }
            replyConstraint.applyTo(cdlRootView)
        }
    }

    /**
     * Places the bubble next to the user image with a small margin. The far side reserves the ad
     * image size so the bubble never spans the full row. The gone margin keeps the small gap when
     * the image is GONE. Bias 0 or 1 pushes the bubble toward the sender's side.
     */
    private fun applyMessageContainerConstraints() {
        val adImageSize = DimenUtils.getDimenPixels(
            layoutMakeOfferParent.context,
            Dimen.ad_app_icon_gallery_size
        )
        val smallMargin = DimenUtils.getDimenPixels(layoutMakeOfferParent.context, Dimen.module_small)
        val replyConstraint = ConstraintSet()
        replyConstraint.clone(cdlRootView)
        if (isIncoming) {
            replyConstraint.clear(cdlMessageContainer.id, ConstraintSet.END)
            userImageViewBase?.let {
                replyConstraint.connect(cdlMessageContainer.id, ConstraintSet.START, it.id, ConstraintSet.END)
            }
            replyConstraint.setMargin(cdlMessageContainer.id, ConstraintSet.START, smallMargin)
            replyConstraint.setMargin(cdlMessageContainer.id, ConstraintSet.END, adImageSize)
            replyConstraint.setGoneMargin(cdlMessageContainer.id, ConstraintSet.START, smallMargin)
            replyConstraint.setHorizontalBias(cdlMessageContainer.id, 0f)
        } else {
            replyConstraint.clear(cdlMessageContainer.id, ConstraintSet.START)
            userImageViewBase?.let {
                replyConstraint.connect(cdlMessageContainer.id, ConstraintSet.END, it.id, ConstraintSet.START)
            }
            replyConstraint.setMargin(cdlMessageContainer.id, ConstraintSet.END, smallMargin)
            replyConstraint.setMargin(cdlMessageContainer.id, ConstraintSet.START, adImageSize)
            replyConstraint.setGoneMargin(cdlMessageContainer.id, ConstraintSet.END, smallMargin)
            replyConstraint.setHorizontalBias(cdlMessageContainer.id, 1f)
        }
        replyConstraint.applyTo(cdlRootView)
    }

    /**
     * INVISIBLE keeps the image's space, so the bubble stays at the same offset as in rows that do
     * show the image.
     */
    private fun applyUserImageConstraints() {
        if (isUserImageVisible) {
            userImageViewBase?.visibility = View.VISIBLE
        } else {
            userImageViewBase?.visibility = View.INVISIBLE
        }
    }

    /**
     * Pins the user image to the parent's start edge for incoming rows or its end edge for
     * outgoing rows. The other side is cleared first.
     */
    private fun applyUserImageConstraints2() {
        val adImageSize = DimenUtils.getDimenPixels(
            layoutMakeOfferParent.context,
            Dimen.ad_app_icon_gallery_size
        )
        val smallMargin = DimenUtils.getDimenPixels(layoutMakeOfferParent.context, Dimen.module_small)
        val replyConstraint = ConstraintSet()
        replyConstraint.clone(cdlRootView)
        if (isIncoming) {
            userImageViewBase?.let { replyConstraint.clear(it.id, ConstraintSet.END) }
            userImageViewBase?.let { replyConstraint.connect(it.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START) }
        } else {
            userImageViewBase?.let { replyConstraint.clear(it.id, ConstraintSet.START) }
            userImageViewBase?.let { replyConstraint.connect(it.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END) }
        }
        replyConstraint.applyTo(cdlRootView)
    }

    /**
     * For one's own ad, the image is hidden on incoming rows and shows the logged-in user.
     * Otherwise it is hidden on outgoing rows and shows the conversation profile. Example: isOwnAd
     * false and isIncoming true gives setUserImageHidden(false), then loadProfileImage. The image
     * is loaded even when hidden.
     */
    override fun bindUserImage(message: Message) {
        if (isOwnAd) {
            setUserImageHidden(isIncoming)
            userImageViewBase?.let { AdImageLoader.loadUserImage(imageLoader, it, loggedInUser) }
        } else {
            setUserImageHidden(!isIncoming)
            userImageViewBase?.let {
                AdImageLoader.loadProfileImage(imageLoader, it, conversation.profile)
            }
        }
    }

    /**
     * The cast requires an OfferMessage and throws on any other message or null. Only
     * COUNTER_OFFER shows sellerOffer; every other status shows buyerOffer.
     */
    override fun bindExtras(message: Message?) {
        if ((message as OfferMessage).offerStatus == Constants.OfferStatus.COUNTER_OFFER) {
            val counteredOffer = CurrencyUtils.getFormattedValueWithLocaleWithCurrency(
                message.sellerOffer,
                conversation3.currentAd.separatorThousand,
                ChatSdk.INSTANCE.configProvider.getLocale(),
                conversation3.currentAd.currencyPre
            )
            messageText?.text = counteredOffer
        } else {
            val buyerOffer = CurrencyUtils.getFormattedValueWithLocaleWithCurrency(
                message.buyerOffer,
                conversation3.currentAd.separatorThousand,
                ChatSdk.INSTANCE.configProvider.getLocale(),
                conversation3.currentAd.currencyPre
            )
            messageText?.text = buyerOffer
        }
    }

    override fun bind(message: Message) {
        // The base bind runs first, and the title is set afterwards.
        super.bind(message)
        // Incoming PENDING shows the buyer-offer label, and incoming with any other status shows
        // the seller-offer label. Outgoing always shows the your-offer label.
        if ((message as OfferMessage).offerStatus == Constants.OfferStatus.PENDING) {
            if (isIncoming) tvTitle.text = tvTitle.context.getString(StringResources2.label_buyer_offer_message) else tvTitle.text = tvTitle.context.getString(StringResources2.label_your_offer_message)
        } else {
            if (isIncoming) tvTitle.text = tvTitle.context.getString(StringResources2.label_seller_offer_message) else tvTitle.text = tvTitle.context.getString(StringResources2.label_your_offer_message)
        }
    }

    override fun updateReplyLayout() {
        val adImageSize = DimenUtils.getDimenPixels(
            layoutMakeOfferParent.context,
            Dimen.ad_app_icon_gallery_size
        )
        val smallMargin = DimenUtils.getDimenPixels(layoutMakeOfferParent.context, Dimen.module_small)
        val tinyMargin = DimenUtils.getDimenPixels(layoutMakeOfferParent.context, Dimen.module_tiny)
        // Both casts assume the row sits directly in a RecyclerView and the bubble in a
        // ConstraintLayout; otherwise they throw ClassCastException.
        val lp = layoutMakeOfferParent.layoutParams as RecyclerView.LayoutParams
        val layoutParams = cdlMessageContainer.layoutParams as ConstraintLayout.LayoutParams
        if (isIncoming) {
            layoutMakeOfferParent.gravity = Gravity.START
            // With the banner visible the row's bottom gap is module_tiny; without it,
            // module_small. Either way the bubble keeps the ad image size free on the side away
            // from the sender.
            if (bannerVisible) {
                cdlMessageContainer.setBackgroundResource(DrawableIds.ragnarok_new_made_offer_bubble_other)
                lp.setMargins(0, 0, 0, tinyMargin)
                layoutParams.setMargins(0, 0, adImageSize, 0)
            } else {
                cdlMessageContainer.setBackgroundResource(DrawableIds.ragnarok_new_made_offer_bubble_other)
                lp.setMargins(0, 0, 0, smallMargin)
                layoutParams.setMargins(0, 0, adImageSize, 0)
            }
            ivNotch.setImageResource(DrawableIds.ic_made_offer_notch_other)
        } else {
            layoutMakeOfferParent.gravity = Gravity.END
            if (bannerVisible) {
                cdlMessageContainer.setBackgroundResource(DrawableIds.ragnarok_new_made_offer_bubble_own)
                lp.setMargins(adImageSize, 0, 0, tinyMargin)
                layoutParams.setMargins(adImageSize, 0, 0, 0)
            } else {
                cdlMessageContainer.setBackgroundResource(DrawableIds.ragnarok_new_made_offer_bubble_own)
                lp.setMargins(adImageSize, 0, 0, smallMargin)
                layoutParams.setMargins(adImageSize, 0, 0, 0)
            }
            ivNotch.setImageResource(DrawableIds.ic_notch_made_offer_own)
        }
        ivNotch.visibility = View.VISIBLE
        // Each pass clones cdlRootView's current constraints and applies them back, so later
        // passes build on earlier ones. The bubble pass connects to the user image only after that
        // image has been pinned to the parent.
        updateReplyConstraints()
        applyUserImageConstraints2()
        applyMessageContainerConstraints()
        updateUserImageVisibility()
        // Reassigning the params set above makes each view request a new layout with the new
        // margins.
        layoutMakeOfferParent.layoutParams = lp
        cdlMessageContainer.layoutParams = layoutParams
    }

    /**
     * Hidden messages get their compound drawables cleared. Otherwise the text tint is
     * neutral_main when status is 8 and textColorPrimary for any other status, along with the
     * status icon from MessageHelper2.
     */
    override fun bindContent() {
        if (MessageHelper2.isHidden(message)) {
            TextViewDrawables.setDrawables(showSafetyTipInfo(), 0, 0, 0, 0)
        } else {
            val color = if (message.status == 8) R.color.neutral_main else R.color.textColorPrimary
            DrawableUtils.setCompoundDrawables(
                showSafetyTipInfo(),
                color,
                0,
                0,
                MessageHelper2.getStatusIcon(message),
                0
            )
        }
    }
}
