/*
 * Keeps a CategoryResponse in a fixed JSON file on disk through the DiskObject base, stored under
 * the given key and serialized with the supplied Gson.
 */
package olx.com.delorean.data.listings.repository.cache;

import com.syletia.panamera.data.buyers.common.repository_impl.DiskObject;
import com.syletia.panamera.domain.buyers.filter.entity.dto.CategoryResponse;

import com.google.gson.Gson;

import olx.com.delorean.data.utils.DiskStorageDataSource;

public class CategoryDiskProvider extends DiskObject<CategoryResponse> {

    private static final String FILE_CATEGORY = "navigation_tree.json";

    public CategoryDiskProvider(String key,
                                Gson gson,
                                DiskStorageDataSource diskStorageDataSource) {
        super(CategoryResponse.class, key, FILE_CATEGORY, gson, diskStorageDataSource);
    }

    @Override
    public CategoryResponse createDefaultValue() {
        // No default object is built here, so any code that reads this default must handle null.
        return null;
    }
}
