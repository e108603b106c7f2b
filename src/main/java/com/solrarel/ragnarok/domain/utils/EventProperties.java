package com.solrarel.ragnarok.domain.utils;

/**
 * Parameter names of the chat events sent to the chat server (jabber:iq:event). Each name
 * becomes a child element of the event query, so it must be a valid XML name.
 */
public final class EventProperties {

    private EventProperties() {
    }

    public static final class Chat {
        public static final String TO = "to";
        public static final String ITEM_ID = "itemId";
        public static final String SENDER_TYPE = "senderType";

        private Chat() {
        }
    }
}
