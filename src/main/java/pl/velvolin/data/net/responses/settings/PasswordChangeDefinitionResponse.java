package pl.velvolin.data.net.responses.settings;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import pl.velvolin.data.net.responses.BaseResponse;

/**
 * Whether the account has a password to change, or gets its first one.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PasswordChangeDefinitionResponse extends BaseResponse {
    @JsonProperty("has_password")
    public boolean hasPassword;
}
