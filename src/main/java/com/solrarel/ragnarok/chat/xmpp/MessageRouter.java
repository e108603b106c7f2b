/*
 * Uploads media messages by type: image-code messages go to the image store and voice-code
 * messages to the voice store, both reached through the ChatHelper singleton, while any other type
 * is left alone.
 */
package com.solrarel.ragnarok.chat.xmpp;

import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.core.entities.Message;

public class MessageRouter {
    public static void routeMessage(Message msg) {
        switch (msg.getType()) {
            case MessageFactory.TYPE_IMAGE: {
                storeMessage(msg);
                break;
            }
            case MessageFactory.TYPE_VOICE: {
                storeVoiceMessage(msg);
                break;
            }
        }
    }

    private static void storeMessage(Message msg) {
        ChatHelper.getInstance().getRepository().getImageMessageStore().upload(msg);
    }

    private static void storeVoiceMessage(Message msg) {
        ChatHelper.getInstance().getRepository().getVoiceMessageStore().upload(msg);
    }
}
