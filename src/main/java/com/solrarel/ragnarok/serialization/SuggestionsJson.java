/*
 * Parses Suggestions from JSON with a shared Gson, but writes them with Suggestions.toString
 * rather than through Gson.
 */
package com.solrarel.ragnarok.serialization;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solrarel.ragnarok.core.data.models.Suggestions;

public class SuggestionsJson {

    private static Gson gson =new GsonBuilder().create();

    public static Suggestions parseSuggestions(String value) {
        return gson.fromJson(value, new TypeToken<Suggestions>(){}.getType());
    }

    public static String toString(Suggestions suggestions) {
        // The argument must not be null, or a NullPointerException is thrown.
        return suggestions.toString();
    }
}
