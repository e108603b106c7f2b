/*
 * A platform message that adds a layout name, a subtype and a SystemMessageDetail to the common
 * message fields.
 */
package com.solrarel.ragnarok.domain.entity;

import com.solrarel.ragnarok.domain.MessageBuilder;

/** A message from the platform, laid out from its detail. */
public class SystemMessage extends Message {
    private final String layout;
    private final String subType;
    /**
     * Declared as the base detail type; to reach the fields a subclass adds, such as the email or
     * the deeplinks, the value must be cast.
     */
    private final SystemMessageDetail systemMessageDetail;

    public SystemMessage(MessageBuilder builder, String layout, String subType, SystemMessageDetail systemMessageDetail) {
        super(builder);
        this.layout = layout;
        this.subType = subType;
        this.systemMessageDetail = systemMessageDetail;
    }

    public String getLayout() {
        return layout;
    }

    public String getSubType() {
        return subType;
    }

    public SystemMessageDetail getSystemMessageDetail() {
        return systemMessageDetail;
    }
}
