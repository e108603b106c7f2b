/*
 * Wraps a CertificateValue read from JSON key d, together with two string sets from keys c and k.
 * Jackson builds each set with InvertedHashMapDeserializer instead of its default set handling.
 */
package pl.velvolin.data.parameters;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;
import java.util.HashSet;

import pl.velvolin.data.deserializers.InvertedHashMapDeserializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CertificateValues implements Serializable {
    @JsonProperty("d")
    public CertificateValue values;

    @JsonProperty("c")
    @JsonDeserialize(using = InvertedHashMapDeserializer.class)
    public HashSet<String> categories;

    @JsonProperty("k")
    @JsonDeserialize(using = InvertedHashMapDeserializer.class)
    public HashSet<String> keys;
}
