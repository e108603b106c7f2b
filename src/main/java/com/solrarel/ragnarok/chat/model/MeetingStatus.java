/*
 * Meeting states as an enum, each constant carrying the lower-case string used in data; parse maps
 * such a string to its constant and toString returns it, so a parsed value prints back as the same
 * string.
 */
package com.solrarel.ragnarok.chat.model;

import android.text.TextUtils;

public enum MeetingStatus {

    NOT_INITIATED("not_initiated"),
    PENDING("pending"),
    REJECTED("rejected"),
    ACCEPTED("accepted"),
    RESCHEDULED("rescheduled"),
    OLX_CANCELLED("olx_cancelled"),
    DONE("done"),
    NOT_DONE("not_done"),
    B2C_CANCELLED_BUYER("b2c_cancelled_buyer"),
    B2C_CANCELLED_SELLER("b2c_cancelled_seller"),
    B2C_CONFIRMED_BUYER("b2c_confirmed_buyer"),
    B2C_CONFIRMED_SELLER("b2c_confirmed_seller");

    private String value;

    MeetingStatus(String value) {
        this.value = value;
    }

    /**
     * Null, empty, unknown and "not_initiated" strings all yield NOT_INITIATED. Matching is exact,
     * so "b2c_confirmed_buyer" gives B2C_CONFIRMED_BUYER but the upper-case form gives
     * NOT_INITIATED. A new constant needs its string added here too, or it parses as
     * NOT_INITIATED.
     */
    public static MeetingStatus parse(String status) {
        if (TextUtils.isEmpty(status))
            return NOT_INITIATED;

        switch (status) {
            case "pending":
                return PENDING;
            case "rejected":
                return REJECTED;
            case "accepted":
                return ACCEPTED;
            case "rescheduled":
                return RESCHEDULED;
            case "olx_cancelled":
                return OLX_CANCELLED;
            case "done":
                return DONE;
            case "not_done":
                return NOT_DONE;
            case "b2c_cancelled_buyer":
                return B2C_CANCELLED_BUYER;
            case "b2c_cancelled_seller":
                return B2C_CANCELLED_SELLER;
            case "b2c_confirmed_buyer":
                return B2C_CONFIRMED_BUYER;
            case "b2c_confirmed_seller":
                return B2C_CONFIRMED_SELLER;
        }
        return NOT_INITIATED;

    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return this.value;
    }

}
