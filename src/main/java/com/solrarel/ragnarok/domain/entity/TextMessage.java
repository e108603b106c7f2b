/*
 * A text message, whose content comes entirely from the builder.
 */
package com.solrarel.ragnarok.domain.entity;

import com.solrarel.ragnarok.domain.MessageBuilder;

/** A plain text message. */
public class TextMessage extends Message {
    public TextMessage(MessageBuilder builder) {
        super(builder);
    }
}
