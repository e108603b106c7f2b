/*
 * Thin holder around one Parameters instance, exposing its lists and a lookup of sort orders per
 * category. setParameters must be called before the list getters, which dereference the instance
 * without a null check. Only getOrders tolerates a missing instance.
 */
package pl.velvolin.data;

import java.util.ArrayList;

import pl.velvolin.data.parameters.CertificateValues;
import pl.velvolin.data.parameters.Parameter;
import pl.velvolin.data.parameters.Range;
import pl.velvolin.data.parameters.Value;
import pl.velvolin.data.parameters.ValueValues;
import pl.velvolin.data.parameters.ViewParameter;

public class ParametersController {

    private Parameters parameters;

    public Parameters getParameters() {
        return parameters;
    }

    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    public ArrayList<Range> getRanges() {
        return parameters.ranges;
    }

    public ArrayList<Value> getValues() {
        return parameters.values;
    }

    public ArrayList<CertificateValues> getCertificateValues() {
        return parameters.certificateValues;
    }

    public ArrayList<Parameter> getParams() {
        return parameters.parameters;
    }

    public ArrayList<ViewParameter> getViewParameters() {
        return parameters.viewParameters;
    }

    public ArrayList<Value> getViewValues() {
        return parameters.viewValues;
    }

    public ArrayList<pl.velvolin.data.parameters.Currency> getCurrencies() {
        return parameters.currencies;
    }

    /**
     * Returns the values of the first view value whose keys include "order" and whose categories
     * include the category. Returns null when nothing matches or no parameters are set.
     */
    public ValueValues getOrders(String category) {
        if (parameters != null) {
            for (Value a_viewValues : parameters.viewValues) {
                if (a_viewValues.keys.contains("order")) {
                    if (a_viewValues.categories.contains(category)) {
                        return a_viewValues.values;
                    }
                }
            }
        }
        return null;
    }

}
