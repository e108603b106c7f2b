/*
 * A Gson TypeAdapter that reads a Boolean from a JSON boolean, string, number or null, and writes
 * one as a JSON boolean or null.
 */
package com.syletia.panamera.data.common.infrastructure.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BooleanAdapter extends TypeAdapter<Boolean> {
    @Override
    public Boolean read(JsonReader reader) throws IOException {
        JsonToken peek = reader.peek();
        switch (peek) {
            case BOOLEAN:
                return reader.nextBoolean();
            case STRING:
                // parseBoolean gives true only for "true" in any letter case; "yes" or "1" give
                // false.
                return Boolean.parseBoolean(reader.nextString());
            case NUMBER:
                // Any nonzero integer is true, for example 2 gives true and 0 gives false. A
                // non-integer number such as 1.5 makes nextInt throw NumberFormatException.
                return reader.nextInt() != 0;
            case NULL:
                reader.nextNull();
                return null;
        }
        // Arrays and objects reach this line.
        throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + peek);
    }

    @Override
    public void write(JsonWriter writer, Boolean value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.value(value);
        }
    }
}
