/*
 * A DefaultMessage with type value 3 whose type string is null.
 */
package com.solrarel.ragnarok.core.dto;

public class StatusMessage extends DefaultMessage {
    @Override
    protected String getType() {
        return null;
    }

    @Override
    public int getTypeValue() {
        return 3;
    }
}
