/*
 * Picks the FeedSection subtype from relaxation_type. "bucket" gives a BucketSection built from
 * offset, distance and criterion. Any other value gives a PolygonSection built from offset and a
 * location, which the calling Gson's context deserializes.
 */
package com.syletia.panamera.data.common.infrastructure.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.syletia.panamera.data.buyers.home.search.BucketSection;
import com.syletia.panamera.data.buyers.home.search.PolygonSection;
import com.syletia.panamera.domain.buyers.filter.entity.FeedSection;
import com.syletia.panamera.domain.buyers.filter.entity.ModifiedFilterDetails;

import java.lang.reflect.Type;

public class FeedSectionDeserializer implements JsonDeserializer<FeedSection> {

    public FeedSectionDeserializer() {
    }

    @Override
    public FeedSection deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        final JsonObject jsonObject = json.getAsJsonObject();

        // relaxation_type and offset are required for every section. If either is absent,
        // getAsJsonPrimitive returns null and the next call throws NullPointerException.
        final String relaxationType = jsonObject.getAsJsonPrimitive("relaxation_type").getAsString();
        final int offset = jsonObject.getAsJsonPrimitive("offset").getAsInt();

        switch (relaxationType) {
            case "bucket":
                // distance is read as a long and narrowed to int, so a value outside int range
                // wraps.
                final int distance = (int) jsonObject.getAsJsonPrimitive("distance").getAsLong();
                final String criterion = jsonObject.getAsJsonPrimitive("criterion").getAsString();
                return new BucketSection(offset, distance, criterion);
            default:
                // Deserializing through the context applies the adapters registered on the Gson
                // that called this method.
                final ModifiedFilterDetails location = context.deserialize(jsonObject.get("location"), ModifiedFilterDetails.class);
                return new PolygonSection(offset, location);
        }
    }

}
