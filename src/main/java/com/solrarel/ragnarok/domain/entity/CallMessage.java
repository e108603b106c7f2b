package com.solrarel.ragnarok.domain.entity;

import com.solrarel.ragnarok.domain.MessageBuilder;

/** A message telling of a call. */
public class CallMessage extends Message {
    public CallMessage(MessageBuilder builder) {
        super(builder);
    }
}
