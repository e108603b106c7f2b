/*
 * Mutable holder for contact settings: a counterpart phone number, whether the phone and SMS
 * options are visible, the signed-in user's seller phone number, and a phone-number state. Values
 * are stored as given, without checks.
 */
package com.solrarel.ragnarok.domain.entity;

public class CommunicationParams {

    private String counterPartphoneNumber;
    private boolean shouldShowPhone;
    private boolean smsVisibility;
    private String loggedInUserAsSellerPhoneNo;
    /**
     * Starts at NO_CALL, so a new instance reports that state until setPhoneNumberState replaces
     * it.
     */
    private PHONE_NUMBER_STATE phoneNumberState = PHONE_NUMBER_STATE.NO_CALL;

    public CommunicationParams() {
    }

    public String getCounterPartphoneNumber() {
        return counterPartphoneNumber;
    }

    public String getLoggedInUserAsSellerPhoneNo() {
        return loggedInUserAsSellerPhoneNo;
    }

    public PHONE_NUMBER_STATE getPhoneNumberState() {
        return phoneNumberState;
    }

    public boolean isShouldShowPhone() {
        return shouldShowPhone;
    }

    public boolean isSmsVisibility() {
        return smsVisibility;
    }

    public void setCounterPartphoneNumber(String counterPartphoneNumber) {
        this.counterPartphoneNumber = counterPartphoneNumber;
    }

    public void setLoggedInUserAsSellerPhoneNo(String loggedInUserAsSellerPhoneNo) {
        this.loggedInUserAsSellerPhoneNo = loggedInUserAsSellerPhoneNo;
    }

    public void setPhoneNumberState(PHONE_NUMBER_STATE phoneNumberState) {
        this.phoneNumberState = phoneNumberState;
    }

    public void setShouldShowPhone(boolean shouldShowPhone) {
        this.shouldShowPhone = shouldShowPhone;
    }

    public void setSmsVisibility(boolean smsVisibility) {
        this.smsVisibility = smsVisibility;
    }

    @Override
    public String toString() {
        // Labels the counterpart number as phoneNumber and leaves out loggedInUserAsSellerPhoneNo.
        return "CommunicationParams{" +
                "phoneNumber='" + counterPartphoneNumber + '\'' +
                ", shouldShowPhone=" + shouldShowPhone +
                ", smsVisibility=" + smsVisibility +
                ", phoneNumberState=" + phoneNumberState +
                '}';
    }

    /**
     * Of these values, only NO_CALL is used in this class, as the starting state.
     */
    public enum PHONE_NUMBER_STATE {
        NO_CALL,
        NORMAL_CALL,
        AUTOMATED_PHONE_DETECT,
        PHONE_REQUEST,
        PHONE_REQUEST_PENDING,
        PHONE_REQUEST_REJECTED,
        PHONE_REQUEST_ACCEPTED
    }
}
