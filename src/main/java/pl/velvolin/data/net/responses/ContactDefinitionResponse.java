/*
 * Reads the "fields" object of the reply as a map from string keys to string values; unknown keys
 * are ignored.
 */
package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ContactDefinitionResponse extends BaseResponse {
    @JsonProperty("fields")
    public HashMap<String, String> fields;
}
