/*
 * Carries the display text for a certificate offer read from JSON: tooltip title, content and
 * know-more text, a label, new and old prices kept as strings, a charge label, powered-by and
 * upsell text, and a list of suggestion strings.
 */
package pl.velvolin.data.parameters;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CertificateValue implements Serializable {
    @JsonProperty("tt_title")
    public String tooltipTitle;

    @JsonProperty("tt_content")
    public String tooltipContent;

    @JsonProperty("tt_knowmore")
    public String tooltipKnowMore;

    @JsonProperty("label")
    public String label;

    @JsonProperty("price_new")
    public String priceNew;

    @JsonProperty("price_old")
    public String priceOld;

    /**
     * Filled from the JSON key charge_label, not price_label.
     */
    @JsonProperty("charge_label")
    public String price_label;

    @JsonProperty("powered_by")
    public String poweredBy;

    @JsonProperty("upsell_label")
    public String upsellLabel;

    /**
     * The JSON key keeps the same spelling as the field, so renaming one alone breaks the mapping.
     */
    @JsonProperty("suggessions")
    public ArrayList<String> suggessions;
}
