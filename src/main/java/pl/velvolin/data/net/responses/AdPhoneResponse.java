/*
 * Reads an ad's phone number from the "phone" key of the JSON reply; keys the class does not know
 * are ignored.
 */
package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AdPhoneResponse extends BaseResponse {
    @JsonProperty("phone")
    public String phone;
}
