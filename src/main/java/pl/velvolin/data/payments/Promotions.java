/*
 * Reads the list of PromotionOption entries under "options"; other keys are skipped, and a missing
 * list stays null.
 */
package pl.velvolin.data.payments;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import pl.velvolin.data.payments.PromotionOption;

/**
 * The promotions an ad can get.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Promotions {
    @JsonProperty("options")
    public List<PromotionOption> options;
}
