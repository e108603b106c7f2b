package com.syletia.panamera.domain.users.auth.entity;

/** Screen or step a login error is tracked from. */
public enum LoginTrackingOrigin {
    FIND_USER_SCREEN("find_user_screen"),
    FACEBOOK_SCREEN("facebook_screen"),
    GOOGLE_SCREEN("google_screen"),
    RECOVERY_PASS("recovery_pass"),
    RESEND_CODE("resend_code");

    private final String value;

    LoginTrackingOrigin(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
