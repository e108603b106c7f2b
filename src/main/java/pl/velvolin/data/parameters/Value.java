/*
 * Holds one parameter's value data from JSON. Key v is built into ValueValues by
 * ValuesDeserializer, key i maps strings to lists of strings, and keys c and k become string sets
 * through InvertedHashMapDeserializer. Unknown keys are ignored.
 */
package pl.velvolin.data.parameters;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import pl.velvolin.data.deserializers.InvertedHashMapDeserializer;
import pl.velvolin.data.deserializers.ValuesDeserializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Value implements Serializable {
    @JsonProperty("v")
    @JsonDeserialize(using = ValuesDeserializer.class)
    public ValueValues values;

    @JsonProperty("i")
    public HashMap<String, ArrayList<String>> icons;

    @JsonProperty("c")
    @JsonDeserialize(using = InvertedHashMapDeserializer.class)
    public HashSet<String> categories;

    @JsonProperty("k")
    @JsonDeserialize(using = InvertedHashMapDeserializer.class)
    public HashSet<String> keys;
}
