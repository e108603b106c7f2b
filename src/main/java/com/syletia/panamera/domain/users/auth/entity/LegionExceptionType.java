package com.syletia.panamera.domain.users.auth.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Error types the login backend names in an error body; getValue() is the wire name, the code the
 * presenters track and compare ("user_banned").
 */
public enum LegionExceptionType {
    @SerializedName("expired_token") EXPIRED_TOKEN("expired_token"),
    @SerializedName("invalid_token") INVALID_TOKEN("invalid_token"),
    @SerializedName("invalid_password") INVALID_PASSWORD("invalid_password"),
    @SerializedName("invalid_phone") INVALID_PHONE("invalid_phone"),
    @SerializedName("invalid_user") INVALID_USER("invalid_user"),
    @SerializedName("user_banned") USER_BANNED("user_banned"),
    @SerializedName("unauthorized") UNAUTHORIZED("unauthorized"),
    @SerializedName("too_many_requests") TOO_MANY_REQUESTS("too_many_requests"),
    @SerializedName("email_registration_not_allowed") EMAIL_REGISTRATION_NOT_ALLOWED("email_registration_not_allowed"),
    @SerializedName("empty_body") EMPTY_BODY("empty_body");

    private final String value;

    LegionExceptionType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
