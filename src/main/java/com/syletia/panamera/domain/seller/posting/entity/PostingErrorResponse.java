package com.syletia.panamera.domain.seller.posting.entity;

/**
 * The error body of a refused posting: the HTTP status as code, the server's message as detail
 * and the key of what was wrong (e.g. "invalid_title").
 */
public class PostingErrorResponse {

    private Error error;

    public Error getError() {
        return error;
    }

    public static class Error {
        private int status;
        private String message;
        private String key;

        public int getCode() {
            return status;
        }

        public String getDetail() {
            return message;
        }

        public String getKey() {
            return key;
        }
    }
}
