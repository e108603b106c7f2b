/*
 * Reads the unread message count, kept as a String, so callers must parse it before doing
 * arithmetic.
 */
package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageUnreadCountResponse extends BaseResponse {
    @JsonProperty("count")
    public String count;
}
