/*
 * Converts a CounterpartPhoneNumber to JSON and back through one shared Gson instance; parsing
 * null or empty text gives null, and serializing null gives the text "null".
 */
package com.solrarel.ragnarok.serialization;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrarel.ragnarok.core.data.models.CounterpartPhoneNumber;

public class CounterpartPhoneNumberJson {

    private static Gson gson = new Gson();

    public static String toJson(CounterpartPhoneNumber counterpartPhoneNumber) {
        return gson.toJson(counterpartPhoneNumber);
    }

    public static CounterpartPhoneNumber parseCounterpartPhoneNumber(String value) {
        return gson.fromJson(value, new TypeToken<CounterpartPhoneNumber>(){}.getType());
    }
}
