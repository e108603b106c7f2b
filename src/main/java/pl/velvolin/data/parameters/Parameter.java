package pl.velvolin.data.parameters;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;
import java.util.HashSet;

import pl.velvolin.data.deserializers.InvertedHashMapDeserializer;

/**
 * A parameter of the posting and search forms, with the categories it belongs to ("c").
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Parameter extends ParameterDefinition implements Serializable {
    @JsonProperty("c")
    @JsonDeserialize(using = InvertedHashMapDeserializer.class)
    public HashSet<String> categories;
}
