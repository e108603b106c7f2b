/*
 * Builds a two-level map from the labels JSON. Each top-level key becomes a parameter, and its
 * value becomes an inner map from key to label text. A string or a number at the top level gives
 * the same empty result as a list does.
 */
package pl.velvolin.data.deserializers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The labels of an observed search, by parameter and then by key. The server sends an empty list
 * where there are none, which gives an empty map.
 */
public class ObservedLabelsDeserializer extends JsonDeserializer<HashMap<String, HashMap<String, String>>> {

    @Override
    public HashMap<String, HashMap<String, String>> deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        JsonNode node = parser.getCodec().readTree(parser);
        HashMap<String, HashMap<String, String>> labels = new HashMap<>();
        if (node.isObject()) {
            Iterator<Map.Entry<String, JsonNode>> groups = node.fields();
            while (groups.hasNext()) {
                Map.Entry<String, JsonNode> group = groups.next();
                HashMap<String, String> values = new HashMap<>();
                // A nested object maps each of its own keys to the text of its value.
                if (group.getValue().isObject()) {
                    Iterator<Map.Entry<String, JsonNode>> fields = group.getValue().fields();
                    while (fields.hasNext()) {
                        Map.Entry<String, JsonNode> field = fields.next();
                        values.put(field.getKey(), field.getValue().asText());
                    }
                } else {
                    // A plain value has no keys of its own, so it is stored under the empty-string
                    // key: {"price": "100"} gives price mapped to a map of "" to "100".
                    values.put("", group.getValue().asText());
                }
                // Every group gets an inner map, even one whose object had no fields.
                labels.put(group.getKey(), values);
            }
        }
        return labels;
    }
}
