/*
 * Turns parameter field values into display strings, and converts video parameter maps to and from
 * JSON. getDisplayValueFromValue picks a decoder by field type: range fields of type price go to
 * decodePrice, salary goes to decodeFromTo, and other range types go to decodeFirstValue, while
 * non-range fields return their value unchanged. Localized words come from Android string
 * resources through the passed Context.
 */
package pl.velvolin.data.parameters;

import android.content.Context;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.norravia.pk.R;

import java.util.HashMap;

import pl.velvolin.data.fields.ParameterField;
import pl.velvolin.data.fields.RangeParameterField;
import pl.velvolin.helpers.Constants;

public class DisplayValues
{

    public static String getDisplayValueFromValue(Context _context, ParameterField field)
    {
        String displayValue;

        if (field instanceof RangeParameterField)
        {
            if (field.type.equals("price")) {
                displayValue = decodePrice(_context, ((RangeParameterField) field).value);
            }
            else if (field.type.equals("salary"))
            {
                displayValue = decodeFromTo(_context, ((RangeParameterField) field).value);
            }
            else
            {
                displayValue = decodeFirstValue(((RangeParameterField) field).value);
            }
        }
        else
        {
            displayValue = field.value;
        }

        return displayValue;
    }

    /**
     * Starts from the amount under key 1, and key 0 picks the mode. With price, the amount is
     * formatted, and when key 2 is 1 or arranged the arranged text is appended, with a comma only
     * if the amount is not blank. With free or exchange, the amount is replaced by the resource
     * text. Any other or missing mode returns the raw amount. Example: {0=free, 1=100} gives the
     * free text, not 100.
     */
    public static String decodePrice(Context context, HashMap<String, String> values) {
        String value = values.get("1");
        if (values.containsKey("0") && values.get("0").equals("price")) {
            value = Constants.formatPrice(values.get("1")).trim() +
                    (
                            ("1".equals(values.get("2")) || "arranged".equals(values.get("2"))) ? (((values.get("1").trim().length() == 0) ? "" : ", ") + context.getString(R.string.arranged)) : ""
                    );
        } else if (values.containsKey("0") && values.get("0").equals("free")) {
            value = context.getString(R.string.free);
        } else if (values.containsKey("0") && values.get("0").equals("exchange")) {
            value = context.getString(R.string.exchange);
        }
        return value;
    }

    /**
     * Parses the JSON under the empty key. It returns url, else murl, else the raw string itself,
     * which also covers JSON that fails to parse.
     */
    public static String decodeVideoURL(HashMap<String,String> values) {
        String value = values.get("");
        HashMap<String, String> v = decodeVideoParamAsMap(value);
        if (v.containsKey("url")) {
            value = v.get("url");
        } else if (v.containsKey("murl")) {
            value = v.get("murl");
        }
        return value;
    }

    /**
     * Unlike the map overload, this returns an empty string rather than the input when neither url
     * nor murl is found.
     */
    public static String decodeVideoURL(String value) {
        String result = "";
        HashMap<String, String> v = decodeVideoParamAsMap(value);
        if (v.containsKey("url")) {
            result = v.get("url");
        } else if (v.containsKey("murl")) {
            result = v.get("murl");
        }
        return result;
    }

    /**
     * On a Jackson failure it prints the stack trace and returns an empty string.
     */
    public static String encodeVideoParamAsJsonString(HashMap<String, String> hashMap){
        String jsonRepresentation = "";

        ObjectMapper mapper = new ObjectMapper();

        try {
            // Convert object to JSON string
            jsonRepresentation = mapper.writeValueAsString(hashMap);

        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }

        return jsonRepresentation;
    }

    /**
     * Any exception is caught and printed, and an empty map is returned, so callers can call
     * containsKey directly.
     */
    public static HashMap<String, String> decodeVideoParamAsMap(String str){
        HashMap<String, String> member = new HashMap<String, String>();
        ObjectMapper mapper = new ObjectMapper();

        try {
            // Convert JSON string to map
            member = mapper.readValue(str, HashMap.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return member;
    }

    /**
     * Example: from=1000 and to=2000 become " from 1000" and then " from 1000  to 2000". trim
     * removes only the leading space, so the two parts are joined by two spaces.
     */
    public static String decodeFromTo(Context context, HashMap<String, String> values) {
        String value = "";

        value = appendWithPrefix(value, values.get("from"), context.getString(R.string.from));
        value = appendWithPrefix(value, values.get("to"), context.getString(R.string.to));

        return value.trim();
    }

    /**
     * A null or blank appending adds only a space when value is non-empty. Otherwise it adds a
     * space, the prefix, a space and the trimmed text.
     */
    protected static String appendWithPrefix(String value, String appending, String prefix) {
        if (appending == null) {
            appending = "";
        }

        appending = appending.trim();
        return value + ((value.equals("")) ? "" : " ") +
                ((appending.equals("")) ? "" : " " + prefix + " " + appending);
    }

    /**
     * A key that is present but mapped to null returns null, not an empty string.
     */
    protected static String decodeFirstValue(HashMap<String, String> values) {
        return (values.containsKey("")) ? values.get("") : "";
    }

}
