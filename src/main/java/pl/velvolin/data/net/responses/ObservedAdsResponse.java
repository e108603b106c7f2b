package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.List;

/**
 * The ads the user observes after a change, by id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ObservedAdsResponse extends BaseResponse {
    @JsonProperty("counts")
    public HashMap<String, Integer> countsData;
    @JsonProperty("observed_ads_ids")
    public List<String> observedAdsIds;
}
