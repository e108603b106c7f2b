/*
 * Search parameter metadata deserialized from JSON: currencies, value lists, ranges, parameter
 * definitions and view data. Unknown keys are ignored. Each list starts out empty, so keys missing
 * from the JSON leave empty lists instead of null. The class is Serializable so the whole set can
 * be stored or passed around.
 */
package pl.velvolin.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

import pl.velvolin.data.parameters.CertificateValues;
import pl.velvolin.data.parameters.Parameter;
import pl.velvolin.data.parameters.Range;
import pl.velvolin.data.parameters.Value;
import pl.velvolin.data.parameters.ViewParameter;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Parameters implements Serializable {
    @JsonProperty("version")
    public int version;
    @JsonProperty("currencies")
    public ArrayList<pl.velvolin.data.parameters.Currency> currencies = new ArrayList<pl.velvolin.data.parameters.Currency>();
    @JsonProperty("values")
    public ArrayList<Value> values = new ArrayList<Value>();
    @JsonProperty("ranges")
    public ArrayList<Range> ranges = new ArrayList<>();
    @JsonProperty("parameters")
    public ArrayList<Parameter> parameters = new ArrayList<>();
    @JsonProperty("viewValues")
    public ArrayList<Value> viewValues = new ArrayList<>();
    @JsonProperty("viewParameters")
    public ArrayList<ViewParameter> viewParameters = new ArrayList<>();
    @JsonProperty("certificateValues")
    public ArrayList<CertificateValues> certificateValues = new ArrayList<>();

    /**
     * Walks the currencies in order. A currency whose categories contain the category wins and
     * stops the loop. Otherwise the last default seen is returned, or null if there is none.
     * Example: [A (default), B (categories "5")] gives B for "5" and A for "7". A default placed
     * after the matching currency is never reached.
     */
    public pl.velvolin.data.parameters.Currency getCurrencyForCategory(String category) {
        pl.velvolin.data.parameters.Currency result = null;

        if (currencies != null) {
            for (pl.velvolin.data.parameters.Currency currency : currencies) {
                if (currency.isDefault) {
                    result = currency;
                }
                if (currency.categories.contains(category)) {
                    result = currency;
                    break;
                }
            }
        }
        return result;
    }
}
