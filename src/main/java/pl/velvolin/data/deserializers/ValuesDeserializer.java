/*
 * Builds a ValueValues from either JSON shape by repeated put calls, with keys as strings and
 * labels as text. Any other node, such as a plain string, gives an empty ValueValues.
 */
package pl.velvolin.data.deserializers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import pl.velvolin.data.parameters.ValueValues;

/**
 * A parameter's values in the server's order: a map of key to label, or a list of labels keyed
 * by their position.
 */
public class ValuesDeserializer extends JsonDeserializer<ValueValues> {

    @Override
    public ValueValues deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        JsonNode node = parser.getCodec().readTree(parser);
        ValueValues values = new ValueValues();
        if (node.isObject()) {
            Iterator<Map.Entry<String, JsonNode>> fields = node.fields();
            while (fields.hasNext()) {
                Map.Entry<String, JsonNode> field = fields.next();
                // asText keeps a numeric label as its digits, so 5 becomes "5".
                values.put(field.getKey(), field.getValue().asText());
            }
        } else if (node.isArray()) {
            // Positions count from 0: ["new", "used"] gives "0" for "new" and "1" for "used".
            int i = 0;
            for (JsonNode element : node) {
                values.put(String.valueOf(i++), element.asText());
            }
        }
        return values;
    }
}
