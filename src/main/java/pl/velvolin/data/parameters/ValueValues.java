package pl.velvolin.data.parameters;

import java.util.LinkedHashMap;

/**
 * A parameter's values, key to label, in the order the server gives them.
 */
public class ValueValues extends LinkedHashMap<String, String> {
}
