package com.syletia.panamera.domain.users.auth.entity;

/** Kind of a login failure, as tracked with the error. */
public enum LoginErrorType {
    NETWORK_ERROR("network_error"),
    BACKEND_ERROR("backend_error"),
    UNKNOWN_ERROR("unknown_error"),
    FACEBOOK_ERROR("facebook_error"),
    GOOGLE_ERROR("google_error");

    private final String value;

    LoginErrorType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
