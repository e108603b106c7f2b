/*
 * Metadata entry holding two string-keyed maps of value lists under button_carousel and
 * button_fixed; the public constants are also the serialized key names.
 */
package olx.com.delorean.data.entity.category_metadata;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ValueMetadataEntry extends CategoryMetadata {

    public static final String BUTTON_CAROUSEL = "button_carousel";
    public static final String BUTTON_FIXED = "button_fixed";

    @SerializedName(BUTTON_CAROUSEL)
    public Map<String, ValueEntity> buttonCarouselValues;

    @SerializedName(BUTTON_FIXED)
    public Map<String, ValueEntity> buttonFixValues;

}
