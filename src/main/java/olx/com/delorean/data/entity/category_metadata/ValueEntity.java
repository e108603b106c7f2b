/*
 * Gson model wrapping the list of category values found under key values.
 */
package olx.com.delorean.data.entity.category_metadata;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import olx.com.delorean.domain.entity.category.Value;

public class ValueEntity {
    @SerializedName("values")
    public List<Value> values;
}
