/*
 * Holds the status, error and url strings of a JSON response, and Jackson skips any other keys.
 */
package pl.velvolin.data.packages;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ApplyFeatureResponse {

    @JsonProperty("status")
    public String status;
    @JsonProperty("error")
    public String error;
    @JsonProperty("url")
    public String url;
}
