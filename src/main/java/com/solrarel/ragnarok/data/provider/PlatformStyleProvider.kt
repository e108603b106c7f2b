/*
 * Supplies the Android resource identifiers that the domain-level StyleProvider asks for, so
 * domain code can choose chat and meeting visuals without depending on the data module's R class.
 * Each getter returns a fixed drawable, color or style id straight from R. It does not resolve
 * them into actual colors, drawables or styles. Callers therefore receive plain Int ids and must
 * resolve them against their own resources. No method reads or changes state, so calls can come in
 * any order.
 */
package com.solrarel.ragnarok.data.provider

import android.content.Context
import com.solrarel.ragnarok.data.R
import com.solrarel.ragnarok.domain.provider.StyleProvider

/**
 * The context passed in is kept as a property; none of the getters below read it.
 */
class PlatformStyleProvider(val context: Context) : StyleProvider {
    override fun getMeetingTagPendingIcon(): Int {
        return R.drawable.ragnarok_ic_meeting_pending_tag_icon
    }

    /**
     * This getter and the next form a pair for the conversation offer tag: a rejected offer and an
     * ordinary offer each get their own color id.
     */
    override fun getConversationTagRejectedOfferColor(): Int {
        return R.color.ragnarok_conversation_tag_offer_rejected
    }

    override fun getConversationTagOfferColor(): Int {
        return R.color.ragnarok_conversation_tag_offer
    }

    /**
     * The not-done meeting tag reuses a generic blue-grey conversation tag color rather than a
     * meeting-specific one.
     */
    override fun getMeetingNotDoneTagColor(): Int {
        return R.color.ragnarok_conversation_tag_blue_grey
    }

    /**
     * The dark and light message text variants return two unrelated color ids, so a caller picks
     * one per theme or background.
     */
    override fun getMessageTextColorDark(): Int {
        return R.color.ragnarok_dash_color
    }

    override fun getMessageTextColorLight(): Int {
        return R.color.ragnarok_reply_colors_light
    }

    override fun getConversationTagOfferRejectedIcon(): Int {
        return R.drawable.ic_offer_rejected
    }

    override fun getConversationTagOfferIcon(): Int {
        return R.drawable.ic_offer_received
    }

    override fun getConversationTagPriceAgreedIcon(): Int {
        return R.drawable.ic_price_agreed
    }

    /**
     * The not-filled and filled offer button getters come in matching sets: style here, background
     * next, then text color. Keep each state's three ids consistent when changing one.
     */
    override fun getOfferNotFilledCTAStyle(): Int {
        return R.style.CustomButton_NotFilled
    }

    override fun getOfferFilledCTAStyle(): Int {
        return R.style.CustomButton_FullyFilled
    }

    override fun getOfferNotFilledBackground(): Int {
        return R.drawable.ragnarok_reject_offer_background
    }

    override fun getOfferFilledBackground(): Int {
        return R.drawable.ragnarok_make_offer_filled_background
    }

    override fun getOfferNotFilledTextColor(): Int {
        return R.color.make_offer_button_pressed_stroke
    }

    /**
     * The filled button state uses plain white text.
     */
    override fun getOfferFilledTextColor(): Int {
        return R.color.white
    }

    override fun getCorrectMarkIcon(): Int {
        return R.drawable.ragnarok_ic_correct_icon
    }

    override fun getMeetingFlowStoreIcon(): Int {
        return R.drawable.ragnarok_ic_meeting_store
    }

    override fun getMeetingFlowTransactionIcon(): Int {
        return R.drawable.ragnarok_ic_transaction_icon
    }

    override fun getMeetingDoneIcon(): Int {
        return R.drawable.ragnarok_ic_meeting_done
    }

    override fun getMeetingRequestCalendarIcon(): Int {
        return R.drawable.ragnarok_ic_meeting_calendar_icon
    }

    override fun getMeetingRequestSentIcon(): Int {
        return R.drawable.ragnarok_ic_meeting_request_sent_icon
    }

    override fun getMeetingRequestCancelledIcon(): Int {
        return R.drawable.ragnarok_ic_meeting_request_cancelled_icon
    }

    override fun getMeetingFlowOfferPriceIcon(): Int {
        return R.drawable.ragnarok_ic_offer_price_icon
    }

    override fun getMeetingFlowPriceAgreedIcon(): Int {
        return R.drawable.ragnarok_ic_offer_price_agreed
    }

    /**
     * The cancelled-meeting cross is a half-size close drawable, not a dedicated meeting asset.
     */
    override fun getMeetingCancelledCross(): Int {
        return R.drawable.ragnarok_ic_close_half_size
    }

    override fun getMeetingRequestConfirmedIcon(): Int {
        return R.drawable.ragnarok_ic_meeting_request_confirmed_icon
    }
}
