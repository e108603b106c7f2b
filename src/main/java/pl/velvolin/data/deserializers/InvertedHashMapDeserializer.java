/*
 * Turns either JSON shape into a HashSet of id strings. With a map, only the keys count and their
 * values are ignored, and duplicates in a list collapse to one entry.
 */
package pl.velvolin.data.deserializers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;

/**
 * A set of ids sent as a map keyed by them ({"12": 1, "15": 1}) or as a list (["12", "15"]).
 */
public class InvertedHashMapDeserializer extends JsonDeserializer<HashSet<String>> {

    @Override
    public HashSet<String> deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        // Reading the whole tree consumes the value and leaves the parser just after it, as
        // Jackson expects.
        JsonNode node = parser.getCodec().readTree(parser);
        HashSet<String> result = new HashSet<>();
        if (node.isObject()) {
            Iterator<String> names = node.fieldNames();
            while (names.hasNext()) {
                result.add(names.next());
            }
        } else if (node.isArray()) {
            for (JsonNode element : node) {
                // asText turns a number such as 12 into "12", so numeric and string ids end up
                // alike.
                result.add(element.asText());
            }
        }
        // A node that is neither an object nor an array, such as a string or number, gives an
        // empty set.
        return result;
    }
}
