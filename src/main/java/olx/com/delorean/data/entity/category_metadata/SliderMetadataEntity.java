/*
 * Metadata entry adding a string-keyed map of slider metadata, read from key slider, beside the
 * inherited id.
 */
package olx.com.delorean.data.entity.category_metadata;

import com.google.gson.annotations.SerializedName;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SliderMetadata;

import java.util.Map;

public class SliderMetadataEntity extends CategoryMetadata {
    @SerializedName("slider")
    public Map<String, SliderMetadata> sliderMetadata;
}
