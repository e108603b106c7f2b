/*
 * JSON shape for a search's location, shop and category, with display names and a nested query.
 * Unknown keys are ignored at both levels.
 */
package pl.velvolin.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Params {
    /**
     * Maps the short JSON keys "q" and "t" onto the query and term strings.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SearchParam {
        @JsonProperty("q")
        public String search_query;
        @JsonProperty("t")
        public String search_term;
    }

    @JsonProperty("city")
    public String city;
    @JsonProperty("region")
    public String region;
    @JsonProperty("subregion")
    public String subregion;
    @JsonProperty("district")
    public String district;
    @JsonProperty("shopId")
    public String shopId;
    @JsonProperty("category")
    public String category;
    @JsonProperty("params")
    public SearchParam params;
    @JsonProperty("city_name")
    public String city_name;
    @JsonProperty("region_name")
    public String region_name;
    @JsonProperty("district_name")
    public String district_name;
}
