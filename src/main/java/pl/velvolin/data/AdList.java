package pl.velvolin.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * A page of ads and the address of the next one.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdList {
    @JsonProperty("ads")
    public List<Ad> ads;
    @JsonProperty("next_page_url")
    public String nextPageUrl;
    @JsonProperty("total_ads")
    public int total;
}
