/*
 * Two conversation kinds with integer values 0 and 1, read through getValue; no reverse lookup is
 * defined here.
 */
package com.solrarel.ragnarok.chat.model;

public enum ConversationType {
    THREAD(0),
    B2C(1);

    private int value;

    ConversationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
