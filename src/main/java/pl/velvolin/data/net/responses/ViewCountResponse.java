/*
 * Reads an ad's view count as an int, which stays 0 if the reply omits it.
 */
package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ViewCountResponse extends BaseResponse {
    @JsonProperty("views")
    public int views;
}
