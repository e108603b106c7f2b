/*
 * Turns the list of category metadata entries into a three-level lookup: entry id, then dataset
 * name, then the key each value list is given under. map walks the entries and builds one dataset
 * map per entry. put adds a dataset only when its source map is present, so a missing dataset is
 * absent from the result rather than empty.
 */
package olx.com.delorean.data.mapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import olx.com.delorean.data.entity.BaseListDataEntity;
import olx.com.delorean.data.entity.category_metadata.ValueEntity;
import olx.com.delorean.data.entity.category_metadata.ValueMetadataEntry;
import olx.com.delorean.domain.entity.category.Value;
import olx.com.delorean.domain.mapper.Mapper;

/**
 * Maps the button values of the category metadata by category id, then by dataset
 * ("button_carousel", "button_fixed"), then by the key the values are given under.
 */
public class ValuesMetadataMapper extends Mapper<BaseListDataEntity<ValueMetadataEntry>, Map<String, Map<String, Map<String, List<Value>>>>> {

    @Override
    public Map<String, Map<String, Map<String, List<Value>>>> map(BaseListDataEntity<ValueMetadataEntry> entity) {
        // A null entity or null data list yields an empty map, never null.
        Map<String, Map<String, Map<String, List<Value>>>> result = new HashMap<>();
        if (entity != null && entity.data != null) {
            for (ValueMetadataEntry entry : entity.data) {
                Map<String, Map<String, List<Value>>> datasets = new HashMap<>();
                put(datasets, ValueMetadataEntry.BUTTON_CAROUSEL, entry.buttonCarouselValues);
                put(datasets, ValueMetadataEntry.BUTTON_FIXED, entry.buttonFixValues);
                // Entries sharing an id overwrite one another, so the last one in the list wins.
                result.put(entry.id, datasets);
            }
        }
        return result;
    }

    private static void put(Map<String, Map<String, List<Value>>> datasets, String dataset,
                            Map<String, ValueEntity> values) {
        if (values != null) {
            Map<String, List<Value>> byKey = new HashMap<>();
            for (Map.Entry<String, ValueEntity> value : values.entrySet()) {
                // Keeps the key but unwraps each ValueEntity to its values field, storing that
                // same list object.
                byKey.put(value.getKey(), value.getValue().values);
            }
            datasets.put(dataset, byKey);
        }
    }
}
