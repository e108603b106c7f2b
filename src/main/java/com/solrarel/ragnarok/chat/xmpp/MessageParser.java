/*
 * Turns a server HttpMessage into a typed IMessage in two steps. getMessageTypeValue maps the type
 * string to an integer code; for system and actionable messages it uses the typeData subtype
 * instead. parse then switches on that code to the matching DTO parser or to a MessageFactory
 * builder. Text-only kinds go through parseByType, which is also the fallback for codes with no
 * case of their own. Codes 2, 4, 8 and 13 to 22 can only come from the SystemMessage and
 * Actionable subtype mappings, since the local constants never produce them.
 */
package com.solrarel.ragnarok.chat.xmpp;

import com.solrarel.ragnarok.core.dto.Actionable;
import com.solrarel.ragnarok.core.dto.C2BMeetingInvite;
import com.solrarel.ragnarok.core.dto.IMessage;
import com.solrarel.ragnarok.core.dto.ImageMessage;
import com.solrarel.ragnarok.core.dto.LocationMessage;
import com.solrarel.ragnarok.core.dto.MeetingInvite;
import com.solrarel.ragnarok.core.dto.OfferMessage;
import com.solrarel.ragnarok.core.dto.PhoneRequest;
import com.solrarel.ragnarok.core.dto.QuestionMessage;
import com.solrarel.ragnarok.core.dto.SystemMessage;
import com.solrarel.ragnarok.core.dto.VoiceMessage;
import com.solrarel.ragnarok.core.entities.HttpMessage;

public class MessageParser {

    public static IMessage parse(HttpMessage httpMessage) {
        IMessage message;
        int messageType = getMessageTypeValue(httpMessage);
        switch (messageType) {
            case 0:
                // Code 0 builds the text message directly, the same result parseByType would give.
                message = MessageFactory.createTextMessage(httpMessage.getText());
                break;
            case 1:
                message = ImageMessage.parse(httpMessage.getTypeData());
                break;
            case 2:
            // These codes carry only text, so parseByType picks the builder. Codes 2, 3, 4, 6 and
            // 8 have no case there and become unknown messages, so "status" (3) ends up as an
            // unknown message.
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                message = parseByType(messageType, httpMessage.getText());
                break;
            case 5:
                message = LocationMessage.parse(httpMessage.getTypeData());
                break;
            case 12:
                message = VoiceMessage.parse(httpMessage.getTypeData());
                break;
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                // System subtypes 13 to 17 are parsed from the whole HttpMessage, not just its
                // typeData.
                message = SystemMessage.parse(httpMessage);
                break;
            case 18:
                message = PhoneRequest.parse(httpMessage.getTypeData(), httpMessage.getText());
                break;
            case 19:
                message = OfferMessage.parse(httpMessage.getTypeData(), httpMessage.getText());
                break;
            case 20:
                message = QuestionMessage.parse(httpMessage.getTypeData());
                break;
            case 21:
                message = MeetingInvite.parse(httpMessage.getTypeData(), httpMessage.getText());
                break;
            case 22:
                message = C2BMeetingInvite.parse(httpMessage.getTypeData(), httpMessage.getText());
                break;
            default:
                // Reached only by codes outside 0 to 22. parseByType has no case for these, so the
                // result is always an unknown message.
                message = parseByType(messageType, httpMessage.getText());
                break;
        }
        return message;
    }

    private static int getMessageTypeValue(HttpMessage httpMessage) {
        // type must not be null, because equals is called on it directly.
        String type = httpMessage.getType();
        int MESSAGE_STATUS = 3;
        int MESSAGE_INFO = 7;
        int MESSAGE_CALL = 9;
        int MESSAGE_SMS = 10;
        int MESSAGE_IMAGE = 1;
        int MESSAGE_INTERVENTION = 11;

        int MESSAGE_LOCATION = 5;
        int MESSAGE_VOICE = 12;

        int MESSAGE_TYPE_UNKNOWN = 6;

        // Each line replaces the result only when its string matches, and the strings are
        // distinct. An unrecognised type therefore stays at 6 (unknown), and reordering the lines
        // does not change the result.
        int msgTypeEnum = type.equals("text") ? 0 : MESSAGE_TYPE_UNKNOWN;
        msgTypeEnum = type.equals("status") ? MESSAGE_STATUS : msgTypeEnum;
        msgTypeEnum = type.equals("location") ? MESSAGE_LOCATION : msgTypeEnum;
        msgTypeEnum = type.equals("info") ? MESSAGE_INFO : msgTypeEnum;
        msgTypeEnum = type.equals("call") ? MESSAGE_CALL : msgTypeEnum;
        msgTypeEnum = type.equals("sms") ? MESSAGE_SMS : msgTypeEnum;
        msgTypeEnum = type.equals("image") ? MESSAGE_IMAGE : msgTypeEnum;
        msgTypeEnum = type.equals("intervention") ? MESSAGE_INTERVENTION : msgTypeEnum;
        // getTypeData is called only when the type matches, so system and actionable messages must
        // carry typeData.
        msgTypeEnum = type.equals("system") ? SystemMessage.getMessageTypeValue(httpMessage.getTypeData().getSubType()) : msgTypeEnum;
        msgTypeEnum = type.equals("voice") ? MESSAGE_VOICE : msgTypeEnum;
        msgTypeEnum = type.equals("actionable") ? Actionable.getMessageTypeValue(httpMessage.getTypeData().getSubType()) : msgTypeEnum;
        return msgTypeEnum;
    }

    private static IMessage parseByType(int msgTypeEnum, String text) {
        // These values must match the codes getMessageTypeValue returns, or text kinds would fall
        // through to unknown.
        final int MESSAGE_TEXT = 0;
        final int MESSAGE_INFO = 7;
        final int MESSAGE_CALL = 9;
        final int MESSAGE_SMS = 10;
        final int MESSAGE_INTERVENTION = 11;

        IMessage message;
        switch (msgTypeEnum) {
            case MESSAGE_TEXT:
                message = MessageFactory.createTextMessage(text);
                break;
            case MESSAGE_SMS:
                message = MessageFactory.createSmsMessage(text);
                break;
            case MESSAGE_INFO:
                message = MessageFactory.createMergeMessage(text);
                break;
            case MESSAGE_INTERVENTION:
                message = MessageFactory.createInterventionMessage(text);
                break;
            case MESSAGE_CALL:
                message = MessageFactory.createCallMessage(text);
                break;
            default:
                message = MessageFactory.createUnknownMessage(text);
                break;
        }
        return message;
    }
}
