package com.solrarel.ragnarok;

/** Layouts the chat's views inflate by id. */
public final class LayoutIds {

    public static final int ragnarok_chat_attachment_options_new = R.layout.ragnarok_chat_attachment_options_new;

    private LayoutIds() {
    }
}
