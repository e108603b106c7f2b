/*
 * Converts a list of Deeplink objects to a JSON array and back with a new Gson per call; the
 * TypeToken keeps the Deeplink element type for parsing.
 */
package com.solrarel.ragnarok.serialization;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrarel.ragnarok.core.dto.system.data.Deeplink;

import java.util.ArrayList;

public class DeeplinkListJson {

    public static String toJson(ArrayList<Deeplink> value) {
        return new Gson().toJson(value);
    }

    public static ArrayList<Deeplink> parseDeeplinkList(String value) {
        return new Gson().fromJson(value, new TypeToken<ArrayList<Deeplink>>(){}.getType());
    }
}
