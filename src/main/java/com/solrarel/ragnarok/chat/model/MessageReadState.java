/*
 * Message read states with integer values 0 to 2, read through getValue; no reverse lookup is
 * defined here.
 */
package com.solrarel.ragnarok.chat.model;

public enum MessageReadState {
    UNREAD(0),
    READ(1),
    READ_NOT_SEND(2);

    private final int value;

    MessageReadState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
