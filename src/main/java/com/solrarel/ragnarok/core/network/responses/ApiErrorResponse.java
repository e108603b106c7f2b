package com.solrarel.ragnarok.core.network.responses;

/**
 * The body of a failed chat REST answer: the error under "error".
 */
public class ApiErrorResponse<T> {
    private T error;

    public T getError() {
        return error;
    }
}
