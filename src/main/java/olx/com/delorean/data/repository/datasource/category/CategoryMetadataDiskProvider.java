/*
 * Serves category metadata (slider settings with translations, value lists and value groups) from
 * a JSON file on disk, kept in a folder named after the selected market's ISO code. The
 * constructor seeds that file from the bundled asset of the same name when no disk copy exists,
 * and writeCategoryMetadata overwrites it with new content. Each bulk getter reads the whole file
 * again, parses it with Gson into the shape it needs, and passes the result through its mapper;
 * nothing is cached here. The per-category lookups of the repository interface are not supported
 * and throw.
 */
package olx.com.delorean.data.repository.datasource.category;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SliderExtraData;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SliderMetadata;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;

import androidx.core.util.Pair;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import olx.com.delorean.data.entity.BaseListDataEntity;
import olx.com.delorean.data.entity.category_metadata.CategoryExtraMetadata;
import olx.com.delorean.data.entity.category_metadata.SliderMetadataEntity;
import olx.com.delorean.data.entity.category_metadata.ValueGroupMetadataEntry;
import olx.com.delorean.data.entity.category_metadata.ValueMetadataEntry;
import olx.com.delorean.data.mapper.SliderMetadataMapper;
import olx.com.delorean.data.mapper.ValueGroupMetadataMapper;
import olx.com.delorean.data.mapper.ValuesMetadataMapper;
import olx.com.delorean.data.utils.DiskStorageDataSource;
import olx.com.delorean.domain.entity.category.Value;
import olx.com.delorean.domain.entity.category.ValueGroup;
import olx.com.delorean.domain.repository.CategoryMetadataRepository;

public class CategoryMetadataDiskProvider implements CategoryMetadataRepository {

    /**
     * One file name serves the asset, the disk copy and every write, so all reads and writes refer
     * to the same per-market file.
     */
    private static final String FILE_CATEGORY_METADATA = "category_metadata.json";

    private final Gson gson;
    private final DiskStorageDataSource diskStorageDataSource;
    /**
     * Market ISO code, fixed at construction; reaching another market's folder needs a new
     * instance.
     */
    private final String folder;
    private final SliderMetadataMapper sliderMetadataMapper;
    private final ValuesMetadataMapper valuesMetadataMapper;
    private final ValueGroupMetadataMapper valueGroupMetadataMapper;

    public CategoryMetadataDiskProvider(SelectedMarket selectedMarket,
                                        DiskStorageDataSource diskStorageDataSource,
                                        Gson gson,
                                        SliderMetadataMapper sliderMetadataMapper,
                                        ValuesMetadataMapper valuesMetadataMapper,
                                        ValueGroupMetadataMapper valueGroupMetadataMapper) {
        this.gson = gson;
        this.folder = selectedMarket.getMarket().getIsoCode();
        this.diskStorageDataSource = diskStorageDataSource;
        this.sliderMetadataMapper = sliderMetadataMapper;
        this.valuesMetadataMapper = valuesMetadataMapper;
        this.valueGroupMetadataMapper = valueGroupMetadataMapper;
        // Must run after folder is assigned, because both the existence check and the copy use it.
        loadReadOnlyMetadata(diskStorageDataSource);
    }

    /**
     * Reads the full file on every call; each bulk getter therefore pays for a fresh read and
     * parse.
     */
    private String getFileData() {
        return diskStorageDataSource.readFromFile(folder, FILE_CATEGORY_METADATA);
    }

    /**
     * Parses the same document as a CategoryExtraMetadata and returns only the slider translations
     * nested under extraMetadata.
     */
    private Map<String, SliderExtraData> getTranslations(String data) {
        Type type = new TypeToken<CategoryExtraMetadata>() {
        }.getType();
        CategoryExtraMetadata categoryExtraMetadata = gson.fromJson(data, type);
        return categoryExtraMetadata.extraMetadata.sliderTranslations;
    }

    /**
     * Copies the asset only when no disk file exists, so content saved earlier through
     * writeCategoryMetadata survives later constructions instead of being reset to the bundled
     * version.
     */
    private void loadReadOnlyMetadata(DiskStorageDataSource diskStorageDataSource) {
        if (!diskStorageDataSource.hasFile(folder, FILE_CATEGORY_METADATA)) {
            String data = diskStorageDataSource.readFromAsset(folder, FILE_CATEGORY_METADATA);
            diskStorageDataSource.writeOnFile(folder, FILE_CATEGORY_METADATA, data);
        }
    }

    @Override
    public Map<String, Map<String, SliderMetadata>> getSliderMetadata() {
        // One read feeds both parses below, so slider entries and their translations come from the
        // same file contents.
        String data = getFileData();
        BaseListDataEntity<SliderMetadataEntity> slidersData =
                getSliderMetadata(data);
        Map<String, SliderExtraData> translations = getTranslations(data);
        // The mapper receives sliders and translations together as a Pair and builds the nested
        // map that CategoryMetadataMemCache looks up by category id and then dataset id.
        return sliderMetadataMapper.map(new Pair<>(slidersData, translations));
    }

    @Override
    public ValueGroup getValueGroup(String type, String parent, String category) {
        // Not served from disk; keyed lookups come from CategoryMetadataMemCache, which answers
        // them from the bulk getters of this class.
        throw new UnsupportedOperationException(
                "getValueGroup is not available for disk request");
    }

    @Override
    public Map<String, Map<String, Map<String, ValueGroup>>> getValueGroups() {
        String data = getFileData();
        BaseListDataEntity<ValueGroupMetadataEntry> valuesGroupData = getValueGroups(data);
        return valueGroupMetadataMapper.map(valuesGroupData);
    }

    @Override
    public Map<String, Map<String, Map<String, List<Value>>>> getValues() {
        String data = getFileData();
        BaseListDataEntity<ValueMetadataEntry> valuesData = getValues(data);
        return valuesMetadataMapper.map(valuesData);
    }

    /**
     * Replaces the disk file wholesale; the next bulk getter call here parses the new content.
     */
    public void writeCategoryMetadata(String content) {
        diskStorageDataSource.writeOnFile(folder, FILE_CATEGORY_METADATA, content);
    }

    private BaseListDataEntity<ValueGroupMetadataEntry> getValueGroups(String content) {
        // The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson fills
        // the list with ValueGroupMetadataEntry objects instead of untyped maps.
        Type type = new TypeToken<BaseListDataEntity<ValueGroupMetadataEntry>>() {
        }.getType();
        return gson.fromJson(content, type);
    }

    private BaseListDataEntity<ValueMetadataEntry> getValues(String content) {
        Type type = new TypeToken<BaseListDataEntity<ValueMetadataEntry>>() {
        }.getType();
        return gson.fromJson(content, type);
    }

    private BaseListDataEntity<SliderMetadataEntity> getSliderMetadata(String content) {
        Type type = new TypeToken<BaseListDataEntity<SliderMetadataEntity>>() {
        }.getType();
        return gson.fromJson(content, type);
    }

    @Override
    public Observable<List<Value>> getValues(String categoryId, String datasetId, String language) {
        // Like getValueGroup, the per-category stream lookups throw at once instead of returning
        // an empty Observable.
        throw new UnsupportedOperationException(
                "getValues is not available for disk request");
    }

    @Override
    public Observable<SliderMetadata> getSliderMetadata(String categoryId, String datasetId) {
        throw new UnsupportedOperationException(
                "getSliderMetadata is not available for disk request");
    }

}
