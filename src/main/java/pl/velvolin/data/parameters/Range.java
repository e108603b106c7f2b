/*
 * Describes a range parameter used in search: its offered values in order, the categories where it
 * applies, and the parameter keys. The values go through ValuesDeserializer and both sets through
 * InvertedHashMapDeserializer. Because the class is Serializable, it can be stored with Java
 * serialization.
 */
package pl.velvolin.data.parameters;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;
import java.util.HashSet;

import pl.velvolin.data.deserializers.InvertedHashMapDeserializer;
import pl.velvolin.data.deserializers.ValuesDeserializer;

/**
 * The steps a range parameter ("k") offers in the search of some categories ("c").
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Range implements Serializable {
    @JsonProperty("v")
    @JsonDeserialize(using = ValuesDeserializer.class)
    public ValueValues values;
    @JsonProperty("c")
    @JsonDeserialize(using = InvertedHashMapDeserializer.class)
    public HashSet<String> categories;
    @JsonProperty("k")
    @JsonDeserialize(using = InvertedHashMapDeserializer.class)
    public HashSet<String> keys;
}
