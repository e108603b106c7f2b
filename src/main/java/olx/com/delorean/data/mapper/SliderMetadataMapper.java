/*
 * Gathers slider metadata into a map keyed by entity id, first copying translations and number
 * format from extra data, matched by the inner map's keys, onto each slider's metadata. Each
 * entity's own inner map is changed in place and then stored as is, so the result shares those
 * objects with the input.
 */
package olx.com.delorean.data.mapper;

import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SliderExtraData;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SliderMetadata;

import androidx.core.util.Pair;

import java.util.HashMap;
import java.util.Map;

import olx.com.delorean.data.entity.BaseListDataEntity;
import olx.com.delorean.data.entity.category_metadata.SliderMetadataEntity;
import olx.com.delorean.domain.mapper.Mapper;

public class SliderMetadataMapper extends Mapper<Pair<BaseListDataEntity<SliderMetadataEntity>, Map<String, SliderExtraData>>, Map<String, Map<String, SliderMetadata>>> {

    /**
     * When extra data is present, every key in the entity's slider map must also be in it, since
     * the looked-up entry is dereferenced directly.
     */
    private void addBaseAttributes(Map<String, SliderExtraData> sliderExtraData, SliderMetadataEntity sliderMetadata) {
        if (sliderExtraData != null) {
            for (Map.Entry<String, SliderMetadata> entry : sliderMetadata.sliderMetadata.entrySet()) {
                entry.getValue().translations = sliderExtraData.get(entry.getKey()).translations;
                entry.getValue().numberFormat = sliderExtraData.get(entry.getKey()).numberFormat;
            }
        }
    }

    @Override
    public Map<String, Map<String, SliderMetadata>> map(Pair<BaseListDataEntity<SliderMetadataEntity>,
            Map<String, SliderExtraData>> responseModel) {
        BaseListDataEntity<SliderMetadataEntity> baseListDataModel = responseModel.first;
        Map<String, SliderExtraData> sliderExtraData = responseModel.second;
        Map<String, Map<String, SliderMetadata>> sliderMetadataObject = new HashMap<>();
        if (baseListDataModel != null) {
            for (SliderMetadataEntity sliderMetadata : baseListDataModel.data) {
                // Entities without slider metadata are skipped entirely; a later entity with the
                // same id overwrites an earlier one.
                if (sliderMetadata.sliderMetadata != null) {
                    addBaseAttributes(sliderExtraData, sliderMetadata);
                    sliderMetadataObject.put(sliderMetadata.id, sliderMetadata.sliderMetadata);
                }

            }
        }
        return sliderMetadataObject;
    }
}
