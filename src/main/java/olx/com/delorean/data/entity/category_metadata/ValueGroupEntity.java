/*
 * Value group read by Gson: a default value key plus the list of values under values.
 */
package olx.com.delorean.data.entity.category_metadata;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import olx.com.delorean.domain.entity.category.Value;

public class ValueGroupEntity {
    @SerializedName("default_value")
    public String defKey;

    @SerializedName("values")
    public List<Value> values;
}
