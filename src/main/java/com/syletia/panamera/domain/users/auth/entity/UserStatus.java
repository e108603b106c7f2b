package com.syletia.panamera.domain.users.auth.entity;

/**
 * What the find-user step learns about an identifier: whether the account is new, whether it signs
 * in with a code (pin) rather than a password, its picture, and the token the next step sends.
 */
public class UserStatus {

    private final boolean isNew;
    private final boolean pinNeeded;
    private final String userImage;
    private final String token;

    public UserStatus(boolean isNew, boolean pinNeeded, String userImage, String token) {
        this.isNew = isNew;
        this.pinNeeded = pinNeeded;
        this.userImage = userImage;
        this.token = token;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isPinNeeded() {
        return pinNeeded;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getToken() {
        return token;
    }
}
