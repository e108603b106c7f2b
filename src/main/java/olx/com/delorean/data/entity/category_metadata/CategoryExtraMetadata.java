/*
 * Gson model wrapping the extra metadata object found under key metadata.
 */
package olx.com.delorean.data.entity.category_metadata;

import com.google.gson.annotations.SerializedName;

public class CategoryExtraMetadata {
    @SerializedName("metadata")
    public ExtraMetadataEntity extraMetadata;
}
