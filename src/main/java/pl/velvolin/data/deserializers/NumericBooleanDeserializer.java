/*
 * Maps each of those forms to a Boolean by the current token type: JSON booleans as they are,
 * integers by whether they are zero, and anything else by its text.
 */
package pl.velvolin.data.deserializers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

/**
 * A flag the server sends as 1/0, "1"/"0", "true"/"false" or true/false.
 */
public class NumericBooleanDeserializer extends JsonDeserializer<Boolean> {

    @Override
    public Boolean deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        JsonToken token = parser.getCurrentToken();
        if (token == JsonToken.VALUE_TRUE || token == JsonToken.VALUE_FALSE) {
            return parser.getBooleanValue();
        }
        if (token == JsonToken.VALUE_NUMBER_INT) {
            // Any nonzero integer counts, so 2 or -1 gives true.
            return parser.getIntValue() != 0;
        }
        String text = parser.getValueAsString();
        // Only "1" or "true" in any letter case gives true; "0", "yes" or a value with no text
        // gives false.
        return text != null && (text.equals("1") || text.equalsIgnoreCase("true"));
    }
}
