/*
 * Gson model holding slider extra data keyed by string, read from the slider key of a metadata
 * object.
 */
package olx.com.delorean.data.entity.category_metadata;

import com.google.gson.annotations.SerializedName;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SliderExtraData;

import java.util.Map;

public class ExtraMetadataEntity {
    @SerializedName("slider")
    public Map<String, SliderExtraData> sliderTranslations;
}
