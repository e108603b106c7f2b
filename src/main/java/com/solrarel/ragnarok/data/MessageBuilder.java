/*
 * Collects message fields through chained setters, then build() copies the common ones into the
 * domain builder and picks a Message subclass by the integer type. Types that carry a payload go
 * to a private helper, which casts the stored messageDTO to the matching core DTO and passes its
 * fields to the entity constructor, converting status values through XmppTransformer. The caller
 * must set type and messageDTO to agree before calling build(). A helper's cast throws
 * ClassCastException for a DTO of another class, and its getter calls throw NullPointerException
 * when the DTO is null.
 */
package com.solrarel.ragnarok.data;

import com.solrarel.ragnarok.core.dto.C2BMeetingInvite;
import com.solrarel.ragnarok.core.dto.IMessage;
import com.solrarel.ragnarok.core.dto.MeetingInvite;
import com.solrarel.ragnarok.core.dto.SystemMessage;
import com.solrarel.ragnarok.domain.entity.C2BMeetingInviteMessage;
import com.solrarel.ragnarok.domain.entity.CallMessage;
import com.solrarel.ragnarok.domain.entity.FakeMessage;
import com.solrarel.ragnarok.domain.entity.ImageMessage;
import com.solrarel.ragnarok.domain.entity.LocationMessage;
import com.solrarel.ragnarok.domain.entity.MeetingInviteMessage;
import com.solrarel.ragnarok.domain.entity.Message;
import com.solrarel.ragnarok.domain.entity.OfferMessage;
import com.solrarel.ragnarok.domain.entity.PhoneRequest;
import com.solrarel.ragnarok.domain.entity.QuestionMessage;
import com.solrarel.ragnarok.domain.entity.ReplyTo;
import com.solrarel.ragnarok.domain.entity.SMSMessage;
import com.solrarel.ragnarok.domain.entity.SystemMessageDetail;
import com.solrarel.ragnarok.domain.entity.TextMessage;
import com.solrarel.ragnarok.domain.entity.UnknownMessage;
import com.solrarel.ragnarok.domain.entity.VoiceMessage;
import com.solrarel.ragnarok.domain.entity.meeting.Center;
import com.solrarel.ragnarok.domain.entity.systemtips.SystemTip;
import com.solrarel.ragnarok.domain.utils.messages.MessageCTA;
import com.solrarel.ragnarok.chatprogress.helpers.ChatIds;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MessageBuilder {

    private int type;
    private String message;
    private String conversationId;
    private String counterPartId;
    private long sentDate;
    private int status;
    private boolean read;
    private String itemId;
    private String uuid;
    /**
     * Starts as an empty list, so build() passes a non-null list unless the setter was given null.
     */
    private List<MessageCTA> messageSuggestionCTAS = new ArrayList<>();
    private boolean isSuggestionUsed = false;
    private ReplyTo replyTo;
    /**
     * The payload is read only by the type-specific helpers and the system message branch. Types
     * 0, 8, 9 and 10, and unlisted types, ignore it.
     */
    private IMessage messageDTO;
    private boolean autoReply;
    private SystemTip systemTip;

    public Message build() {
        // The name is fully qualified because the domain builder shares the simple name
        // MessageBuilder with this class. It receives every common field, whatever the type.
        com.solrarel.ragnarok.domain.MessageBuilder messageBuilderDomain = new com.solrarel.ragnarok.domain.MessageBuilder()
                .setMessage(message)
                .setSentDate(sentDate)
                .setStatus(status)
                .setType(type)
                .setRead(read)
                .setConversationId(conversationId)
                .setItemId(itemId)
                .setCounterPartId(counterPartId)
                .setUuid(uuid)
                .setMessageSuggestionCTAS(messageSuggestionCTAS)
                .setSuggestionUsed(isSuggestionUsed)
                .setReplyTo(replyTo)
                .setAutoReply(autoReply)
                .setSystemTip(systemTip);
        // The type picks the entity. For example, type 12 goes to getVoiceMessage, and type 0
        // builds a TextMessage from the common fields alone.
        switch (type) {
            case 0:
                return new TextMessage(messageBuilderDomain);
            case 1:
                return getImageMessage(messageBuilderDomain);
            case 5:
                return getLocationMessage(messageBuilderDomain);
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                // Types 13 to 17 become a domain SystemMessage only when the DTO really is a core
                // SystemMessage.
                if (messageDTO instanceof SystemMessage) {
                    SystemMessage systemMessage = ((SystemMessage) messageDTO);
                    // A detail that converts to null gives an UnknownMessage instead of a system
                    // message. The layout and subtype are passed on by name.
                    SystemMessageDetail systemMessageDetail = XmppTransformer.getSystemMessageDetailFromXmpp(systemMessage.getSystemMessageDetail());
                    if (systemMessageDetail != null) {
                        return new com.solrarel.ragnarok.domain.entity.SystemMessage(messageBuilderDomain,
                                systemMessage.getLayout().getName(),
                                systemMessage.getSubType().getName(),
                                systemMessageDetail);
                    }
                    return new UnknownMessage(messageBuilderDomain);
                }
                // without a system message DTO this falls through to the phone request case
            case 18:
                // Also reached by types 13 to 17 whose messageDTO is not a SystemMessage, so
                // messageDTO must then be castable to the core PhoneRequest DTO.
                return getPhoneRequestMessage(messageBuilderDomain);
            case 20:
                return getQuestionMessage(messageBuilderDomain);
            case 19:
                return getOfferMessage(messageBuilderDomain);
            case 8:
                return new FakeMessage(messageBuilderDomain);
            case 21:
                return getMeetingInvite(messageBuilderDomain);
            case 22:
                return getC2BMeetingInvite(messageBuilderDomain);
            case 9:
                return new CallMessage(messageBuilderDomain);
            case 10:
                return new SMSMessage(messageBuilderDomain);
            case 12:
                return getVoiceMessage(messageBuilderDomain);
        }
        // Reached by every type without a case, such as 2, 3, 4, 6, 7, 11 or anything above 22.
        return new UnknownMessage(messageBuilderDomain);
    }

    /**
     * Needs messageDTO to be a C2BMeetingInvite. The location field holds JSON, which Gson parses
     * into a Center.
     */
    private C2BMeetingInviteMessage getC2BMeetingInvite(com.solrarel.ragnarok.domain.MessageBuilder messageBuilderDomain) {
        C2BMeetingInvite c2bMeetingInvite = (C2BMeetingInvite) messageDTO;
        Center center = new Gson().fromJson(c2bMeetingInvite.getLocation(), Center.class);
        // An absent cancelledBy or requestedBy reaches the entity as an empty string, never as
        // null.
        String cancelledBy = "";
        String requestedBy = "";
        if (c2bMeetingInvite.getCancelledBy() != null) {
            // The id's string form is passed through ChatIds.stripDomainSuffix before it is
            // stored.
            cancelledBy = c2bMeetingInvite.getCancelledBy().toString();
            cancelledBy = ChatIds.stripDomainSuffix(cancelledBy);
        }
        if (c2bMeetingInvite.getRequestedBy() != null) {
            requestedBy = c2bMeetingInvite.getRequestedBy().toString();
            requestedBy = ChatIds.stripDomainSuffix(requestedBy);
        }
        // Unlike getMeetingInvite, this also passes the phone number on to the entity.
        return new C2BMeetingInviteMessage(messageBuilderDomain,
                center,
                c2bMeetingInvite.getDate(),
                c2bMeetingInvite.getTime(),
                XmppTransformer.getMeetingInviteStatus(c2bMeetingInvite.getStatus()),
                requestedBy,
                cancelledBy,
                c2bMeetingInvite.getAppointmentId(),
                c2bMeetingInvite.getBookingId(),
                c2bMeetingInvite.getPhoneNumber());
    }

    /**
     * Needs an image DTO. Its local URL, remote URL and thumb go across unchanged.
     */
    private ImageMessage getImageMessage(com.solrarel.ragnarok.domain.MessageBuilder messageBuilderDomain) {
        com.solrarel.ragnarok.core.dto.ImageMessage imageMessageDTO = (com.solrarel.ragnarok.core.dto.ImageMessage) messageDTO;
        return new ImageMessage(messageBuilderDomain, imageMessageDTO.getLocalUrl(), imageMessageDTO.getUrl(), imageMessageDTO.getThumb());
    }

    /**
     * Needs a location DTO. Latitude and longitude are passed straight through.
     */
    private LocationMessage getLocationMessage(com.solrarel.ragnarok.domain.MessageBuilder messageBuilderDomain) {
        com.solrarel.ragnarok.core.dto.LocationMessage locationMessage = (com.solrarel.ragnarok.core.dto.LocationMessage) messageDTO;
        return new LocationMessage(messageBuilderDomain, locationMessage.getLat(), locationMessage.getLon());
    }

    /**
     * Does the same steps as getC2BMeetingInvite on a plain MeetingInvite DTO, but sends no phone
     * number.
     */
    private MeetingInviteMessage getMeetingInvite(com.solrarel.ragnarok.domain.MessageBuilder messageBuilderDomain) {
        MeetingInvite meetingInvite = (MeetingInvite) messageDTO;
        Center center = new Gson().fromJson(meetingInvite.getLocation(), Center.class);
        String cancelledBy = "";
        String requestedBy = "";
        if (meetingInvite.getCancelledBy() != null) {
            cancelledBy = meetingInvite.getCancelledBy().toString();
            cancelledBy = ChatIds.stripDomainSuffix(cancelledBy);
        }
        if (meetingInvite.getRequestedBy() != null) {
            requestedBy = meetingInvite.getRequestedBy().toString();
            requestedBy = ChatIds.stripDomainSuffix(requestedBy);
        }
        return new MeetingInviteMessage(messageBuilderDomain, center, meetingInvite.getDate(), meetingInvite.getTime(),
                XmppTransformer.getMeetingInviteStatus(meetingInvite.getStatus()), requestedBy, cancelledBy, meetingInvite.getAppointmentId(),
                meetingInvite.getBookingId());
    }

    /**
     * Both the message's own offer status and the conversation-wide offer status are converted
     * with XmppTransformer.getOfferStatus. The offer ids and both offers pass through as they are.
     */
    private OfferMessage getOfferMessage(com.solrarel.ragnarok.domain.MessageBuilder messageBuilderDomain) {
        com.solrarel.ragnarok.core.dto.OfferMessage offerMessage = (com.solrarel.ragnarok.core.dto.OfferMessage) messageDTO;
        return new OfferMessage(messageBuilderDomain, offerMessage.getOfferId(),
                offerMessage.getBuyerOffer(), offerMessage.getSellerOffer(), XmppTransformer.getOfferStatus(offerMessage.getOfferStatus()),
                XmppTransformer.getOfferStatus(offerMessage.getConversationOfferStatus()), offerMessage.getConversationOfferId());
    }

    /**
     * The message status and the conversation status each go through
     * getCounterpartPhoneNumberStatus. The phone number is copied unchanged.
     */
    private PhoneRequest getPhoneRequestMessage(com.solrarel.ragnarok.domain.MessageBuilder messageBuilderDomain) {
        com.solrarel.ragnarok.core.dto.PhoneRequest phoneRequest = (com.solrarel.ragnarok.core.dto.PhoneRequest) messageDTO;
        return new PhoneRequest(messageBuilderDomain, XmppTransformer.getCounterpartPhoneNumberStatus(phoneRequest.getStatus()),
                XmppTransformer.getCounterpartPhoneNumberStatus(phoneRequest.getConversationStatus()),
                phoneRequest.getPhoneNumber());
    }

    private QuestionMessage getQuestionMessage(com.solrarel.ragnarok.domain.MessageBuilder messageBuilderDomain) {
        com.solrarel.ragnarok.core.dto.QuestionMessage questionMessage = (com.solrarel.ragnarok.core.dto.QuestionMessage) messageDTO;
        // A null related ad param becomes an empty string. The other question fields pass through
        // as they are, nulls included.
        String relatedAdParam = "";
        if (questionMessage.getRelatedAdParam() != null) {
            relatedAdParam = questionMessage.getRelatedAdParam();
        }
        return new QuestionMessage(messageBuilderDomain, questionMessage.getId(),
                questionMessage.getText(), questionMessage.getTopic(),
                questionMessage.getSubtopic(),
                questionMessage.getQuestionType(),
                relatedAdParam);
    }

    /**
     * Needs a voice DTO. The local URL, remote URL and duration are passed through as they are.
     */
    private VoiceMessage getVoiceMessage(com.solrarel.ragnarok.domain.MessageBuilder messageBuilderDomain) {
        com.solrarel.ragnarok.core.dto.VoiceMessage voiceMessage = (com.solrarel.ragnarok.core.dto.VoiceMessage) messageDTO;
        return new VoiceMessage(messageBuilderDomain, voiceMessage.getLocalUrl(), voiceMessage.getUrl(),
                voiceMessage.getDuration());
    }

    /**
     * Every setter stores its value and returns this, so calls can chain. None checks its input.
     * build() reads the fields without clearing them, so one builder can produce several messages.
     */
    public MessageBuilder setAutoReply(boolean autoReply) {
        this.autoReply = autoReply;
        return this;
    }

    public MessageBuilder setConversationId(String conversationId) {
        this.conversationId = conversationId;
        return this;
    }

    public MessageBuilder setCounterPartId(String counterPartId) {
        this.counterPartId = counterPartId;
        return this;
    }

    public MessageBuilder setItemId(String itemId) {
        this.itemId = itemId;
        return this;
    }

    public MessageBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * The DTO must be of the class that the chosen type's branch casts to. For example, type 19
     * needs a core OfferMessage.
     */
    public MessageBuilder setMessageDTO(IMessage messageDTO) {
        this.messageDTO = messageDTO;
        return this;
    }

    /**
     * Stores the reference given, not a copy. Passing null replaces the empty default list.
     */
    public MessageBuilder setMessageSuggestionCTAS(List<MessageCTA> messageSuggestionCTAS) {
        this.messageSuggestionCTAS = messageSuggestionCTAS;
        return this;
    }

    public MessageBuilder setRead(boolean read) {
        this.read = read;
        return this;
    }

    public MessageBuilder setReplyTo(ReplyTo replyTo) {
        this.replyTo = replyTo;
        return this;
    }

    public MessageBuilder setSentDate(long sentDate) {
        this.sentDate = sentDate;
        return this;
    }

    public MessageBuilder setStatus(int status) {
        this.status = status;
        return this;
    }

    /**
     * Writes the isSuggestionUsed field, which is false unless set here.
     */
    public MessageBuilder setSuggestionUsed(boolean suggestionUsed) {
        isSuggestionUsed = suggestionUsed;
        return this;
    }

    public MessageBuilder setSystemTip(SystemTip systemTip) {
        this.systemTip = systemTip;
        return this;
    }

    /**
     * Decides which branch build() takes. Values with no case produce an UnknownMessage.
     */
    public MessageBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public MessageBuilder setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     * Every field keeps its default until set. If setType is never called, type stays 0 and
     * build() returns a TextMessage.
     */
    public MessageBuilder() {
    }

}
