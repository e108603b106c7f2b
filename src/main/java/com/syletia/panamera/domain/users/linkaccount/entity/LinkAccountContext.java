/*
 * Mutable state shared by the account-linking steps. Step-one presenters write the email or phone
 * descriptor and the share-phone choice. The email step-two presenter reads the email and code
 * back to validate the PIN. Nothing is validated or synchronized, so each step sees whatever value
 * was stored last.
 */
package com.syletia.panamera.domain.users.linkaccount.entity;

public class LinkAccountContext {
    private String email;
    /**
     * Holds the number with the market calling code in front, or the descriptor returned by PIN
     * creation.
     */
    private String phone;
    /**
     * The email step-two presenter reads this, together with the email, as the PIN to validate.
     */
    private String code;
    private String challengerToken;
    private boolean showPhoneNumber;
    private boolean isValidToMergeAccount;
    private boolean cameFromPostingFlow;
    private boolean forceImage;

    /**
     * Resets only the phone; the email, code, token and every flag keep their values.
     */
    public void clear() {
        this.phone = null;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public String getChallengerToken() {
        return challengerToken;
    }

    public void setChallengerToken(final String challengerToken) {
        this.challengerToken = challengerToken;
    }

    public boolean needShowPhoneNumber() {
        return showPhoneNumber;
    }

    public void setShowPhoneNumber(final boolean showPhoneNumber) {
        this.showPhoneNumber = showPhoneNumber;
    }

    public boolean isValidToMergeAccount() {
        return isValidToMergeAccount;
    }

    public void setValidToMergeAccount(final boolean validToMergeAccount) {
        isValidToMergeAccount = validToMergeAccount;
    }

    public boolean cameFromPostingFlow() {
        return cameFromPostingFlow;
    }

    public void setCameFromPostingFlow(final boolean cameFromPostingFlow) {
        this.cameFromPostingFlow = cameFromPostingFlow;
    }

    public boolean isForceImage() {
        return forceImage;
    }

    public void setForceImage(final boolean forceImage) {
        this.forceImage = forceImage;
    }
}
