/*
 * Lazily creates and caches shared Gson instances. getGson returns a plain Gson. getCustomGson
 * adds lenient Booleans plus the AdItem and FeedSection deserializers, and getI2Gson is the same
 * without the FeedSection one. The two custom ones share a single cached field naming strategy
 * that turns camelCase field names into lower snake case.
 */
package com.syletia.panamera.data.common.infrastructure.utils;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.filter.entity.FeedSection;

import java.util.Locale;

import olx.com.delorean.domain.entity.KeepNamingFormat;

public class JsonUtils {

    private static Gson customGsonInstance;
    private static Gson customI2GsonInstance;
    private static Gson gsonInstance;
    private static FieldNamingStrategy fieldNamingStrategy;

    /**
     * Built on the first call; later calls return the same instance.
     */
    public static Gson getCustomGson() {
        if (customGsonInstance != null) {
            return customGsonInstance;
        }

        final BooleanAdapter booleanAdapter = new BooleanAdapter();
        final GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Boolean.class, booleanAdapter);
        builder.registerTypeAdapter(AdItem.class, new AdItemDeserializer());
        builder.registerTypeAdapter(FeedSection.class,new FeedSectionDeserializer());
        builder.setFieldNamingStrategy(getFieldNamingStrategy());

        customGsonInstance = builder.create();

        return customGsonInstance;
    }

    // Field names become lower snake case unless annotated with KeepNamingFormat
    public static FieldNamingStrategy getFieldNamingStrategy() {
        if (fieldNamingStrategy == null) {
            // For example, userQuery becomes "user_Query" and then "user_query". A @SerializedName
            // annotation still takes precedence over this strategy.
            fieldNamingStrategy = field -> {
                if (field.isAnnotationPresent(KeepNamingFormat.class)) {
                    return field.getName();
                }
                return separateCamelCase(field.getName(), "_").toLowerCase(Locale.ENGLISH);
            };
        }
        return fieldNamingStrategy;
    }

    public static Gson getGson() {
        if (gsonInstance == null) {
            gsonInstance = new Gson();
        }

        return gsonInstance;
    }

    /**
     * Same as getCustomGson but with no FeedSection deserializer, so FeedSection is bound by plain
     * reflection.
     */
    public static Gson getI2Gson() {
        if (customI2GsonInstance != null) {
            return customI2GsonInstance;
        }

        final BooleanAdapter booleanAdapter = new BooleanAdapter();
        final GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Boolean.class, booleanAdapter);
        builder.registerTypeAdapter(AdItem.class, new AdItemDeserializer());
        builder.setFieldNamingStrategy(getFieldNamingStrategy());

        customI2GsonInstance = builder.create();

        return customI2GsonInstance;
    }

    /**
     * Puts the separator before every uppercase letter except the first character. Runs of
     * capitals split letter by letter: "adID" gives "ad_I_D", and a leading "URL" gives "U_R_L".
     */
    private static String separateCamelCase(String name, String separator) {
        StringBuilder translation = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char character = name.charAt(i);
            if (Character.isUpperCase(character) && translation.length() != 0) {
                translation.append(separator);
            }
            translation.append(character);
        }
        return translation.toString();
    }
}
