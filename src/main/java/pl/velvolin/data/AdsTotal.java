package pl.velvolin.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * How many ads a search finds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdsTotal {
    @JsonProperty("total")
    public int total;
}
