/*
 * Pairs the counterpart's phone-number status with the number itself. Both fields are final and
 * set only in the constructor, without checks. The class is Serializable, and both fields take
 * part in serialization.
 */
package com.solrarel.ragnarok.domain.entity;

import com.solrarel.ragnarok.domain.constants.Constants;

import java.io.Serializable;

/** Whether the counterpart shared a phone number in this conversation, and the number. */
public class CounterpartPhoneNumber implements Serializable {
    private final Constants.CounterpartPhoneNumberStatus status;
    private final String phoneNumber;

    public CounterpartPhoneNumber(Constants.CounterpartPhoneNumberStatus status, String phoneNumber) {
        this.status = status;
        this.phoneNumber = phoneNumber;
    }

    public Constants.CounterpartPhoneNumberStatus getStatus() {
        return status;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
