package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.List;

/**
 * The regions of the country with their cities, and the version of the list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LocationDefinitionsResponse extends BaseResponse {
    @JsonProperty("version")
    public int version;
    @JsonProperty("regions")
    public List<HashMap<String, Object>> regions;
}
