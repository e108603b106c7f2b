/*
 * Plugs into Jackson as a deserializer for Category; deserialize reads nothing from the parser and
 * returns null for whatever JSON it is given.
 */
package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

import pl.velvolin.data.Category;

public class CategoryDeserializer extends JsonDeserializer<Category>  {
    @Override
    public Category deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        return null;
    }
}
