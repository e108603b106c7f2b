/*
 * A message that asks for the counterpart's phone number. It holds two
 * CounterpartPhoneNumberStatus values and the phone number itself, all fixed at construction.
 */
package com.solrarel.ragnarok.domain.entity;

import com.solrarel.ragnarok.domain.MessageBuilder;
import com.solrarel.ragnarok.domain.constants.Constants;

/** A request for the counterpart's phone number. */
public class PhoneRequest extends Message {
    /**
     * The status as carried by this message, while the next field holds the conversation's status.
     * The two are set independently and may differ.
     */
    private final Constants.CounterpartPhoneNumberStatus counterpartPhoneNumberStatus;
    private final Constants.CounterpartPhoneNumberStatus counterpartPhoneNumberConversationStatus;
    /**
     * Stored as given, with no format check; it may be null if the caller passes none.
     */
    private final String phoneNumber;

    public PhoneRequest(MessageBuilder builder, Constants.CounterpartPhoneNumberStatus counterpartPhoneNumberStatus, Constants.CounterpartPhoneNumberStatus counterpartPhoneNumberConversationStatus, String phoneNumber) {
        super(builder);
        this.counterpartPhoneNumberStatus = counterpartPhoneNumberStatus;
        this.counterpartPhoneNumberConversationStatus = counterpartPhoneNumberConversationStatus;
        this.phoneNumber = phoneNumber;
    }

    public Constants.CounterpartPhoneNumberStatus getCounterpartPhoneNumberStatus() {
        return counterpartPhoneNumberStatus;
    }

    public Constants.CounterpartPhoneNumberStatus getCounterpartPhoneNumberConversationStatus() {
        return counterpartPhoneNumberConversationStatus;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
