package pl.velvolin.helpers;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * JSON values as the strings the search parameters keep.
 */
public class JsonValueHelper {

    /** A text or number as its text; a list as its elements joined by ","; null as "". */
    public static String nodeToString(JsonNode node) {
        if (node == null || node.isNull()) {
            return "";
        }
        if (node.isArray()) {
            StringBuilder builder = new StringBuilder();
            for (JsonNode element : node) {
                if (builder.length() > 0) {
                    builder.append(',');
                }
                builder.append(nodeToString(element));
            }
            return builder.toString();
        }
        return node.isValueNode() ? node.asText() : node.toString();
    }
}
