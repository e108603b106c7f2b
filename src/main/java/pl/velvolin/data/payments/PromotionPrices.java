package pl.velvolin.data.payments;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;

/**
 * The price of each promotion, by code.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PromotionPrices {
    @JsonProperty("prices")
    public HashMap<String, String> prices;
}
