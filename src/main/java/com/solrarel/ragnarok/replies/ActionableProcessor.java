/*
 * Reads the actionable child in urn:xmpp:type of one incoming stanza and, based on its subType
 * attribute, writes offer, phone request, question or meeting data to the chat message store for a
 * given message id. process is the entry point; each handler reads the actionable element again
 * through getActionable. Several handlers compare the localpart of the stanza's "to" JID with that
 * of the local JID, and store different data depending on whether the stanza is addressed to the
 * local user.
 */
package com.solrarel.ragnarok.replies;

import com.solrarel.ragnarok.chat.model.ApprovalStatus;
import com.solrarel.ragnarok.chat.model.MeetingStatus;
import com.solrarel.ragnarok.chat.model.MeetingType;
import com.solrarel.ragnarok.chat.model.NegotiationStatus;
import com.solrarel.ragnarok.chat.model.OfferLevel;
import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.chat.xmpp.ChatLog;
import com.solrarel.ragnarok.chatprogress.helpers.ChatIds;
import com.solrarel.ragnarok.xml.XmlElement;
import com.solrarel.ragnarok.core.data.entities.ConversationExtra;
import com.solrarel.ragnarok.core.data.models.CounterpartPhoneNumber;
import com.solrarel.ragnarok.core.dto.MeetingInvite;
import com.solrarel.ragnarok.core.data.models.Offer;
import com.solrarel.ragnarok.core.entities.Extras;
import com.solrarel.ragnarok.core.xmpp.jid.Jid;
import com.solrarel.ragnarok.core.xmpp.stanzas.IncomingStanza;

import java.util.UUID;

public class ActionableProcessor {
    private IncomingStanza stanza;

    public ActionableProcessor(IncomingStanza stanza) {
        this.stanza = stanza;

    }

    private XmlElement findElement(String name, String namespace) {
        return this.stanza.getChild(name, namespace);
    }

    /**
     * Gives a fresh random UUID in place of uuid whenever StringUtils.isEmpty returns true for it.
     */
    private String orRandomUuid(String uuid) {
        return org.apache.commons.lang3.StringUtils.isEmpty(uuid) ? UUID.randomUUID().toString() : uuid;
    }

    private XmlElement getActionable() {
        return findElement("actionable", "urn:xmpp:type");
    }

    private void handleOffer(String lastMessageId) {
        XmlElement actionable = getActionable();
        String offerStatusAttr = actionable.getAttribute("offer_status");
        // A missing status is only logged; processing goes on and the empty or null value is still
        // passed to NegotiationStatus.parse.
        if (org.apache.commons.lang3.StringUtils.isEmpty(offerStatusAttr)) {
            ChatLog.error("Did not get offer_status attribute in <actionable>!!!");
        }
        NegotiationStatus status = NegotiationStatus.parse(offerStatusAttr);
        String buyerOffer = actionable.getAttribute("buyer_offer");
        String sellerOffer = actionable.getAttribute("seller_offer");
        // Only the seller offer defaults to an empty string; the buyer offer is passed on as read,
        // possibly null.
        if (sellerOffer == null) {
            sellerOffer = "";
        }
        // The same offer id, taken from offer_id or freshly generated when that is empty, is used
        // both to store the Offer and to update the offer statuses, so the two records match.
        String offerId = orRandomUuid(actionable.getAttribute("offer_id"));
        String offerLevelAttr = actionable.getAttribute("offer_category");
        OfferLevel offerLevel = OfferLevel.parse(offerLevelAttr);

        Offer offer = new Offer(buyerOffer, status, sellerOffer, offerLevel, offerId);
        ChatHelper.getInstance().getMessageStore().getExtraRepository().updateOffer(lastMessageId, offer);
        ChatHelper.getInstance().getMessageStore().updateOfferStatuses(lastMessageId, status, offerId);
    }

    private void handlePhoneRequest(String messageId) {
        XmlElement actionable = getActionable();
        String phoneRequestAttr = actionable.getAttribute("phone_request_status");
        if (org.apache.commons.lang3.StringUtils.isEmpty(phoneRequestAttr)) {
            ChatLog.error("Did not get phone_request_status attribute in <actionable>!!!");
            // Unlike offers, a missing phone request status stops the handler before anything is
            // stored.
            return;
        }
        CounterpartPhoneNumber number;
        // For a stanza addressed to the local user, only the approval status is stored; otherwise
        // the phone_number attribute is stored with it.
        if (this.stanza.getTo().getLocalpart().equals(ChatIds.getLocalJid().getLocalpart())) {
            number = new CounterpartPhoneNumber(ApprovalStatus.parse(phoneRequestAttr));
        } else {
            String phoneNumberAttr = actionable.getAttribute("phone_number");
            number = new CounterpartPhoneNumber(ApprovalStatus.parse(phoneRequestAttr), phoneNumberAttr);
        }
        ChatHelper.getInstance().getMessageStore().getExtraRepository().updateCounterpartPhoneNumber(messageId, number);
        ChatHelper.getInstance().getMessageStore().updateApprovalStatuses(messageId, ApprovalStatus.parse(phoneRequestAttr));
    }

    private void handleQuestion() {
        // Questions are recorded only when the stanza is addressed to the local user; in every
        // other case this does nothing.
        if (this.stanza.getTo().getLocalpart().equals(ChatIds.getLocalJid().getLocalpart())) {
            XmlElement qElem = getActionable();
            Extras extras = AbstractStanzaParser.extractExtras(this.stanza);
            String questionId = qElem.getAttribute("question_id");
            // The item id comes from the stanza's extras, which are a default Extras object when
            // the urn:xmpp:extras child is missing.
            long itemId = extras.getItemId();
            Jid from = this.stanza.getFrom();
            ChatHelper.getInstance().getMessageStore().getQuestionRepository().markQuestionAsQueried(questionId, itemId, from);
        }
    }

    public boolean process(String messageId) {
        // Returns false only when there is no actionable element; any other stanza counts as
        // handled.
        XmlElement actionable = getActionable();
        if (actionable == null) return false;
        String subType = actionable.getAttribute("subType");
        int switchVal = 0;
        // A null subType is treated as an empty string, so it falls to -1 like any unknown value
        // and no handler runs, yet process still returns true.
        switch (subType == null ? "" : subType) {
            case "phone_request":
                switchVal = 0;
                break;
            case "offer":
                switchVal = 1;
                break;
            case "question":
                switchVal = 2;
                break;
            case "meeting":
                switchVal = 3;
                break;
            case "meeting_c2b":
                switchVal = 4;
                break;
            default:
                switchVal = -1;
        }
        // The string is first mapped to a number and then dispatched, so a new subtype needs a
        // case in both switches.
        switch (switchVal) {
            case 0:
                handlePhoneRequest(messageId);
                break;
            case 1:
                handleOffer(messageId);
                break;
            case 2:
                handleQuestion();
                break;
            case 3:
            // Both meeting subtypes share one handler; the raw subType string selects the
            // MeetingType.
            case 4:
                handleMeeting(messageId, actionable.getAttribute("subType"));
                break;
        }
        return true;
    }

    private void handleMeeting(String messageId, String meetingSubType) {
        XmlElement actionable = getActionable();
        // Every attribute is read as is, with no default, so missing ones reach MeetingInvite as
        // null.
        String bookingId = actionable.getAttribute("booking_id");
        String location = actionable.getAttribute("location");
        String date = actionable.getAttribute("date");
        String time = actionable.getAttribute("time");
        String requestedBy = actionable.getAttribute("requested_by");
        String cancelledBy = actionable.getAttribute("cancelled_by");
        String appointmentId = actionable.getAttribute("appointment_id");
        String meetingStatus = actionable.getAttribute("meeting_status");
        String phoneNumber = actionable.getAttribute("phone_number");
        // requested_by is turned into a JID through ChatIds.buildJidFromId, while cancelled_by
        // goes through ChatIds.toJid; the raw subType chooses the MeetingType.
        ChatHelper.getInstance().getMessageStore().getExtraRepository().updateMeetingInvite(messageId,
                new MeetingInvite(ChatIds.buildJidFromId(requestedBy), ChatIds.toJid
                        (cancelledBy), bookingId, appointmentId, location, date, time,
                        MeetingStatus.parse(meetingStatus), MeetingType.parse(meetingSubType)));
        // The phone number is updated only when the meeting carries a non-empty phone_number.
        if (!org.apache.commons.lang3.StringUtils.isEmpty(phoneNumber))
            updateCounterpartPhone(messageId, phoneNumber);
    }

    private void updateCounterpartPhone(String messageId, String phoneNumber) {
        // Starts from a PENDING number, and reuses the one already stored for this message when
        // there is one, so an existing approval status is kept.
        CounterpartPhoneNumber number = new CounterpartPhoneNumber(ApprovalStatus.PENDING);
        ConversationExtra extra = ChatHelper.getInstance().getMessageStore().getExtraRepository().getExtra((messageId));
        if (extra != null && extra.getCounterpartPhoneNumber() != null)
            number = extra.getCounterpartPhoneNumber();
        // The phone number is written only when the stanza is not addressed to the local user;
        // otherwise nothing is stored.
        if (!this.stanza.getTo().getLocalpart().equals(ChatIds.getLocalJid().getLocalpart())) {
            number.setPhoneNumber(phoneNumber);
            ChatHelper.getInstance().getMessageStore().getExtraRepository().updateCounterpartPhoneNumber(messageId, number);
        }
    }
}
