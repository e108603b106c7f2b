/*
 * Reads one string from the reply. The JSON key is removehash, all lower case, while the field is
 * named removeHash.
 */
package pl.velvolin.data.net.responses.settings;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import pl.velvolin.data.net.responses.BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SettingsDeleteAccountResponse extends BaseResponse {
    /** The key that confirms the deletion. */
    @JsonProperty("removehash")
    public String removeHash;
}
