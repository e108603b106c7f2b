/*
 * A checked API error that pairs a numeric code with its message. Because it extends IOException,
 * it can pass through methods that declare I/O failures.
 */
package com.solrarel.ragnarok.api.error;

import java.io.IOException;

public class ApiException extends IOException {

    /**
     * Set only by the code-taking constructors. The no-argument constructor leaves it at 0 and the
     * message null.
     */
    protected int code;

    public int getCode() {
        return code;
    }

    public ApiException() {
        this.setStackTrace(new Throwable().getStackTrace());
    }

    public ApiException(int code, String message) {
        this(code, message, null);
    }

    public ApiException(int code, String message, String detail) {
        super(message);
        this.code = code;
        this.setStackTrace(new Throwable().getStackTrace());
    }

    public void reportDetail(String detail) {
    }
}
