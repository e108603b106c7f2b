/*
 * Turns the category metadata response into a map from category id to dataset to group id to
 * ValueGroup. Every entry with values is stored under the single dataset key SELECT_FULLSCREEN.
 * Each group keeps its defKey and its values list.
 */
package olx.com.delorean.data.mapper;

import java.util.HashMap;
import java.util.Map;

import olx.com.delorean.data.entity.BaseListDataEntity;
import olx.com.delorean.data.entity.category_metadata.ValueGroupEntity;
import olx.com.delorean.data.entity.category_metadata.ValueGroupMetadataEntry;
import olx.com.delorean.domain.entity.category.ValueGroup;
import olx.com.delorean.domain.mapper.Mapper;

/**
 * Maps the value groups of the category metadata by category id, then by dataset
 * ("select_fullscreen"), then by group id.
 */
public class ValueGroupMetadataMapper extends Mapper<BaseListDataEntity<ValueGroupMetadataEntry>, Map<String, Map<String, Map<String, ValueGroup>>>> {

    @Override
    public Map<String, Map<String, Map<String, ValueGroup>>> map(BaseListDataEntity<ValueGroupMetadataEntry> entity) {
        Map<String, Map<String, Map<String, ValueGroup>>> result = new HashMap<>();
        // A null response or null data list gives an empty map, not null.
        if (entity != null && entity.data != null) {
            for (ValueGroupMetadataEntry entry : entity.data) {
                // An entry whose values are null is skipped, so its category has no key in the
                // result.
                if (entry.values != null) {
                    Map<String, ValueGroup> groups = new HashMap<>();
                    for (Map.Entry<String, ValueGroupEntity> group : entry.values.entrySet()) {
                        // For entry "84" with group "g1", the group ends up at
                        // result["84"][SELECT_FULLSCREEN]["g1"].
                        groups.put(group.getKey(), new ValueGroup(group.getValue().defKey, group.getValue().values));
                    }
                    Map<String, Map<String, ValueGroup>> datasets = new HashMap<>();
                    datasets.put(ValueGroupMetadataEntry.SELECT_FULLSCREEN, groups);
                    // When two entries have the same id, the later entry replaces the earlier
                    // one's datasets.
                    result.put(entry.id, datasets);
                }
            }
        }
        return result;
    }
}
