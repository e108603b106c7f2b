/*
 * Holds the localities the server returns for a city, read by Jackson as a BaseResponse with
 * unknown keys skipped.
 */
package pl.velvolin.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

import pl.velvolin.data.location.SimpleLocality;
import pl.velvolin.data.net.responses.BaseResponse;

/**
 * The localities of a city.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LocalityAutocompleteResponse extends BaseResponse {
    /**
     * Stays null if the reply has no localities key.
     */
    @JsonProperty("localities")
    public ArrayList<SimpleLocality> localities;
}
