package com.solrarel.ragnarok.domain.entity;

import com.solrarel.ragnarok.domain.MessageBuilder;

/** A message telling of an SMS. */
public class SMSMessage extends Message {
    public SMSMessage(MessageBuilder builder) {
        super(builder);
    }
}
