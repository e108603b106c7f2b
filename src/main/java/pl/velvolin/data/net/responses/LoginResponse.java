/*
 * Reads the token, user id and user name of a login reply. It extends BaseResponseWithErrors, not
 * BaseResponse.
 */
package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginResponse extends BaseResponseWithErrors {
    @JsonProperty("token")
    public String token;
    @JsonProperty("user_id")
    public String userId;
    @JsonProperty("user_name")
    public String userName;
}
