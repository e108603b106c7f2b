/*
 * Turns incoming chat stanzas and stored JSON into typed IMessage objects, and builds outgoing
 * ones. getMessageType inspects marker children of an XmlElement to pick an integer type code.
 * parseMessage then either hands the element to the matching class's parse method or builds the
 * message from plain text, and falls back to createMessageOfType for any code it does not list.
 * createMessageOfType decodes a string per code, mostly with Gson. System messages whose id is set
 * can be rebuilt from metadata kept in the message store, and getMessageTypeName maps the same
 * codes to coarse category names.
 */
package com.solrarel.ragnarok.chat.xmpp;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solrarel.ragnarok.chat.model.MeetingStatus;
import com.solrarel.ragnarok.chat.model.NegotiationStatus;
import com.solrarel.ragnarok.chat.model.OfferLevel;
import com.solrarel.ragnarok.chat.model.ApprovalStatus;
import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.xml.XmlElement;
import com.solrarel.ragnarok.core.data.entities.SystemMessageMetadata;
import com.solrarel.ragnarok.core.dto.Actionable;
import com.solrarel.ragnarok.core.dto.C2BMeetingInvite;
import com.solrarel.ragnarok.core.dto.CallMessage;
import com.solrarel.ragnarok.core.dto.IMessage;
import com.solrarel.ragnarok.core.dto.ImageMessage;
import com.solrarel.ragnarok.core.dto.InterventionMessage;
import com.solrarel.ragnarok.core.dto.LocationMessage;
import com.solrarel.ragnarok.core.dto.MeetingInvite;
import com.solrarel.ragnarok.core.dto.MergeMessage;
import com.solrarel.ragnarok.core.dto.OfferMessage;
import com.solrarel.ragnarok.core.dto.PhoneRequest;
import com.solrarel.ragnarok.core.dto.QuestionMessage;
import com.solrarel.ragnarok.core.dto.SMSMessage;
import com.solrarel.ragnarok.core.dto.StatusMessage;
import com.solrarel.ragnarok.core.dto.SystemMessage;
import com.solrarel.ragnarok.core.dto.TextMessage;
import com.solrarel.ragnarok.core.dto.UnknownMessage;
import com.solrarel.ragnarok.core.dto.VoiceMessage;
import com.solrarel.ragnarok.core.dto.system.detail.SystemMessageDetail;
import com.solrarel.ragnarok.core.xmpp.jid.Jid;

/**
 * Every member is static and the class keeps no state between calls.
 */
public class MessageFactory {

    /**
     * Namespace that each marker child tested in getMessageType must carry; only the actionable
     * child is looked up by name alone.
     */
    private static final String MESSAGE_TYPE_NAMESPACE = "urn:xmpp:type";

    // Message type values
    static final int TYPE_TEXT = 0;
    /**
     * TYPE_IMAGE and TYPE_VOICE are public while the other codes are package-private;
     * MessageRouter switches on these two to pick an upload store.
     */
    public static final int TYPE_IMAGE = 1;
    static final int TYPE_STATUS = 3;
    static final int TYPE_LOCATION = 5;
    static final int TYPE_UNKNOWN = 6;
    static final int TYPE_INFO = 7;
    static final int TYPE_CALL = 9;
    static final int TYPE_SMS = 10;
    static final int TYPE_INTERVENTION = 11;
    public static final int TYPE_VOICE = 12;
    static final int TYPE_PHONE_REQUEST = 18;
    static final int TYPE_OFFER = 19;
    static final int TYPE_QUESTION = 20;
    static final int TYPE_MEETING = 21;
    static final int TYPE_C2B_MEETING = 22;

    /**
     * The argument becomes the message text; the intervention, merge and SMS builders below do the
     * same, and parseMessage and createMessageOfType pass them the raw message text.
     */
    public static IMessage createCallMessage(String messageId) {
        return new CallMessage.Builder().setText(messageId).build();
    }

    public static IMessage createInterventionMessage(String messageId) {
        return new InterventionMessage.Builder().setText(messageId).build();
    }

    public static IMessage createMergeMessage(String messageId) {
        return new MergeMessage.Builder().setText(messageId).build();
    }

    public static IMessage createTextMessage(String text) {
        return new TextMessage.Builder().setText(text).build();
    }

    /**
     * Request status and conversation status are set to the same value; the rejected and accepted
     * variants follow this pattern, and only the accepted one carries a phone number.
     */
    public static IMessage createPendingPhoneRequest(String content) {
        return new PhoneRequest.Builder().setStatus(ApprovalStatus.PENDING).setConversationStatus(ApprovalStatus.PENDING).setMessage(content).build();
    }

    public static IMessage createRejectedPhoneRequest(String content) {
        return new PhoneRequest.Builder().setStatus(ApprovalStatus.REJECTED).setConversationStatus(ApprovalStatus.REJECTED).setMessage(content).build();
    }

    public static IMessage createSmsMessage(String messageId) {
        return new SMSMessage.Builder().setText(messageId).build();
    }

    /**
     * A new Gson is built on each call with the SystemMessageDetail type adapter factory
     * registered, so the detail can be decoded into its concrete subtype. When the decoded id is
     * neither null nor empty, the message may be replaced by one rebuilt from stored metadata;
     * otherwise it is returned as decoded.
     */
    public static IMessage parseSystemMessage(String content) {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(SystemMessageDetail.getTypeFactory()).create();
        SystemMessage message = gson.fromJson(content, SystemMessage.class);
        if (!org.apache.commons.lang3.StringUtils.isEmpty(message.getId())) {
            return applySystemMessageMetadata(message);
        }
        return message;
    }

    public static IMessage createUnknownMessage(String content) {
        return new UnknownMessage.Builder().setText(content).build();
    }

    public static LocationMessage createLocationMessage(Double lat, Double lon) {
        return new LocationMessage.Builder().setLat(lat).setLon(lon).build();
    }

    public static IMessage createAcceptedPhoneRequest(String phone, String content) {
        return new PhoneRequest.Builder().setStatus(ApprovalStatus.ACCEPTED).setConversationStatus(ApprovalStatus.ACCEPTED).setPhoneNumber(phone).setMessage(content).build();
    }

    /**
     * Element-based parse methods serve image, location, phone request, voice, offer, question,
     * system and meeting codes, while text, call, SMS and intervention are built from messageText.
     * Example: an element whose only marker is status yields 3, which no case lists, so the
     * default sends it to createMessageOfType and a new StatusMessage comes back.
     */
    public static IMessage parseMessage(XmlElement messageElement, String messageText) {
        IMessage message;
        int messageType = getMessageType(messageElement);

        switch (messageType) {
            case TYPE_TEXT:
                message = createTextMessage(messageText);
                break;

            case TYPE_IMAGE:
                message = ImageMessage.parse(messageElement);
                break;

            case TYPE_LOCATION:
                message = LocationMessage.parse(messageElement);
                break;

            case TYPE_CALL:
                message = createCallMessage(messageText);
                break;

            case TYPE_SMS:
                message = createSmsMessage(messageText);
                break;

            case TYPE_PHONE_REQUEST:
                message = PhoneRequest.parse(messageElement);
                break;

            case TYPE_VOICE:
                message = VoiceMessage.parse(messageElement);
                break;

            case TYPE_INTERVENTION:
                message = createInterventionMessage(messageText);
                break;

            case TYPE_OFFER:
                message = OfferMessage.parse(messageElement);
                break;
            case TYPE_QUESTION:
                message = QuestionMessage.parse(messageElement);
                break;

            // system message types
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                // Values 13 through 17 share one branch, and SystemMessage.parse receives only the
                // element, not the numeric code.
                message = SystemMessage.parse(messageElement);
                break;

            case TYPE_MEETING:
                message = MeetingInvite.parse(messageElement);
                break;

            case TYPE_C2B_MEETING:
                message = C2BMeetingInvite.parse(messageElement);
                break;

            // Reached by TYPE_STATUS, TYPE_UNKNOWN, TYPE_INFO and any other value from the
            // SystemMessage or Actionable lookups; all of them are decoded from messageText.
            default:
                message = createMessageOfType(messageType, messageText);
        }
        return message;
    }

    /**
     * Example: an element with both a text child and an image child yields TYPE_IMAGE (1), because
     * the image check runs after the text check. If the same element also has an actionable child,
     * the value from Actionable.getMessageTypeValue replaces it. With no recognised marker at all,
     * the result stays TYPE_UNKNOWN (6).
     */
    public static int getMessageType(XmlElement messageElement) {

        // later checks take precedence over earlier ones
        int messageType = messageElement.hasChild("status", MESSAGE_TYPE_NAMESPACE) ? TYPE_STATUS : TYPE_UNKNOWN;
        if (messageElement.hasChild("text", MESSAGE_TYPE_NAMESPACE)) {
            messageType = TYPE_TEXT;
        }
        if (messageElement.hasChild("location", MESSAGE_TYPE_NAMESPACE)) {
            messageType = TYPE_LOCATION;
        }
        if (messageElement.hasChild("info", MESSAGE_TYPE_NAMESPACE)) {
            messageType = TYPE_INFO;
        }
        if (messageElement.hasChild("call", MESSAGE_TYPE_NAMESPACE)) {
            messageType = TYPE_CALL;
        }
        if (messageElement.hasChild("sms", MESSAGE_TYPE_NAMESPACE)) {
            messageType = TYPE_SMS;
        }
        if (messageElement.hasChild("image", MESSAGE_TYPE_NAMESPACE)) {
            messageType = TYPE_IMAGE;
        }
        if (messageElement.hasChild("intervention", MESSAGE_TYPE_NAMESPACE)) {
            messageType = TYPE_INTERVENTION;
        }

        // The system check sits between the intervention and voice checks, so a voice marker still
        // overrides a system code.
        if (SystemMessage.isSystemMessage(messageElement)) {
            messageType = SystemMessage.getMessageTypeValue(messageElement);
        }

        if (messageElement.hasChild("voice", MESSAGE_TYPE_NAMESPACE)) {
            messageType = TYPE_VOICE;
        }

        // This check runs last and passes no namespace, so an actionable child overrides every
        // marker above.
        if (messageElement.hasChild("actionable")) {
            messageType = Actionable.getMessageTypeValue(messageElement);
        }

        return messageType;
    }

    /**
     * How the string is read depends on the code. Image, location, voice, phone request, offer,
     * question and both meeting codes treat it as JSON. Text, call, SMS, intervention and info
     * treat it as plain text. TYPE_STATUS ignores it, and any unlisted code, including
     * TYPE_UNKNOWN, wraps the raw string in an UnknownMessage.
     */
    public static IMessage createMessageOfType(int messageType, String message) {
        IMessage imsg;
        switch (messageType) {
            case TYPE_IMAGE:
                // The JSON branches each create a plain Gson with no adapters; only the system
                // branch registers the detail adapter factory, through parseSystemMessage.
                imsg = new Gson().fromJson(message, ImageMessage.class);
                break;

            case TYPE_LOCATION:
                imsg = new Gson().fromJson(message, LocationMessage.class);
                break;

            case TYPE_TEXT:
                imsg = MessageFactory.createTextMessage(message);
                break;

            case TYPE_STATUS:
                imsg = new StatusMessage();
                break;

            case TYPE_CALL:
                imsg = MessageFactory.createCallMessage(message);
                break;

            case TYPE_VOICE:
                imsg = new Gson().fromJson(message, VoiceMessage.class);
                break;

            case TYPE_SMS:
                imsg = MessageFactory.createSmsMessage(message);
                break;

            case TYPE_PHONE_REQUEST:
                imsg = new Gson().fromJson(message, PhoneRequest.class);
                break;

            case TYPE_INTERVENTION:
                imsg = MessageFactory.createInterventionMessage(message);
                break;

            // TYPE_INFO produces a MergeMessage here, whereas getMessageTypeName maps the same
            // code to unknown.
            case TYPE_INFO:
                imsg = MessageFactory.createMergeMessage(message);
                break;

            case TYPE_OFFER:
                imsg = new Gson().fromJson(message, OfferMessage.class);
                break;

            case TYPE_QUESTION:
                imsg = new Gson().fromJson(message, QuestionMessage.class);
                break;

            // system message types
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                imsg = parseSystemMessage(message);
                break;
            case TYPE_MEETING:
                imsg = new Gson().fromJson(message, MeetingInvite.class);
                break;
            case TYPE_C2B_MEETING:
                imsg = new Gson().fromJson(message, C2BMeetingInvite.class);
                break;

            default:
                imsg = MessageFactory.createUnknownMessage(message);
        }
        return imsg;
    }

    public static IMessage createImageMessage(String imageResource, String remoteUrl) {
        return new ImageMessage.Builder().setLocalUrl(imageResource).setUrl(remoteUrl).build();
    }

    public static IMessage createImageMessageWithThumb(String imageResource, String remoteUrl, String quota) {
        return new ImageMessage.Builder().setLocalUrl(imageResource).setUrl(remoteUrl).setThumb(quota).build();
    }

    public static IMessage createVoiceMessage(String voiceUrl, String remoteUrl, String shortUrl, long duration) {
        return new VoiceMessage.Builder().setLocalUrl(voiceUrl).setUrl(remoteUrl).setShortUrl(shortUrl).setDuration(duration).build();
    }

    /**
     * The status string is converted with NegotiationStatus.parse first. The constructor takes
     * status before question, unlike this method's parameter order.
     */
    public static OfferMessage createOfferMessage(String id, String question, String offerName, String status,
                                                  OfferLevel offerLevel, String offerPrice) {
        return new OfferMessage(id, NegotiationStatus.parse(status), question, offerName, offerLevel, offerPrice);
    }

    /**
     * Parameters map onto builder fields by position: question becomes the id, levelConstruct the
     * text, levelOne the topic and levelTwo the subtopic. A null relatedAdParam is replaced with
     * an empty string, so the built message never holds null there.
     */
    public static QuestionMessage createQuestionMessage(String question, String levelConstruct, String levelOne,
                                                       String levelTwo, String type, String relatedAdParam) {
        if (relatedAdParam == null) {
            relatedAdParam = "";
        }
        return new QuestionMessage.Builder()
                .setId(question)
                .setText(levelConstruct)
                .setTopic(levelOne)
                .setSubtopic(levelTwo)
                .setType(type)
                .setRelatedAdParam(relatedAdParam)
                .build();
    }

    public static MeetingInvite createMeetingInvite(String id, String status, String question, MeetingStatus meetingStatus,
                                                    Jid user, Jid owner, String date, String time, String note) {
        return new MeetingInvite(id, status, question, meetingStatus, user, owner, date, time, note);
    }

    /**
     * The C2B invite is returned through its MeetingInvite supertype, so callers need a cast to
     * reach C2B-specific members such as the user id.
     */
    public static MeetingInvite createC2BMeetingInvite(String id, String status, String question, MeetingStatus meetingStatus,
                                                       Jid user, Jid owner, String date, String time, String note, String userId) {
        return new C2BMeetingInvite(id, status, question, meetingStatus, user, owner, date, time, note, userId);
    }

    /**
     * Looks up metadata by message id in the message store reached through the ChatHelper
     * singleton. When metadata is found, a new SystemMessage is built from its subtype, layout,
     * default flag and id, marked storable, and its detail is filled from the metadata. Any other
     * field decoded from JSON is therefore dropped. Without metadata, the input is returned
     * unchanged.
     */
    public static IMessage applySystemMessageMetadata(SystemMessage systemMessage) {
        SystemMessageMetadata metadata = ChatHelper.getInstance().getMessageStore().getSystemMessageMetadataRepository().getMetadata(systemMessage.getId());
        if (metadata != null) {
            systemMessage = new SystemMessage.Builder()
                    .setSubType(SystemMessage.SubType.getSubType(metadata.getSubtype()))
                    .setLayout(SystemMessage.Layout.getLayoutType(metadata.getLayout()))
                    .setIsDefault(metadata.isUseDefault())
                    .setMessageStorable(true)
                    .setId(metadata.getId())
                    .build();
            systemMessage.parseSystemMessageDetailFromMetadata(metadata);
        }
        return systemMessage;
    }

    /**
     * Collapses codes into category names. Phone request, offer, question and meeting codes become
     * actionable, and 13 to 17 become system. Every code not listed, such as TYPE_STATUS,
     * TYPE_INFO or TYPE_C2B_MEETING, becomes unknown.
     */
    public static String getMessageTypeName(int msgType) {
        String type;
        switch (msgType) {
            case TYPE_TEXT:
                type = "text";
                break;
            case TYPE_IMAGE:
                type = "image";
                break;
            case TYPE_LOCATION:
                type = "location";
                break;
            case TYPE_CALL:
                type = "call";
                break;
            case TYPE_SMS:
                type = "sms";
                break;
            case TYPE_VOICE:
                type = "voice";
                break;
            case TYPE_PHONE_REQUEST:
            case TYPE_OFFER:
            case TYPE_QUESTION:
            case TYPE_MEETING:
                type = "actionable";
                break;
            // system message types
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                type = "system";
                break;
            case TYPE_INFO:
            default:
                type = "unknown";
                break;
        }
        return type;
    }
}
