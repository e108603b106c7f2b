package pl.velvolin.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * What a search text may be completed to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QuerySuggestions {
    @JsonProperty("suggestions")
    public List<String> suggestions;
}
