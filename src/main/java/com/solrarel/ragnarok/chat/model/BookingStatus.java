/*
 * Two booking states, each holding a string identical to its constant name, read through
 * getStatus; there is no parse method here.
 */
package com.solrarel.ragnarok.chat.model;

public enum BookingStatus {

    BOOKED("BOOKED"),
    NOT_BOOKED("NOT_BOOKED");

    private String status;

    BookingStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

}
