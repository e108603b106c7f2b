/*
 * Gson serializer that turns PhoneLoginCredentials into a flat JSON object with the keys
 * accessToken, accessTokenSecret and phone, so the output key names are fixed here and not taken
 * from field names.
 */
package com.norravia.network.internal.serialize;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class PhoneLoginSerializer implements JsonSerializer<PhoneLoginCredentials> {

    @Override
    public JsonElement serialize(PhoneLoginCredentials src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();
        // new JsonPrimitive rejects a null String, so each of the three getters must return a
        // non-null value here.
        jsonObject.add("accessToken", new JsonPrimitive(src.getAccessToken()));
        jsonObject.add("accessTokenSecret", new JsonPrimitive(src.getAccessTokenSecret()));
        jsonObject.add("phone", new JsonPrimitive(src.getPhone()));
        return jsonObject;
    }
}
