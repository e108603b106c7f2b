/*
 * Base Gson model holding the id field shared by metadata entries.
 */
package olx.com.delorean.data.entity.category_metadata;

import com.google.gson.annotations.SerializedName;

public class CategoryMetadata {
    @SerializedName("id")
    public String id;
}
