package com.syletia.panamera.domain.seller.posting.entity;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What the server refused in a posted ad: the message for each field it named, by field key, and
 * the exception's own message when it named none.
 */
public class AdValidationResults implements Serializable {

    private final Map<String, String> errorList;
    private String exceptionMessage;

    public AdValidationResults(Map<String, String> errorList) {
        this.errorList = errorList != null ? errorList : new LinkedHashMap<>();
    }

    public Map<String, String> getErrorList() {
        return errorList;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }

    public void setExceptionMessage(String exceptionMessage) {
        this.exceptionMessage = exceptionMessage;
    }
}
