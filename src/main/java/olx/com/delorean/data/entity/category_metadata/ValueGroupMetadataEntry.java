/*
 * Metadata entry whose select_fullscreen map links string keys to value groups; the constant
 * doubles as the JSON key.
 */
package olx.com.delorean.data.entity.category_metadata;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ValueGroupMetadataEntry extends CategoryMetadata {

    public static final String SELECT_FULLSCREEN = "select_fullscreen";

    @SerializedName(SELECT_FULLSCREEN)
    public Map<String, ValueGroupEntity> values;

}
