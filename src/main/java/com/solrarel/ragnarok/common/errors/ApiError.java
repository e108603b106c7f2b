package com.solrarel.ragnarok.common.errors;

import com.google.gson.annotations.SerializedName;

import java.io.IOException;

/**
 * An error the chat REST service reported in its answer body; thrown by the error interceptor in
 * place of the response.
 */
public class ApiError extends IOException {
    @SerializedName("status_code")
    private int statusCode;
    private String code;
    @SerializedName("message")
    private String detail;
    private transient String responseBody;

    public int getStatusCode() {
        return statusCode;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return detail;
    }

    public String getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(String responseBody) {
        this.responseBody = responseBody;
    }
}
