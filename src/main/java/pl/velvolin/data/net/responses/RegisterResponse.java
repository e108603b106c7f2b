/*
 * Reads the new user's id from a registration reply. It extends BaseResponseWithErrors, like the
 * login reply.
 */
package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RegisterResponse extends BaseResponseWithErrors {
    @JsonProperty("user_id")
    public String userId;
}
