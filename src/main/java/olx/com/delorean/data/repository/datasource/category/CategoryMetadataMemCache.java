/*
 * Keeps category metadata in memory in front of CategoryMetadataDiskProvider. Each bulk getter
 * fills its map from the disk provider the first time it finds the map empty, and after that
 * returns the same map. The keyed lookups read through those getters, so the first lookup of any
 * kind triggers a file read and parse. Maps are nested by category id, then dataset id, then group
 * id or language.
 */
package olx.com.delorean.data.repository.datasource.category;

import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SliderMetadata;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import olx.com.delorean.domain.entity.category.Value;
import olx.com.delorean.domain.entity.category.ValueGroup;
import olx.com.delorean.domain.repository.CategoryMetadataRepository;

public class CategoryMetadataMemCache implements CategoryMetadataRepository {

    private final CategoryMetadataDiskProvider categoryMetadataDiskProvider;
    /**
     * Category id to dataset id to slider settings; filled lazily, and a disk result with no
     * entries leaves it empty, so the next call reads disk again.
     */
    private final Map<String, Map<String, SliderMetadata>> sliderMetadata;
    private final Map<String, Map<String, Map<String, List<Value>>>> values;
    private final Map<String, Map<String, Map<String, ValueGroup>>> valueGroups;

    public CategoryMetadataMemCache(CategoryMetadataDiskProvider categoryMetadataDiskProvider) {
        this.categoryMetadataDiskProvider = categoryMetadataDiskProvider;
        this.sliderMetadata = new HashMap<>();
        this.values = new HashMap<>();
        this.valueGroups = new HashMap<>();
    }

    /**
     * Checks each of the three levels with containsKey before get, so a missing category, dataset
     * or group returns null instead of throwing; e.g. an unknown datasetId under a known
     * categoryId yields null.
     */
    private ValueGroup getValueGroupOrEmpty(String categoryId, String datasetId, String groupId) {
        Map<String, Map<String, Map<String, ValueGroup>>> valueGroups = getValueGroups();
        if (valueGroups.containsKey(categoryId) && valueGroups.get(categoryId).containsKey(datasetId) && valueGroups
                .get(categoryId).get(datasetId).containsKey(groupId)) {
            return valueGroups.get(categoryId).get(datasetId).get(groupId);
        } else {
            return null;
        }
    }

    /**
     * Same three-level walk keyed by language; any missing level gives a fresh empty list, never
     * null.
     */
    private List<Value> getValuesOrEmpty(String categoryId, String datasetId, String language) {
        Map<String, Map<String, Map<String, List<Value>>>> values = getValues();
        if (values.containsKey(categoryId) && values.get(categoryId).containsKey(datasetId)
                && values.get(categoryId).get(datasetId).containsKey(language)) {
            return values.get(categoryId).get(datasetId).get(language);
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public Observable<SliderMetadata> getSliderMetadata(String categoryId, String datasetId) {
        Map<String, Map<String, SliderMetadata>> sliderMetadataCollectionMap = getSliderMetadata();
        if (sliderMetadataCollectionMap.containsKey(categoryId)
                && sliderMetadataCollectionMap.get(categoryId).containsKey(datasetId)) {
            // Emits one item when both keys exist; otherwise Observable.empty() completes with no
            // item, so subscribers must handle completion without a value.
            return Observable.just(sliderMetadataCollectionMap.get(categoryId).get(datasetId));
        } else {
            return Observable.empty();
        }
    }

    @Override
    public ValueGroup getValueGroup(String categoryId, String datasetId, String groupId) {
        return getValueGroupOrEmpty(categoryId, datasetId, groupId);
    }

    @Override
    public Map<String, Map<String, Map<String, ValueGroup>>> getValueGroups() {
        // Filled once by putAll; after that the disk provider is not consulted, so later writes to
        // the disk file are not seen through this instance.
        if (valueGroups.isEmpty()) {
            valueGroups.putAll(categoryMetadataDiskProvider.getValueGroups());
        }
        return valueGroups;
    }

    @Override
    public Map<String, Map<String, Map<String, List<Value>>>> getValues() {
        if (values.isEmpty()) {
            values.putAll(categoryMetadataDiskProvider.getValues());
        } else {
            return values;
        }
        return values;
    }

    @Override
    public Map<String, Map<String, SliderMetadata>> getSliderMetadata() {
        if (sliderMetadata.isEmpty()) {
            sliderMetadata.putAll(categoryMetadataDiskProvider.getSliderMetadata());
        } else {
            return sliderMetadata;
        }
        return sliderMetadata;
    }

    @Override
    public Observable<List<Value>> getValues(String categoryId, String datasetId, String language) {
        // Always emits exactly one list, possibly empty, unlike the keyed getSliderMetadata, which
        // may emit nothing.
        return Observable.just(getValuesOrEmpty(categoryId, datasetId, language));
    }

}
