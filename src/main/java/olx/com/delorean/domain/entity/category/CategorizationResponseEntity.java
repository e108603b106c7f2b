/*
 * Wraps a response whose data is a list of CategoryEntity and whose metadata is a
 * CategoryMetadataEntity, through the ApiMetadataResponse base.
 */
package olx.com.delorean.domain.entity.category;

import java.util.List;

import olx.com.delorean.domain.entity.ApiMetadataResponse;

public class CategorizationResponseEntity extends ApiMetadataResponse<List<CategoryEntity>, CategoryMetadataEntity> {

    /**
     * Stays false unless setAlreadyLastVersion changes it.
     */
    private boolean isAlreadyLastVersion = false;

    public CategorizationResponseEntity() {
    }

    public boolean isAlreadyLastVersion() {
        return isAlreadyLastVersion;
    }

    public void setAlreadyLastVersion(boolean alreadyLastVersion) {
        isAlreadyLastVersion = alreadyLastVersion;
    }

    /**
     * Sets only the inherited metadata, leaving data and the flag at their defaults.
     */
    public CategorizationResponseEntity(CategoryMetadataEntity metadata) {
        this.metadata = metadata;
    }

}
