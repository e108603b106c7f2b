package pl.velvolin.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;

/**
 * The form of an ad being edited, field to value.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Adding {
    @JsonProperty("values")
    public HashMap<String, String> values;
}
