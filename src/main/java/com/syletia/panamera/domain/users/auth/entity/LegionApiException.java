package com.syletia.panamera.domain.users.auth.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Error body of the login backend, read with Gson from the raw body:
 * {"error": {"status": 400, "message": "...", "key": "invalid_token"}}.
 */
public class LegionApiException {

    @SerializedName("error")
    private Error error;

    /** The error's type, or null when the body names none (or one this app doesn't know). */
    public LegionExceptionType getErrorType() {
        return error == null ? null : error.key;
    }

    public String getMessage() {
        return error == null ? null : error.message;
    }

    static class Error {
        @SerializedName("status")
        int status;
        @SerializedName("message")
        String message;
        @SerializedName("key")
        LegionExceptionType key;
    }
}
