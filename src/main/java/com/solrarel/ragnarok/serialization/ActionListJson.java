/*
 * Converts a list of Action objects to a JSON array and back with a new Gson per call; the
 * TypeToken keeps the element type, so parsing yields Action objects.
 */
package com.solrarel.ragnarok.serialization;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrarel.ragnarok.core.data.models.Action;

import java.util.ArrayList;

public class ActionListJson {

    public static String toJson(ArrayList<Action> value) {
        return new Gson().toJson(value);
    }

    public static ArrayList<Action> parseActionList(String value) {
        return new Gson().fromJson(value, new TypeToken<ArrayList<Action>>(){}.getType());
    }
}
