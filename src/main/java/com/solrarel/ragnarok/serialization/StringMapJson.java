/*
 * Converts a String-to-String HashMap to a JSON object and back with a fresh Gson per call; the
 * TypeToken makes parsing produce a HashMap.
 */
package com.solrarel.ragnarok.serialization;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class StringMapJson {
    public static HashMap<String, String> parseStringMap(String value) {
        Gson gson = new Gson();
        return gson.fromJson(value, new TypeToken<HashMap<String, String>>(){}.getType());
    }

    public static String toJson(HashMap<String, String> value) {
        Gson gson = new Gson();
        return gson.toJson(value);
    }
}
