/*
 * Supplies user-facing text for the chat, meeting and offer screens from Android string resources,
 * behind the domain StringProvider interface, so domain code gets plain Strings and never touches
 * a Context. Each getter looks up its resource id again on every call and caches nothing, so the
 * result follows the held context's current configuration, such as its locale. Most getters return
 * the resource text unchanged. getDash, getMyLastPriceText and getICanSellText join the text with
 * spaces and a dash, and the expiry getters fill a format placeholder with a day count the caller
 * passes in. The only state is the Context given at construction.
 */
package com.solrarel.ragnarok.data.provider

import android.content.Context

import com.solrarel.ragnarok.data.R
import com.solrarel.ragnarok.domain.provider.StringProvider

/**
 * Every lookup goes through this context, so its resources must contain the ids from this data
 * module's R class; a missing id makes Context.getString throw Resources.NotFoundException rather
 * than return an empty string.
 */
class PlatformStringProvider(val context: Context) : StringProvider {
    override fun getMeetingRequestText(): String = context.getString(R.string.ragnarok_meeting_request)

    override fun getMeetingRequestSentTitle(): String = context.getString(R.string.ragnarok_meeting_request_sent)

    override fun getMeetingRequestReceivedTitle(): String = context.getString(R.string.ragnarok_meeting_request_received)

    override fun getMeetingRequestConfirmedTitle(): String = context.getString(R.string.ragnarok_meeting_request_confirmed)

    override fun getMeetingRequestCancelledTitle(): String = context.getString(R.string.ragnarok_meeting_request_cancelled)

    override fun getMeetingReschedulledText(): String = context.getString(R.string.ragnarok_meeting_reschedulled)

    /**
     * The booking text comes from the meeting accept resource, so changing that resource also
     * changes what this getter returns.
     */
    override fun getMeetingBookingText(): String = context.getString(R.string.ragnarok_meeting_accept)

    override fun getMeetingCancelledLabel(): String = context.getString(R.string.ragnarok_label_meeting_cancel)

    override fun getMeetingOLXCancelledLabel(): String = context.getString(R.string.ragnarok_label_meeting_cancel_olx)

    override fun getMeetingSelfCancelledLabel(): String = context.getString(R.string.ragnarok_label_meeting_you_cancelled)

    override fun getMeetingRequestRescheduleCTATitle(): String = context.getString(R.string.ragnarok_b2c_reschedule_meeting_cta_title)

    override fun getMeetingCancelledText(): String = context.getString(R.string.ragnarok_meeting_cancelled)

    /**
     * The offer conversation tag reuses the seller make-offer call-to-action text from the item
     * detail screen, so editing that resource changes both places.
     */
    override fun getConversationTagOfferText(): String = context.getString(R.string.ragnarok_item_detail_cta_make_offer_seller)

    override fun getUserDisabledMessage(): String = context.getString(R.string.ragnarok_message_user_disable)

    override fun getAdDisabledMessage(): String = context.getString(R.string.ragnarok_message_ad_disable)

    override fun getSomethingHappenTitle(): String = context.getString(R.string.ragnarok_error_title)

    override fun getSendOfferMessage(): String = context.getString(R.string.label_send_offer_message)

    override fun getSendEditOfferMessage(): String = context.getString(R.string.label_send_edit_offer_message)

    override fun getCounterOfferMessage(): String = context.getString(R.string.label_message_couter_offer_message)

    override fun getOfferAcceptMessage(): String = context.getString(R.string.message_accept_offer)

    override fun getOfferRejectMessage(): String = context.getString(R.string.message_reject_offer)

    override fun getReqeustionOfferMessage(): String = context.getString(R.string.message_request_offer)

    override fun getBuyerOfferTitle(): String = context.getString(R.string.label_buyer_offer_title)

    override fun getBuyerOfferPendingDescription(): String = context.getString(R.string.label_buyer_pending_description)

    override fun getSellerAskedBetterOfferDescription(): String = context.getString(R.string.label_ask_for_better_description)

    override fun getSellerNoOfferDescription(): String = context.getString(R.string.label_no_offer_description_seller)

    override fun getSellerNoOfferAgainDescription(): String = context.getString(R.string.label_no_offer_again_description)

    override fun getSellerOfferTitle(): String = context.getString(R.string.label_seller_offer_title)

    override fun getSellerCounterOfferTitle(): String = context.getString(R.string.label_seller_counter_offer_title)

    override fun getSellerPendingDescription(): String = context.getString(R.string.label_seller_pending_description)

    override fun getSellerWaitingNewOfferDescription(): String = context.getString(R.string.label_seller_waiting_for_new_description)

    override fun getNoOfferTitle(): String = context.getString(R.string.label_no_offer_title)

    override fun getSellerWaitingDescription(): String = context.getString(R.string.label_waiting_for_seller_description)

    override fun getBuyerWaitingDescription(): String = context.getString(R.string.label_waiting_for_buyer_description)

    override fun getEditOfferCTATitle(): String = context.getString(R.string.label_edit_offer_cta)

    override fun getLetsGoAHeadCTATitle(): String = context.getString(R.string.label_lets_go_ahead_cta)

    override fun getRequestOfferCTATitle(): String = context.getString(R.string.label_request_offer_cta)

    override fun getMakeNewOfferCTATitle(): String = context.getString(R.string.label_make_new_offer_cta)

    /**
     * The reject-offer button is labelled with the ask-for-more resource, not a resource named for
     * rejecting.
     */
    override fun getRejectOfferCTATitle(): String = context.getString(R.string.label_ask_for_more_button_title)

    override fun getRequestOfferAgainCTATitle(): String = context.getString(R.string.label_request_offer_again_cta)

    override fun getYourOfferTitle(): String = context.getString(R.string.label_your_offer_title)

    override fun getConversationTagMeetingConfirmedText(): String = context.getString(R.string.ragnarok_label_meeting_confirmed)

    override fun getConversationMeetingCancelledBannerText(): String = context.getString(R.string.ragnarok_label_meeting_cancelled_tag_banner)

    override fun getConversationMeetingPendingBannerText(): String = context.getString(R.string.ragnarok_label_meeting_pending_tag_banner)

    override fun getConversationTagMeetingCancelledText(): String = context.getString(R.string.ragnarok_label_meeting_cancelled)

    override fun getConversationTagMeetingDoneText(): String = context.getString(R.string.ragnarok_label_meeting_done)

    override fun getConversationTagMeetingNotDoneText(): String = context.getString(R.string.ragnarok_label_meeting_not_done)

    override fun getConversationTagMeetingPendingText(): String = context.getString(R.string.ragnarok_label_meeting_pending)

    override fun getMeetingRequestNotDoneTitle(): String = context.getString(R.string.ragnarok_meeting_request_not_done)

    override fun getMeetingRequestAcceptCTATitle(): String = context.getString(R.string.ragnarok_meeting_request_accept_cta_title)

    override fun getMeetingRequestDoneTitle(): String = context.getString(R.string.ragnarok_meeting_request_done)

    override fun getMeetingRequestRejectOrModifyCTATitle(): String = context.getString(R.string.ragnarok_meeting_request_modify_cta_title)

    override fun getMeetingRequestViewModifyCTATitle(): String = context.getString(R.string.ragnarok_meeting_request_view_modify_cta_title)

    override fun getConversationTagOfferRejectedText(): String = context.getString(R.string.ragnarok_conversation_tag_offer_rejected)

    override fun getConversationTagPriceAgreedText(): String = context.getString(R.string.ragnarok_conversation_tag_price_agreed)

    override fun getConversationTagOfferReceivedText(): String = context.getString(R.string.ragnarok_conversation_tag_offer_received)

    override fun getConversationTagSellerOfferText(): String = context.getString(R.string.ragnarok_conversation_tag_seller_offer)

    override fun getConversationTagYourOfferText(): String = context.getString(R.string.ragnarok_conversation_tag_your_offer)

    override fun getConversationTagImportantText(): String = context.getString(R.string.ragnarok_conversation_tag_important)

    override fun getPopularQuestionsTitle(): String = context.getString(R.string.ragnarok_label_popular_questions)

    override fun getOkDoneText(): String = context.getString(R.string.ragnarok_label_ok_done)

    /**
     * A trailing space is appended so callers can place text straight after the dash; a dash
     * resource of "X" yields "X ".
     */
    override fun getDash(): String = context.getString(R.string.label_dash) + " "

    /**
     * Builds "resource text + space + dash text". The dash text already ends with a space, so with
     * a resource "A" and dash "X " the result is "A X ", ready for a price to follow.
     */
    override fun getMyLastPriceText(): String = context.getString(R.string.ragnarok_label_my_last_price_is) + " " + dash

    /**
     * Built the same way as getMyLastPriceText: resource "B" with dash "X " gives "B X ".
     */
    override fun getICanSellText(): String = context.getString(R.string.ragnarok_label_i_can_sell_it_for) + " " + dash

    /**
     * Unlike most members here, this one and offerAgreedDescription have no get prefix, so callers
     * must use these exact names.
     */
    override fun offerAgreedTitle(): String = context.getString(R.string.label_offer_agreed_title)

    override fun offerAgreedDescription(): String = context.getString(R.string.label_offer_agreed_description)

    override fun getTypePriceText(): String = context.getString(R.string.ragnarok_label_type_price)

    override fun getConversationBannerOfferRejectedText(): String = context.getString(R.string.ragnarok_conversation_banner_offer_rejected)

    override fun getConversationBannerGoodOfferText(): String = context.getString(R.string.ragnarok_conversation_banner_good_offer)

    override fun getConversationBannerPriceAgreedText(): String = context.getString(R.string.ragnarok_conversation_banner_price_agreed)

    override fun getConversationBannerVeryGoodOfferText(): String = context.getString(R.string.ragnarok_conversation_banner_very_good_offer)

    override fun getConversationBannerCounterOfferText(): String = context.getString(R.string.ragnarok_conversation_banner_counter_offer)

    override fun getLetsMeetCTATitle(): String = context.getString(R.string.label_lets_meet_cta)

    override fun getAskContactCTATitle(): String = context.getString(R.string.label_ask_contact_cta)

    override fun getCallCTATitle(): String = context.getString(R.string.label_call)

    override fun getLetsMeetMessage(): String = context.getString(R.string.message_lets_meet)

    override fun getAskContactMessage(): String = context.getString(R.string.message_ask_contact)

    override fun getCallMessage(): String = context.getString(R.string.message_call)

    override fun getCounterOfferTitle(): String = context.getString(R.string.label_counter_offer_title)

    override fun getLetsMeetAtOlxMessage(): String = context.getString(R.string.ragnarok_label_lets_meet_at_olx)

    override fun getC2BMeetingCancelText(): String = context.getString(R.string.ragnarok_c2b_meeting_cancel)

    /**
     * The C2B confirm text comes from the at-your-store meeting resource, whose name differs from
     * the method's.
     */
    override fun getC2BMeetingConfirmText(): String = context.getString(R.string.ragnarok_meeting_at_your_store)
    /**
     * Use this when the ad expires today; it takes no count. getAdExpiryMessage covers a number of
     * days, and the caller picks between the two.
     */
    override fun getAdTodayExpiryMessage(): String = context.getString(R.string.ragnarok_expiry_message_today)
    /**
     * The resource is a format pattern filled by Kotlin's String.format with the default locale.
     * Because days is a String, the placeholder must accept one, such as %s: a pattern "%s days"
     * with days "3" gives "3 days". A %d placeholder would throw IllegalFormatConversionException,
     * and a pattern with no placeholder ignores the argument.
     */
    override fun getAdExpiryMessage(days: String): String = context.getString(R.string.ragnarok_expiry_message).format(days)
    /**
     * Same formatting rules as getAdExpiryMessage, applied to the user expiry pattern; the
     * placeholder must take a String day count.
     */
    override fun getUserExpiryMessage(days: String): String = context.getString(R.string.ragnarok_user_expiry_message).format(days)
    /**
     * The user counterpart of getAdTodayExpiryMessage, with no count to fill.
     */
    override fun getUserTodayExpiryMessage(): String = context.getString(R.string.ragnarok_user_today_expiry_message)

    /**
     * The return type is inferred as String from format. The same placeholder rules apply to the
     * chat-window expiry pattern, so days fills its first String slot.
     */
    override fun getAdExpiryMessageForWindow(days: String) = context.getString(R.string.ragnarok_expiry_chat_window_message).format(days)

    /**
     * This call-buyer CTA title for the B2C meeting flow comes from a resource separate from
     * getCallCTATitle, so the two can differ.
     */
    override fun getMeetingRequestCallBuyerCTATitle(): String = context.getString(R.string.ragnarok_b2c_call_buyer_cta_title)

    override fun getReplyTitle(): String = context.getString(R.string.ragnarok_label_reply)
}
