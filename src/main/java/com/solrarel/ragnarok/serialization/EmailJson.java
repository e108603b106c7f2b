/*
 * Converts an Email object to JSON and back with Gson, creating a new Gson instance for every
 * call.
 */
package com.solrarel.ragnarok.serialization;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrarel.ragnarok.core.dto.system.data.Email;

public class EmailJson {

    public static String toJson(Email email) {
        return new Gson().toJson(email);
    }

    public static Email parseEmail(String value) {
        return new Gson().fromJson(value, new TypeToken<Email>(){}.getType());
    }
}
