/*
 * Three string identifiers with consecutive values; two are assigned in the static initializer and
 * the third inline.
 */
package com.solrarel.ragnarok;

public final class StringResources {

    public static final int item_unread_messages;
    public static final int label_chats;
    public static final int mtrl_badge_content_description = 2131820566;

    static {
        item_unread_messages = 2131820564;
        label_chats = 2131820565;
    }
}
