/*
 * Reshapes an ad's JSON object in place and then binds it to AdItem with a private Gson. That Gson
 * reads Booleans leniently and uses the shared snake-case field naming. An array under
 * monetizationInfo becomes JSON null, and the location_source string is parsed into an object
 * stored under location_source_object.
 */
package com.syletia.panamera.data.common.infrastructure.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;

import java.lang.reflect.Type;

public class AdItemDeserializer implements JsonDeserializer<AdItem> {

    private static final String MONE_INFO_PROPERTY = "monetizationInfo";
    private static final String LOCATION_SOURCE = "location_source";
    private static final String LOCATION_SOURCE_OBJECT = "location_source_object";

    private final Gson gson;

    /**
     * This Gson has no AdItem adapter registered, so the fromJson call at the end of deserialize
     * does not call back into deserialize.
     */
    public AdItemDeserializer() {
        final BooleanAdapter booleanAdapter = new BooleanAdapter();
        final GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Boolean.class, booleanAdapter);
        builder.setFieldNamingStrategy(JsonUtils.getFieldNamingStrategy());
        gson = builder.create();
    }


    @Override
    public AdItem deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // Throws IllegalStateException if the element is not a JSON object. The object is changed
        // in place, so the caller's tree sees the edits.
        final JsonObject jsonObject = json.getAsJsonObject();

        // Only an array is replaced; an object or null value is left for Gson to bind as it is.
        if (jsonObject.has(MONE_INFO_PROPERTY)
                && jsonObject.get(MONE_INFO_PROPERTY).isJsonArray()) {
            jsonObject.remove(MONE_INFO_PROPERTY);
            jsonObject.add(MONE_INFO_PROPERTY, (JsonElement) null);
        }

        // The location source arrives as a JSON string; it is parsed into an object under a separate key
        if (jsonObject.has(LOCATION_SOURCE)) {
            final JsonElement locationSource = jsonObject.get(LOCATION_SOURCE);
            // If the value is not a string, is malformed, or parses to something other than an
            // object, location_source_object is set to null. The finally block removes
            // location_source in every case.
            try {
                String locationSourceText = locationSource.getAsString();
                jsonObject.add(LOCATION_SOURCE_OBJECT, new JsonParser().parse(locationSourceText).getAsJsonObject());
            } catch (Exception e) {
                jsonObject.add(LOCATION_SOURCE_OBJECT, (JsonElement) null);
            } finally {
                jsonObject.remove(LOCATION_SOURCE);
            }
        }
        return gson.fromJson(jsonObject, AdItem.class);
    }

}
