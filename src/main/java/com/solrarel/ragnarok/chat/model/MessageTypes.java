/*
 * Holds the supported message type strings twice: as a plain list and as the MessageType enum,
 * whose constants carry the same four strings in the same order.
 */
package com.solrarel.ragnarok.chat.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class  MessageTypes {

    /**
     * Filled by an instance initializer of an anonymous ArrayList subclass; the list stays
     * mutable, so callers can change its contents.
     */
    public static final List<String> messageTypes = new ArrayList<String>() {
        {
            add("share_image");
            add("share_location");
            add("text");
            add("meeting");
        }
    };

    public enum MessageType {
        SHARE_IMAGE("share_image"),
        SHARE_LOCATION("share_location"),
        TEXT("text"),
        SETUP_MEETING("meeting");

        private String value;

        MessageType(String value) {
            this.value = value;
        }

        /**
         * Null, empty, "text" and unknown strings all yield TEXT; "meeting" maps to SETUP_MEETING,
         * whose constant name differs from its string.
         */
        public static MessageType parse(String messageType) {
            if (TextUtils.isEmpty(messageType))
                return TEXT;
            switch (messageType) {
                case "share_image":
                    return SHARE_IMAGE;
                case "share_location":
                    return SHARE_LOCATION;
                case "meeting":
                    return SETUP_MEETING;
            }
            return TEXT;
        }


        @Override
        public String toString() {
            return this.value;
        }
    }
}
