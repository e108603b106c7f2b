/*
 * One page of the user's payments, each a map of string fields, with the balance and the next_page
 * value. All of them are kept as strings.
 */
package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyPaymentsResponse extends BaseResponse {
    @JsonProperty("payments")
    public List<HashMap<String, String>> payments;
    @JsonProperty("balance")
    public String balance;
    @JsonProperty("next_page")
    public String nextPage;
}
