/*
 * Reads the riak_key, the slot and the url the server returns after a photo upload; unknown keys
 * are ignored.
 */
package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewAdvertPhotoUploadResponse extends BaseResponse {
    @JsonProperty("riak_key")
    public String riakKey;
    @JsonProperty("slot")
    public String slot;
    @JsonProperty("url")
    public String url;
}
