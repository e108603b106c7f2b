package com.solrarel.ragnarok.domain.entity;

import com.solrarel.ragnarok.domain.MessageBuilder;

/** A message of a type this version cannot show. */
public class UnknownMessage extends Message {
    public UnknownMessage(MessageBuilder builder) {
        super(builder);
    }
}
