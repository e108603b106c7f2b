package com.syletia.panamera.domain.users.auth.entity;

/**
 * What the login screens have learnt so far in one login flow: the method chosen (email, phone,
 * gplus, facebook), the grant type of the next request, the user's identifier and secrets, and
 * the tokens handed back by the server. One instance lives for the whole app; clear starts over.
 */
public class AuthContext {

    private String loginMethod;
    private String grantType;
    private String email;
    private String phone;
    private String password;
    private String code;
    private String legionToken;
    private String socialToken;
    private String challengerToken;
    private String smartLockType;
    private String userImage;
    private boolean newAccount;

    public void clear() {
        loginMethod = null;
        grantType = null;
        email = null;
        phone = null;
        password = null;
        code = null;
        legionToken = null;
        socialToken = null;
        challengerToken = null;
        smartLockType = null;
        userImage = null;
        newAccount = false;
    }

    /**
     * The identifier the user typed: the phone for a phone login, else the email.
     */
    public String getDescriptor() {
        return "phone".equals(loginMethod) ? phone : email;
    }

    /**
     * The way this login came about, for tracking: the smart lock type when the credentials came
     * from Smart Lock, else the grant type.
     */
    public String getLoginOrigin() {
        return cameFromSmartLock() ? smartLockType : grantType;
    }

    public boolean cameFromSmartLock() {
        return smartLockType != null;
    }

    public String getLoginMethod() {
        return loginMethod;
    }

    public void setLoginMethod(String loginMethod) {
        this.loginMethod = loginMethod;
    }

    public String getGrantType() {
        return grantType;
    }

    public void setGrantType(String grantType) {
        this.grantType = grantType;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLegionToken() {
        return legionToken;
    }

    public void setLegionToken(String legionToken) {
        this.legionToken = legionToken;
    }

    public String getSocialToken() {
        return socialToken;
    }

    public void setSocialToken(String socialToken) {
        this.socialToken = socialToken;
    }

    public String getChallengerToken() {
        return challengerToken;
    }

    public void setChallengerToken(String challengerToken) {
        this.challengerToken = challengerToken;
    }

    public String getSmartLockType() {
        return smartLockType;
    }

    public void setSmartLockType(String smartLockType) {
        this.smartLockType = smartLockType;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public boolean isNewAccount() {
        return newAccount;
    }

    public void setNewAccount(boolean newAccount) {
        this.newAccount = newAccount;
    }
}
