/*
 * Conversation labels, each with a string title and an integer value, converted from either form
 * by fromTitle and fromValue.
 */
package com.solrarel.ragnarok.chat.model;

import android.text.TextUtils;

public enum ConversationLabel {
    DEFAULT("", 0),
    IMPORTANT("important", 1),
    OLX_IMPORTANT("olx_important", 2);

    private final int value;
    private final String title;

    ConversationLabel(String title, int value) {
        this.value = value;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getValue() {
        return value;
    }

    /**
     * Null, empty and unknown titles all give DEFAULT; matching is exact and case-sensitive, so
     * "Important" also gives DEFAULT.
     */
    public static ConversationLabel fromTitle(String status) {
        if(TextUtils.isEmpty(status)) return DEFAULT;

        switch(status) {
            case "":
                return DEFAULT;
            case "important":
                return IMPORTANT;
            case "olx_important":
                return OLX_IMPORTANT;
        }
        return DEFAULT;
    }

    /**
     * Example: fromValue(1) gives IMPORTANT, while any value outside 0 to 2, such as -1 or 7,
     * gives DEFAULT.
     */
    public static ConversationLabel fromValue(int value) {
        switch(value) {
            case 0:
                return DEFAULT;
            case 1:
                return IMPORTANT;
            case 2:
                return OLX_IMPORTANT;
        }
        return DEFAULT;
    }
}
