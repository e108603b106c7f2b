/*
 * Models an approval state as an enum whose constants carry their lower-case data strings; parse
 * reads such a string and toString writes it back, so the two round-trip.
 */
package com.solrarel.ragnarok.chat.model;

import android.text.TextUtils;

public enum ApprovalStatus {

    NOT_INITIATED("not_initiated"),
    PENDING("pending"),
    REJECTED("rejected"),
    ACCEPTED("accepted");

    private String status;

    ApprovalStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Null, empty and unknown strings all become NOT_INITIATED, and "not_initiated" itself also
     * reaches the final return.
     */
    public static ApprovalStatus parse(String approvalStatus) {
        if (TextUtils.isEmpty(approvalStatus)) return NOT_INITIATED;
        switch (approvalStatus) {
            case "pending":
                return PENDING;
            case "rejected":
                return REJECTED;
            case "accepted":
                return ACCEPTED;
        }
        return NOT_INITIATED;
    }

    @Override
    public String toString() {
        return this.status;
    }

}
