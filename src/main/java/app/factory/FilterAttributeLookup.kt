/*
 * Read-only lookups against the filter repository for a category's filter definition and for the
 * display label of one attribute value.
 */
package app.factory

import com.syletia.panamera.domain.buyers.filter.entity.dto.Filter
import com.syletia.panamera.domain.buyers.filter.repository.FiltersV2

class FilterAttributeLookup(private val filterRepositoryV2: FiltersV2) {

    fun getAttributeLabel(categoryId: String, attributeId: String, attributeValue: String): String {
        // A missing label yields an empty string, never null.
        return filterRepositoryV2.getAttributeDisplayName(categoryId, attributeId, attributeValue) ?: ""
    }

    fun getFilter(categoryId: String, attributeId: String): Filter? {
        return filterRepositoryV2.getFilter(categoryId, attributeId)
    }
}
