/*
 * Negotiation states with their data strings; parse reads a string into a constant and toString
 * writes the string back.
 */
package com.solrarel.ragnarok.chat.model;

import android.text.TextUtils;

public enum NegotiationStatus {

    NOT_INITIATED("not_initiated"),
    PENDING("pending"),
    REJECTED("rejected"),
    ACCEPTED("accepted"),
    COUNTER_OFFER("counteroffer");

    private String status;

    NegotiationStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Null, empty, unknown and "not_initiated" give NOT_INITIATED. The counter offer string is
     * "counteroffer" with no underscore, so "counter_offer" also falls to NOT_INITIATED.
     */
    public static NegotiationStatus parse(String negotiationStatus) {
        if (TextUtils.isEmpty(negotiationStatus)) return NOT_INITIATED;
        switch (negotiationStatus) {
            case "pending":
                return PENDING;
            case "rejected":
                return REJECTED;
            case "accepted":
                return ACCEPTED;
            case "counteroffer":
                return COUNTER_OFFER;
        }
        return NOT_INITIATED;
    }

    @Override
    public String toString() {
        return this.status;
    }

}
