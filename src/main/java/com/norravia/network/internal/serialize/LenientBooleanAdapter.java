/*
 * Gson type adapter for Boolean fields. read looks at the next token and maps it to a Boolean or
 * null, while write always emits a strict JSON boolean or null, so lenient input comes back out as
 * plain true or false.
 */
package com.norravia.network.internal.serialize;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// Reads booleans that may also arrive as numbers (non-zero is true) or strings.
public class LenientBooleanAdapter extends TypeAdapter<Boolean> {
    @Override
    public Boolean read(JsonReader reader) throws IOException {
        JsonToken peek = reader.peek();
        switch (peek) {
			case BOOLEAN:
                return Boolean.valueOf(reader.nextBoolean());
			case NULL:
                reader.nextNull();
                return null;
			case STRING:
                // Boolean.parseBoolean gives true only for "true" in any letter case, so "1",
                // "yes" or "" all become false.
                return Boolean.valueOf(Boolean.parseBoolean(reader.nextString()));
			case NUMBER:
                return Boolean.valueOf(reader.nextInt() != 0);
			default:
                throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + peek);
        }
    }

    @Override
    public void write(JsonWriter writer, Boolean value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.value(value.booleanValue());
        }
    }
}
