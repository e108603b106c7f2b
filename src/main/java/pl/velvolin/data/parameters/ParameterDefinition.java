/*
 * Extends BaseParameterDefinition with the rest of a parameter read from JSON: its name, sort
 * order, suffix, validator map, numeric flag and offer_seek string.
 */
package pl.velvolin.data.parameters;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.HashMap;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParameterDefinition extends BaseParameterDefinition implements Serializable
{
    @JsonProperty("name")
    public String name;
    /**
     * Filled from the JSON key sort, and it stays 0 when that key is absent.
     */
    @JsonProperty("sort")
    public int order;
    @JsonProperty("suffix")
    public String suffix;
    @JsonProperty("validators")
    public HashMap<String, String> validators;
    @JsonProperty("is_numeric")
    public boolean isNumeric;
    @JsonProperty("offer_seek")
    public String offerSeek;

}
