/*
 * Two thread actions with integer values 1 and 2, read through getValue.
 */
package com.solrarel.ragnarok.chat.model;

public enum ThreadAction {
    THREAD(1),
    DELETE_THREAD(2);

    private final int value;

    ThreadAction(int action) {
        this.value = action;
    }

    public int getValue() {
        return value;
    }
}
