/*
 * Metadata sent with the category list: a default location level, parameter definitions and top
 * categories, held in public fields with no logic.
 */
package olx.com.delorean.domain.entity.category;

import com.syletia.panamera.domain.seller.posting.entity.TopCategory;

import java.util.List;

public class CategoryMetadataEntity {
    public String defaultLocationLevel;
    public ParamsDefinitionsEntity paramsDefinitions;
    public List<TopCategory> topCategories;
}
