package com.solrarel.ragnarok.core.network.responses;

/**
 * The body of a refused chat REST call: the reason's code (for example "TokenExpiredError").
 */
public class ApiErrorCodeResponse {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
