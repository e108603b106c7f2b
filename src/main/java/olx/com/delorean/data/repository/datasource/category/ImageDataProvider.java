/*
 * Builds a map from category keys to drawable resource ids for the selected market. Gson parses
 * the market's bundled category_icon_metadata.json asset into pairs of names, and
 * DynamicResourceResolver turns each drawable name into an id. The asset is re-read and re-parsed
 * on every getCategoryDrawableMap call.
 */
package olx.com.delorean.data.repository.datasource.category;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;

import app.market.Market;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import olx.com.delorean.data.utils.DiskStorageDataSource;
import olx.com.delorean.data.utils.DynamicResourceResolver;
import olx.com.delorean.domain.repository.ImageRepository;

public class ImageDataProvider implements ImageRepository {

    private final String CATEGORY_IMAGE_METADATA_FILE = "category_icon_metadata.json";

    private final Market market;
    private final DiskStorageDataSource diskStorageDataSource;
    private final DynamicResourceResolver dynamicResourceResolver;
    private final Gson gson;

    public ImageDataProvider(DynamicResourceResolver dynamicResourceResolver,
                             DiskStorageDataSource source,
                             Gson gson,
                             SelectedMarket selectedMarket) {
        this.dynamicResourceResolver = dynamicResourceResolver;
        this.diskStorageDataSource = source;
        this.gson = gson;
        // The market is captured once here, so later changes to the selected market do not reach
        // this instance.
        market = selectedMarket.getMarket();
    }

    /**
     * Reads from the bundled asset, not a disk copy, so files written at runtime do not change the
     * icons.
     */
    private Map<String, String> parseCategoryImageMetadata(String marketFolder) {
        String imageMetadaJson =
                diskStorageDataSource.readFromAsset(marketFolder, CATEGORY_IMAGE_METADATA_FILE);
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        return gson.fromJson(imageMetadaJson, type);
    }

    private Map<String, Integer> transformMetadata(Map<String, String> imageMetada) {
        Map<String, Integer> imageMetadataResourced = new HashMap<>();
        // Gson yields null for a null or empty JSON string, and this guard turns that case into an
        // empty map.
        if (imageMetada != null) {
            for (Map.Entry<String, String> entry : imageMetada.entrySet()) {
                // Keys are copied unchanged; e.g. an entry mapping a category key to a drawable
                // name becomes that key mapped to the id the resolver returns for the name.
                imageMetadataResourced.put(entry.getKey(),
                        provideResourceIdForDrawable(entry.getValue()));
            }
        }
        return imageMetadataResourced;
    }

    @Override
    public Map<String, Integer> getCategoryDrawableMap() {
        return transformMetadata(parseCategoryImageMetadata(market.getIsoCode()));
    }

    @Override
    public int provideResourceIdForDrawable(String name) {
        return dynamicResourceResolver.getDrawableIdByName(name);
    }
}
