/*
 * Describes one parameter as read from JSON by Jackson: its label, key, type, the keys used in
 * URLs and POST bodies, and flags for a search form, an adding form and ranges. Unknown keys are
 * skipped, and ParameterDefinition extends it.
 */
package pl.velvolin.data.parameters;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseParameterDefinition implements Serializable
{
    @JsonProperty("label")
    public String label;
    @JsonProperty("key")
    public String key;
    @JsonProperty("type")
    public String type;
    @JsonProperty("url_key")
    public String urlKey;
    @JsonProperty("post_key")
    public String postKey;
    @JsonProperty("has_searching_form")
    public boolean hasSearchingForm;
    @JsonProperty("has_adding_form")
    public boolean hasAddingForm;
    @JsonProperty("has_ranges")
    public boolean hasRanges;
}
