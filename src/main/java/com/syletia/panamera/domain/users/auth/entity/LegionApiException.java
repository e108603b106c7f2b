package com.syletia.panamera.domain.users.auth.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Error body of the login backend, read with Gson from the raw body of the unknown error (a body
 * under "error" would have become a PanameraApiException instead):
 * {"status": 400, "message": "...", "key": "invalid_token"}.
 */
public class LegionApiException {

    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    @SerializedName("key")
    private LegionExceptionType key;

    /** The error's type, or null when the body names none (or one this app doesn't know). */
    public LegionExceptionType getErrorType() {
        return key;
    }

    public String getMessage() {
        return message;
    }
}
