/*
 * Holds a counterpart's phone number together with its approval status as a value object. Its
 * setters replace a null status with NOT_INITIATED and a null number with an empty string, so
 * equals and hashCode compare only non-null values. All three constructors go through those
 * setters, so these defaults hold however the object is built.
 */
package com.solrarel.ragnarok.core.data.models;

import com.solrarel.ragnarok.chat.model.ApprovalStatus;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CounterpartPhoneNumber {
    private ApprovalStatus status = ApprovalStatus.NOT_INITIATED;
    private String phoneNumber = "";

    public CounterpartPhoneNumber() {
    }

    public CounterpartPhoneNumber(ApprovalStatus status) {
        setStatus(status);
    }

    public CounterpartPhoneNumber(ApprovalStatus status, String phoneNumber) {
        setStatus(status);
        setPhoneNumber(phoneNumber);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The exact class is compared, so an instance of a subclass never equals one of this
        // class.
        if ((other == null) || (CounterpartPhoneNumber.class != other.getClass())) {
            return false;
        }
        CounterpartPhoneNumber that = (CounterpartPhoneNumber) other;
        return new EqualsBuilder()
            .append(status, that.status)
            .append(phoneNumber, that.phoneNumber)
            .isEquals();
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public ApprovalStatus getStatus() {
        return status;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
            .append(status)
            .append(phoneNumber)
            .toHashCode();
    }

    /**
     * Null becomes "", so new CounterpartPhoneNumber(null, null) equals new
     * CounterpartPhoneNumber().
     */
    public void setPhoneNumber(String phoneNumber) {
        if (null == phoneNumber) {
            this.phoneNumber = "";
        } else {
            this.phoneNumber = phoneNumber;
        }
    }

    public void setStatus(ApprovalStatus status) {
        if (null == status) {
            this.status = ApprovalStatus.NOT_INITIATED;
        } else {
            this.status = status;
        }
    }
}
