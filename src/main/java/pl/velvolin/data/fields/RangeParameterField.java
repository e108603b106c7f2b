package pl.velvolin.data.fields;

import java.util.HashMap;

/**
 * A field with a lower and upper bound ("from", "to"), or the parts of a price.
 */
public class RangeParameterField extends ParameterField {
    public HashMap<String, String> value = new HashMap<>();

    public RangeParameterField(String name, String label, String type) {
        super(name, label, type);
    }
}
