/*
 * Base for server replies: binds status, message and dataUrl from JSON, and turns the status text
 * into a ResponseStatus once. isSucceeded and isLimited then compare against that value.
 */
package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseResponse {
    @JsonProperty("status")
    public String status;
    @JsonProperty("message")
    public String message;
    @JsonProperty("dataUrl")
    public String url;
    private ResponseStatus statusType;

    public ResponseStatus getStatusType() {
        // Computed lazily from status and then cached. Once a non-null value is stored, a later
        // change to status is not seen. A null result is computed again on each call.
        if (statusType == null) {
            statusType = ResponseStatus.fromName(status);
        }
        return statusType;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSucceeded() {
        ResponseStatus statusType = getStatusType();
        return (statusType != null && statusType == ResponseStatus.Success);
    }
    public boolean isLimited() {
        ResponseStatus statusType = getStatusType();
        return (statusType != null && statusType == ResponseStatus.Limited);
    }
}
