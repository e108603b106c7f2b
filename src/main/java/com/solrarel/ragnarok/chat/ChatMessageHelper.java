/*
 * Sends a chat message tied to an ad. Each public method builds the message for its type, attaches
 * the caller's extras, and creates a Conversation from the ad, the profile and an image key
 * derived from the ad id. sendMessage then adopts the id and message history of any conversation
 * already stored for that user and item. Finally it hands the message to the chat sync strategy,
 * with the ad and the profile serialized as JSON extras.
 */
package com.solrarel.ragnarok.chat;

import com.solrarel.ragnarok.ChatSdk;
import com.solrarel.ragnarok.StringResources2;
import com.solrarel.ragnarok.chat.mapper.ConversationMapper;
import com.solrarel.ragnarok.core.dto.IMessage;
import com.solrarel.ragnarok.core.entities.Extra;
import com.solrarel.ragnarok.core.entities.Extras;
import com.solrarel.ragnarok.data.XmppTransformer;
import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.domain.entity.ChatProfile;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.chat.xmpp.MessageFactory;
import com.solrarel.ragnarok.chatprogress.helpers.ChatIds;
import com.solrarel.ragnarok.ui.utils.AdImageLoader;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

public class ChatMessageHelper {

    public static void sendMessageForAd(ChatAd chatData, ChatProfile chatProfile, MessageType messageType, String messageTxt, Map<String, String> extra) {
        IMessage message = null;
        // CALL and SMS each wrap messageTxt in a localized string resource, then create the
        // matching message kind.
        if (messageType == MessageType.CALL) {
            message = MessageFactory.createCallMessage(ChatSdk.getINSTANCE().getContext().getString(StringResources2.ragnarok_chat_call_messages_body, messageTxt));
        } else if (messageType == MessageType.SMS) {
            message = MessageFactory.createSmsMessage(ChatSdk.getINSTANCE().getContext().getString(StringResources2.ragnarok_chat_sms_message, messageTxt));
        }
        attachExtras(message, extra);
        // The image key comes from the ad id: it is built first, then encoded, and passed into the
        // conversation built for the ad.
        String keyImage = AdImageLoader.encodeImageKey(AdImageLoader.buildImageKey(chatData.getId()));
        sendMessage(XmppTransformer.createConversationWithAnAd(chatData, chatProfile, keyImage), message);
    }

    public static void sendTemplateMessage(ChatAd chatData, ChatProfile chatProfile, MessageType messageType, String messageTxt, Map<String, String> extra) {
        IMessage message = null;
        if (messageType == MessageType.TEMPLATE) {
            message = MessageFactory.createTextMessage(messageTxt);
            attachExtras(message, extra);
        }
        String keyImage = AdImageLoader.encodeImageKey(AdImageLoader.buildImageKey(chatData.getId()));
        Conversation conversation = XmppTransformer.createConversationWithAnAd(chatData, chatProfile, keyImage);
        sendMessage(conversation, message);
    }

    private static void sendMessage(Conversation conversation, IMessage message) {
        // A default Gson serializes the current ad and the profile into the two extras sent with
        // the message.
        Gson gson = new GsonBuilder().create();
        // The item id is turned into a string for the send call and parsed back to a Long for the
        // local lookup. For example, item 42 becomes "42", then 42L.
        String itemId = String.valueOf(conversation.getItemId());
        String userId = conversation.getProfile().getId();
        // Reuse the id and messages of an already stored conversation, if any
        Conversation conversationLocal = ConversationMapper.getConversation(userId, Long.valueOf(itemId), true);
        // With no stored match, the freshly built conversation keeps its own id and messages.
        if (conversationLocal != null) {
            conversation.setId(conversationLocal.getId());
            conversation.setMessages(conversationLocal.getMessages());
        }
        // Two extras go with the message: the current ad as JSON keyed by the ad id, and the
        // profile as JSON keyed by the chat id derived from the profile id. The last two arguments
        // are passed as null and false.
        ChatHelper.getInstance().getSyncStrategy().sendMessageWithExtras(userId,
                itemId,
                message,
                new Extra(conversation.getCurrentAd().getId(), gson.toJson(conversation.getCurrentAd())),
                new Extra(ChatIds.getChatId(conversation.getProfile().getId()), gson.toJson(conversation.getProfile())),
                null, false);

    }

    /**
     * Wraps the caller's map in an Extras built through its builder and sets the result on the
     * message.
     */
    private static void attachExtras(IMessage message, Map<String, String> extra) {
        Extras extras = new Extras.Builder()
                .appendExtra(extra)
                .build();
        message.setExtras(extras);
    }


    /**
     * Chooses which message kind gets built. sendMessageForAd handles CALL and SMS;
     * sendTemplateMessage handles TEMPLATE.
     */
    public enum MessageType {
        CALL,
        SMS,
        TEMPLATE
    }
}
