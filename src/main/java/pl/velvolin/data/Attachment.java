/*
 * Holds the server's reply to an upload, read by Jackson as a BaseResponse with unknown keys
 * skipped, giving the stored file's key, slot, name and address.
 */
package pl.velvolin.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import pl.velvolin.data.net.responses.BaseResponse;

/**
 * A file uploaded to be attached to a message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Attachment extends BaseResponse {
    @JsonProperty("riak_key")
    public String riakKey;
    @JsonProperty("slot")
    public String slot;
    @JsonProperty("name")
    public String name;
    @JsonProperty("url")
    public String url;
}
