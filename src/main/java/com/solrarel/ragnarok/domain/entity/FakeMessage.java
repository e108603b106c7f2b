package com.solrarel.ragnarok.domain.entity;

import com.solrarel.ragnarok.domain.MessageBuilder;

/** A message shown only on this device, not sent. */
public class FakeMessage extends Message {
    public FakeMessage(MessageBuilder builder) {
        super(builder);
    }
}
