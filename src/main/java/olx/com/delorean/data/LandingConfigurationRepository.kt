/*
 * Builds landing-screen FilterField lists from the filters that Landing returns for a parent
 * category, creating each field through NestedFilterFactory. It follows the same flow as the
 * search repository: a price-only list when no category is given, otherwise the fetched filters
 * minus the nested ones, each converted to a field. It has no fetch step and no separate category
 * or location fields.
 */
package olx.com.delorean.data

import app.factory.NestedFilterFactory
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.filter.entity.dto.DefaultComponent
import com.syletia.panamera.domain.buyers.filter.entity.dto.Filter
import com.syletia.panamera.domain.buyers.filter.entity.dto.Render
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.FilterField
import olx.com.delorean.application.DeloreanApplication
import olx.com.delorean.data.listings.repository.Landing
import olx.com.delorean.domain.utils.TextUtils

class LandingConfigurationRepository(
    private val landingRepository: Landing,
    private val buildFieldFilter: NestedFilterFactory
) {

    suspend fun getFilterFieldsForLanding(
        parentCategoryId: String?
    ): List<FilterField<*>> {
        // A null or empty parent id returns a single price field; the !! throws if the factory
        // returns null.
        if (TextUtils.isEmpty(parentCategoryId)) {
            return arrayListOf<FilterField<*>>().apply {
                val name = DeloreanApplication.getAppContext().getString(R.string.price)
                val value = generateADefaultRender()

                add(buildFieldFilter.createFilterField(name, value, "price", null, arrayListOf())!!)
            }
        }

        // This line is reached only when TextUtils.isEmpty returned false; a null id here would
        // make the !! throw.
        val filters =
            landingRepository.getFilters(parentCategoryId!!)
        // Each built field receives a copy of the full filter list, and any field the factory
        // returns as null is dropped.
        return filterNestedRow(filters).mapNotNull {
            buildFilterField(it, parentCategoryId, filters)
        }
    }

    private fun buildFilterField(
        filter: Filter,
        categoryId: String?,
        filters: List<Filter>
    ): FilterField<*>? {
        return buildFieldFilter.createFilterField(
            filter.name,
            filter.render,
            filter.attribute,
            categoryId,
            filters.toMutableList()
        )
    }

    /**
     * Removes every filter whose id matches some other filter's non-empty nestedFilterId, leaving
     * only top-level rows.
     */
    private fun filterNestedRow(list: List<Filter>): List<Filter> {
        val rowFilters =
            list.filter { it.nestedFilterId.isNullOrEmpty().not() }.toMutableList()
        val isNestedFilter: (Filter) -> Boolean = {
            rowFilters.firstOrNull { filter -> filter.nestedFilterId == it.id } == null
        }
        return list.filter(isNestedFilter)
    }

    /**
     * The component is always "price", matching the attribute used in the fallback field above.
     */
    private fun generateADefaultRender() = Render(
        label = "",
        customConfiguration = null,
        defaultComponent = DefaultComponent("price"),
        fallbackComponent = null,
        popularConfiguration = null,
        searchConfiguration = null
    )
}
