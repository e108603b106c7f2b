package pl.velvolin.data.fields;

import java.io.Serializable;

import pl.velvolin.data.parameters.CertificateValue;

/**
 * A field of the search or posting form: the parameter it sets (name, as sent to the site), its
 * label and type, and the value chosen with the text shown for it.
 */
public class ParameterField implements Serializable {
    public String name;
    public String label;
    public String type;
    public String value;
    public String displayValue;
    /** The certificate offered with this field, for the categories that have one. */
    public CertificateValue certificateValue;

    public ParameterField(String name, String label, String type) {
        this.name = name;
        this.label = label;
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    /** The text shown for the value; the value itself where there is none. */
    public String getDisplayValue() {
        return displayValue != null ? displayValue : value;
    }
}
