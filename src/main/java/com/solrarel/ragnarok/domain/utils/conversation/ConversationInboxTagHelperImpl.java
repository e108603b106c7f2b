/*
 * Builds each inbox tag of a row from one part of the conversation: the offer's status and the
 * user's side, the meeting invite's status, and the conversation label. Texts come from
 * StringProvider, colours and icons from StyleProvider, and each tag's priority from the
 * InboxTagPriority that ExtrasRepository returns at the moment of the call. Every method returns
 * null when its source is absent or its status has no tag, and ConversationInboxTagBuilderImpl
 * drops those nulls.
 */
package com.solrarel.ragnarok.domain.utils.conversation;

import com.solrarel.ragnarok.api.logging.LogService2;
import com.solrarel.ragnarok.chat.model.ConversationLabel;
import com.solrarel.ragnarok.datetime.ChatDateFormatter;
import com.solrarel.ragnarok.datetime.LocaleProvider;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.ConversationInboxTag;
import com.solrarel.ragnarok.domain.entity.InboxTagPriority;
import com.solrarel.ragnarok.domain.entity.MeetingInvite;
import com.solrarel.ragnarok.domain.entity.Offer;
import com.solrarel.ragnarok.domain.provider.StringProvider;
import com.solrarel.ragnarok.domain.provider.StyleProvider;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;
import com.solrarel.ragnarok.domain.utils.XmppCommunicationService;

/**
 * Picks text, banner, colour and icon of each inbox tag from the conversation's offer, meeting
 * invite and label; the order comes from the tag priority of the startup configuration.
 */
public class ConversationInboxTagHelperImpl implements ConversationInboxTagHelper {

    private final ExtrasRepository extrasRepository;
    private final StringProvider stringProvider;
    private final StyleProvider styleProvider;
    private final LogService2 logService;
    private final XmppCommunicationService xmppCommunicationService;
    private final LocaleProvider localeProvider;
    private final ChatDateFormatter dateFormatter;

    public ConversationInboxTagHelperImpl(ExtrasRepository extrasRepository, StringProvider stringProvider, StyleProvider styleProvider,
                                          LogService2 logService, XmppCommunicationService xmppCommunicationService,
                                          LocaleProvider localeProvider, ChatDateFormatter dateFormatter) {
        this.extrasRepository = extrasRepository;
        this.stringProvider = stringProvider;
        this.styleProvider = styleProvider;
        this.logService = logService;
        this.xmppCommunicationService = xmppCommunicationService;
        this.localeProvider = localeProvider;
        this.dateFormatter = dateFormatter;
    }

    /**
     * Read anew for every tag, so a changed configuration affects the next tag built without
     * rebuilding this helper.
     */
    private InboxTagPriority priority() {
        return extrasRepository.getConversationTagPriority();
    }

    @Override
    public ConversationInboxTag getOfferTag(Conversation conversation) {
        Offer offer = conversation.getOffer();
        // No tag without an offer or its status; the switch below needs a non-null status.
        if (offer == null || offer.getStatus() == null) {
            return null;
        }
        int priority = priority().getOffer();
        int color = styleProvider.getConversationTagOfferColor();
        int icon = styleProvider.getConversationTagOfferIcon();
        // The user's side as stored on the conversation (ConversationsBuilderImpl sets it while
        // building the inbox) picks the wording for COUNTER_OFFER and PENDING.
        boolean seller = conversation.isUserSeller();
        switch (offer.getStatus()) {
            // Only rejected offers switch to the rejected colour and icon; every other offer tag
            // uses the common offer colour.
            case REJECTED:
                return new ConversationInboxTag(stringProvider.getConversationTagOfferRejectedText(),
                        stringProvider.getConversationBannerOfferRejectedText(), styleProvider.getConversationTagRejectedOfferColor(),
                        styleProvider.getConversationTagOfferRejectedIcon(), priority, "offer_rejected");
            case ACCEPTED:
                return new ConversationInboxTag(stringProvider.getConversationTagPriceAgreedText(),
                        stringProvider.getConversationBannerPriceAgreedText(), color, styleProvider.getConversationTagPriceAgreedIcon(),
                        priority, "price_agreed");
            // The seller sees a counter offer as their own offer with no banner text, while the
            // buyer gets the seller-offer text and the counter-offer banner.
            case COUNTER_OFFER:
                return seller
                        ? new ConversationInboxTag(stringProvider.getConversationTagYourOfferText(), "", color, icon, priority, "your_offer")
                        : new ConversationInboxTag(stringProvider.getConversationTagSellerOfferText(),
                        stringProvider.getConversationBannerCounterOfferText(), color, icon, priority, "counter_offer");
            // The buyer side sees a pending offer under the same your_offer tracking type as the
            // seller's counter offer; only the seller side gets offer_received.
            case PENDING:
                if (!seller) {
                    return new ConversationInboxTag(stringProvider.getConversationTagYourOfferText(), "", color, icon, priority, "your_offer");
                }
                // Banner text stays empty for any category other than VERY_GOOD or GOOD, including
                // a null category.
                String banner = "";
                if (offer.getOfferCategory() == Constants.OfferCategory.VERY_GOOD) {
                    banner = stringProvider.getConversationBannerVeryGoodOfferText();
                } else if (offer.getOfferCategory() == Constants.OfferCategory.GOOD) {
                    banner = stringProvider.getConversationBannerGoodOfferText();
                }
                return new ConversationInboxTag(stringProvider.getConversationTagOfferReceivedText(), banner, color, icon, priority, "offer_received");
            // Any other offer status gets no tag.
            default:
                return null;
        }
    }

    @Override
    public ConversationInboxTag getMeetingTag(Conversation conversation) {
        MeetingInvite invite = conversation.getMeetingInvite();
        if (invite == null) {
            return null;
        }
        // Every meeting tag shares the meeting priority, and the colour defaults to the offer
        // colour.
        int priority = priority().getMeeting();
        int color = styleProvider.getConversationTagOfferColor();
        // PENDING and RESCHEDULED share one tag, so a rescheduled meeting reads as pending again.
        switch (invite.getMeetingInviteStatus()) {
            case PENDING:
            case RESCHEDULED:
                return new ConversationInboxTag(stringProvider.getConversationTagMeetingPendingText(),
                        stringProvider.getConversationMeetingPendingBannerText(), color, styleProvider.getMeetingTagPendingIcon(),
                        priority, "meeting_pending");
            case ACCEPTED:
            case B2C_CONFIRMED_BUYER:
            case B2C_CONFIRMED_SELLER:
                String text = stringProvider.getConversationTagMeetingConfirmedText();
                // The date is added only when both date and time are set; it is read as yyyy-MM-dd
                // and shown as day and short month name (dd MMM).
                if (invite.getDate() != null && invite.getTime() != null) {
                    text = text + " " + dateFormatter.convertDateFormat(invite.getDate(), "yyyy-MM-dd", "dd MMM");
                }
                return new ConversationInboxTag(text, "", color, styleProvider.getMeetingRequestConfirmedIcon(), priority, "meeting_confirmed");
            // All four cancellation statuses, a plain rejection included, collapse into one
            // meeting_cancelled tag with the rejected-offer colour and a banner.
            case REJECTED:
            case OLX_CANCELLED:
            case B2C_CANCELLED_BUYER:
            case B2C_CANCELLED_SELLER:
                return new ConversationInboxTag(stringProvider.getConversationTagMeetingCancelledText(),
                        stringProvider.getConversationMeetingCancelledBannerText(), styleProvider.getConversationTagRejectedOfferColor(),
                        styleProvider.getMeetingRequestCancelledIcon(), priority, "meeting_cancelled");
            case DONE:
                return new ConversationInboxTag(stringProvider.getConversationTagMeetingDoneText(), "", color,
                        styleProvider.getMeetingDoneIcon(), priority, "meeting_done");
            // NOT_DONE borrows the cancelled icon but has its own colour and no banner text.
            case NOT_DONE:
                return new ConversationInboxTag(stringProvider.getConversationTagMeetingNotDoneText(), "", styleProvider.getMeetingNotDoneTagColor(),
                        styleProvider.getMeetingRequestCancelledIcon(), priority, "meeting_not_done");
            // Statuses not listed here get no tag.
            default:
                return null;
        }
    }

    @Override
    public ConversationInboxTag getImportantTag(Conversation conversation) {
        // Any label other than DEFAULT marks the row important; ConversationsBuilderImpl uses the
        // same test for its important flag.
        if (conversation.getTag() == null || conversation.getTag() == ConversationLabel.DEFAULT) {
            return null;
        }
        return new ConversationInboxTag(stringProvider.getConversationTagImportantText(), "", styleProvider.getConversationTagOfferColor(),
                0, priority().getImportant(), "important");
    }
}
