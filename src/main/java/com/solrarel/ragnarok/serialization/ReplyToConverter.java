/*
 * Stores a ReplyTo as its toString text and rebuilds it with ReplyTo.parse; a null ReplyTo gives
 * null text.
 */
package com.solrarel.ragnarok.serialization;

import com.solrarel.ragnarok.core.dto.ReplyTo;

public class ReplyToConverter {

    public static ReplyTo parseReplyTo(String value) {
        return ReplyTo.parse(value);
    }

    public static String toString(ReplyTo replyTo) {
        return replyTo == null ? null : replyTo.toString();
    }
}
