/*
 * Holds one place the city search suggests, read by Jackson with unknown keys skipped: its id, its
 * text, and the ids of its city and region.
 */
package pl.velvolin.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A place the city search suggests.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LocationAutocompleteData {
    @JsonProperty("id")
    public String id;
    @JsonProperty("text")
    public String text;
    @JsonProperty("city_id")
    public String cityId;
    @JsonProperty("region_id")
    public String regionId;
}
