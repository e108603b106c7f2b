/*
 * Holds why a posting failed, with a status set by the constructor used. The message-only
 * constructor marks the failure NETWORK_ERROR, and the validation constructors mark it
 * VALIDATION_ERROR. The four-argument constructor also keeps the server's error object and raw
 * body. isValidationError checks for the validation results, not the status, so a VALIDATION_ERROR
 * built with null results reports false.
 */
package com.syletia.panamera.domain.seller.posting.entity.exception;

import com.syletia.panamera.domain.buyers.common.entity.ad.Status;
import com.syletia.panamera.domain.seller.posting.entity.AdValidationResults;
import com.syletia.panamera.domain.seller.posting.entity.PostingErrorResponse;

/**
 * A posting that failed: by the network (NETWORK_ERROR), or refused by the server, then with the
 * server's error and, where it named fields, the validation results (VALIDATION_ERROR).
 */
public class PostingException extends Exception {

    private final Status status;
    /**
     * Set only by the validation constructors and null otherwise; isValidationError depends on
     * that.
     */
    private AdValidationResults adValidationResults;
    private PostingErrorResponse.Error error;
    private String errorContent;

    public PostingException(String message) {
        this(Status.NETWORK_ERROR, message);
    }

    public PostingException(Status status, String message) {
        super(message);
        this.status = status;
    }

    public PostingException(AdValidationResults adValidationResults, String message) {
        this(Status.VALIDATION_ERROR, message);
        this.adValidationResults = adValidationResults;
    }

    public PostingException(AdValidationResults adValidationResults, PostingErrorResponse.Error error, String errorContent) {
        // Uses the error's detail as the message when both error and detail are non-null,
        // otherwise the fixed text "Validation Errors", so a null error still gives a message.
        this(adValidationResults, error != null && error.getDetail() != null ? error.getDetail() : "Validation Errors");
        this.error = error;
        this.errorContent = errorContent;
    }

    public Status getStatus() {
        return status;
    }

    public boolean isValidationError() {
        return adValidationResults != null;
    }

    public AdValidationResults getAdValidationResults() {
        return adValidationResults;
    }

    public PostingErrorResponse.Error getError() {
        return error;
    }

    /** The raw error body the server sent. */
    public String getErrorContent() {
        return errorContent;
    }

    public String getErrorDescription() {
        return getMessage();
    }

    /**
     * The body part is added only when a body was kept; a network failure with message "timeout"
     * logs just status and message.
     */
    public String getLogDetails() {
        return "PostingException status=" + status + " message=" + getMessage()
                + (errorContent != null ? " body=" + errorContent : "");
    }
}
