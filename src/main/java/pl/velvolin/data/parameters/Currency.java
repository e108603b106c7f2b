/*
 * Describes a currency read from JSON: its code, its symbol, whether it is the default, and a set
 * of category strings from key c that InvertedHashMapDeserializer builds.
 */
package pl.velvolin.data.parameters;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;
import java.util.HashSet;

import pl.velvolin.data.deserializers.InvertedHashMapDeserializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Currency implements Serializable
{
    @JsonProperty("code")
    public String code;

    @JsonProperty("symbol")
    public String symbol;

    /**
     * The JSON key default cannot be a Java field name, so it maps to isDefault here.
     */
    @JsonProperty("default")
    public boolean isDefault;

    @JsonProperty("c")
    @JsonDeserialize(using = InvertedHashMapDeserializer.class)
    public HashSet<String> categories;
}
