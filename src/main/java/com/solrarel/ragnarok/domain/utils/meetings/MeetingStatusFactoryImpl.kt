/*
 * Builds the meeting card from the conversation's invite and offer. The invite status chooses
 * title, icon and CTAs in one when; whether this user requested the meeting and whether they are
 * the seller pick among the CTAs, and whether they cancelled picks the rejection label. The offer
 * then decides the price label and the price step of the flow, while the invite status alone
 * decides the store and transaction steps.
 */
package com.solrarel.ragnarok.domain.utils.meetings

import com.solrarel.ragnarok.api.logging.LogService2
import com.solrarel.ragnarok.domain.constants.Constants
import com.solrarel.ragnarok.domain.constants.Constants.MeetingInviteStatus
import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.domain.provider.StringProvider
import com.solrarel.ragnarok.domain.provider.StyleProvider
import com.solrarel.ragnarok.domain.utils.messages.MessageCTA
import com.solrarel.ragnarok.domain.utils.messages.MessageCTAAction

/**
 * Maps the conversation's meeting invite and offer to the meeting card: who asked for the meeting
 * decides between the "sent" and "received" texts and which CTAs the user gets.
 */
class MeetingStatusFactoryImpl(
    val stringProvider: StringProvider,
    val styleProvider: StyleProvider,
    val logService: LogService2
) : MeetingStatusFactory {

    override fun getMeetingStatusView(conversation: Conversation, userId: String, isSeller: Boolean): BaseMeetingStatus {
        val invite = conversation.meetingInvite
        // Without an invite the status is NOT_INITIATED and the request and cancel flags are
        // false, which leads to the setup-meeting branch below.
        val status = invite?.meetingInviteStatus ?: MeetingInviteStatus.NOT_INITIATED
        val requestedByMe = invite != null && invite.requestedBy == userId
        val cancelledByMe = invite != null && invite.cancelledBy == userId
        logService.log("meeting status: $status, requested by user: $requestedByMe, seller: $isSeller")

        // title and icon are assigned in every branch of the when; time starts as the invite's
        // time or empty, and only cancellations overwrite it.
        val title: String
        val icon: Int?
        var time = invite?.time.orEmpty()
        var firstCTA: MessageCTA? = null
        var secondCTA: MessageCTA? = null
        when (status) {
            MeetingInviteStatus.PENDING, MeetingInviteStatus.RESCHEDULED -> {
                icon = styleProvider.getMeetingRequestSentIcon()
                // The requester can only view or modify; the other party gets accept as the filled
                // CTA and reject-or-modify as the outlined one.
                if (requestedByMe) {
                    title = stringProvider.getMeetingRequestSentTitle()
                    firstCTA = filledCTA(stringProvider.getMeetingRequestViewModifyCTATitle(), MessageCTAAction.VIEW_OR_MODIFY_MEETING)
                } else {
                    title = stringProvider.getMeetingRequestReceivedTitle()
                    firstCTA = filledCTA(stringProvider.getMeetingRequestAcceptCTATitle(), MessageCTAAction.ACCEPT_MEETING)
                    secondCTA = outlinedCTA(stringProvider.getMeetingRequestRejectOrModifyCTATitle(), MessageCTAAction.REJECT_OR_MODIFY_MEETING)
                }
            }
            MeetingInviteStatus.ACCEPTED, MeetingInviteStatus.B2C_CONFIRMED_BUYER, MeetingInviteStatus.B2C_CONFIRMED_SELLER -> {
                title = stringProvider.getMeetingRequestConfirmedTitle()
                icon = styleProvider.getMeetingRequestConfirmedIcon()
                firstCTA = filledCTA(stringProvider.getMeetingRequestViewModifyCTATitle(), MessageCTAAction.VIEW_OR_MODIFY_MEETING)
                // Only the seller gets the call-buyer CTA; a buyer sees view or modify alone.
                if (isSeller) {
                    secondCTA = outlinedCTA(stringProvider.getMeetingRequestCallBuyerCTATitle(), MessageCTAAction.CALL_BUYER)
                }
            }
            MeetingInviteStatus.REJECTED, MeetingInviteStatus.OLX_CANCELLED,
            MeetingInviteStatus.B2C_CANCELLED_BUYER, MeetingInviteStatus.B2C_CANCELLED_SELLER -> {
                title = stringProvider.getMeetingRequestCancelledTitle()
                icon = styleProvider.getMeetingRequestCancelledIcon()
                // Cancelled and rejected cards show who cancelled where the time stands.
                if (status == MeetingInviteStatus.OLX_CANCELLED) {
                    time = stringProvider.getMeetingOLXCancelledLabel()
                } else if (status == MeetingInviteStatus.REJECTED) {
                    time = if (cancelledByMe) stringProvider.getMeetingSelfCancelledLabel() else stringProvider.getMeetingCancelledLabel()
                }
                // B2C cancellations keep the invite's time; every card in this group, rejected or
                // cancelled, offers reschedule.
                firstCTA = filledCTA(stringProvider.getMeetingRequestRescheduleCTATitle(), MessageCTAAction.RESCHEDULE_MEETING)
            }
            // A done meeting has no CTAs.
            MeetingInviteStatus.DONE -> {
                title = stringProvider.getMeetingRequestDoneTitle()
                icon = styleProvider.getMeetingDoneIcon()
            }
            MeetingInviteStatus.NOT_DONE -> {
                title = stringProvider.getMeetingRequestNotDoneTitle()
                icon = styleProvider.getMeetingCancelledCross()
                firstCTA = filledCTA(stringProvider.getMeetingRequestRescheduleCTATitle(), MessageCTAAction.RESCHEDULE_MEETING)
            }
            else -> {
                // Covers NOT_INITIATED and any status not listed above: no icon and a
                // setup-meeting CTA.
                title = stringProvider.getMeetingRequestText()
                icon = null
                firstCTA = filledCTA(stringProvider.getMeetingBookingText(), MessageCTAAction.SETUP_MEETING)
            }
        }

        val offer = conversation.offer
        // The price counts as agreed only for an ACCEPTED offer; then the label shows the seller's
        // offer price, otherwise the type-price text.
        val priceAgreed = offer != null && offer.status == Constants.OfferStatus.ACCEPTED
        // PENDING and RESCHEDULED do not count as fixed, so the store step lights up only after
        // confirmation or completion.
        val meetingFixed = status == MeetingInviteStatus.ACCEPTED || status == MeetingInviteStatus.DONE ||
                status == MeetingInviteStatus.B2C_CONFIRMED_BUYER || status == MeetingInviteStatus.B2C_CONFIRMED_SELLER
        val location = invite?.location
        // The place is address1 when it is non-empty, else the location's location field, else
        // empty; an empty address1 with a non-empty location shows the latter. The transaction
        // step lights up only for DONE.
        return BaseMeetingStatus(
            status,
            title,
            icon,
            styleProvider.getMeetingRequestCalendarIcon(),
            invite?.date.orEmpty(),
            time,
            location?.address1?.takeIf { it.isNotEmpty() } ?: location?.location.orEmpty(),
            if (priceAgreed) offer?.sellerOffer.orEmpty() else stringProvider.getTypePriceText(),
            MeetingFlowIcon(styleProvider.getMeetingFlowStoreIcon(), meetingFixed),
            MeetingFlowIcon(if (priceAgreed) styleProvider.getMeetingFlowPriceAgreedIcon() else styleProvider.getMeetingFlowOfferPriceIcon(), priceAgreed),
            MeetingFlowIcon(styleProvider.getMeetingFlowTransactionIcon(), status == MeetingInviteStatus.DONE),
            firstCTA,
            secondCTA
        )
    }

    /**
     * Primary style for a card's first CTA; every firstCTA here is filled.
     */
    private fun filledCTA(title: String, action: MessageCTAAction): MessageCTA {
        return MessageCTA(title, action, true, styleProvider.getOfferFilledCTAStyle(),
            styleProvider.getOfferFilledBackground(), styleProvider.getOfferFilledTextColor())
    }

    /**
     * Outlined style, used only for second CTAs.
     */
    private fun outlinedCTA(title: String, action: MessageCTAAction): MessageCTA {
        return MessageCTA(title, action, true, styleProvider.getOfferNotFilledCTAStyle(),
            styleProvider.getOfferNotFilledBackground(), styleProvider.getOfferNotFilledTextColor())
    }
}
