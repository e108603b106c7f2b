/*
 * Builds the FilterField list for a search screen from the category filter definitions in Filters,
 * using NestedFilterFactory to create each field. fetchRepository loads the filter categories.
 * getFilterFieldsForSearch reads the filters for a category, drops those that another filter names
 * as its nested filter, and converts the rest. With no category it returns a single price field.
 * Category and location fields come from default renders with localized titles.
 */
package olx.com.delorean.data

import android.content.Context
import app.factory.NestedFilterFactory
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.filter.entity.dto.DefaultComponent
import com.syletia.panamera.domain.buyers.filter.entity.dto.Filter
import com.syletia.panamera.domain.buyers.filter.entity.dto.Render
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.FilterField
import olx.com.delorean.application.DeloreanApplication
import olx.com.delorean.data.listings.repository.Filters
import olx.com.delorean.domain.utils.TextUtils

class FilterConfigurationRepositoryV2(
    context: Context,
    private val filtersRepository: Filters,
    private val buildFilterField: NestedFilterFactory
) {

    /**
     * Both titles are read once from the constructor's context, so a later locale change does not
     * alter them.
     */
    private val categoryFilterTitle = context.getString(R.string.nav_categories)
    private val locationFilterTitle = context.getString(R.string.filter_location)

    suspend fun fetchRepository() {
        filtersRepository.fetchFilterCategories()
    }

    suspend fun getFilterFieldsForSearch(
        searchCategoryId: String?
    ): List<FilterField<*>> {
        // A null or empty category yields only a price field; the !! throws if the factory returns
        // null.
        if (TextUtils.isEmpty(searchCategoryId)) {
            return arrayListOf<FilterField<*>>().apply {
                val name = DeloreanApplication.getAppContext().getString(R.string.price)
                val value = generateADefaultRender("price")

                add(buildFilterField.createFilterField(name, value, "price", null, arrayListOf())!!)
            }
        }
        val filters =
            filtersRepository.getFilters(searchCategoryId)
        // Filters the factory cannot build are dropped by mapNotNull. Each field still receives a
        // copy of the full list, including the nested filters removed from the output.
        return filterNestedRow(filters).mapNotNull {
            buildFilterField(it, searchCategoryId, filters)
        }
    }

    private fun buildFilterField(
        filter: Filter,
        categoryId: String?,
        filters: List<Filter>
    ): FilterField<*>? {
        return buildFilterField.createFilterField(
            filter.name,
            filter.render,
            filter.attribute,
            categoryId,
            filters.toMutableList()
        )
    }

    /**
     * Keeps the filters that no other filter references through nestedFilterId. Example: A(id a,
     * nestedFilterId b) and B(id b) give [A], because B is referenced by A. The check scans the
     * row list for every filter, so the cost grows with the square of the list size.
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
     * Sets only the default component, named after the attribute; the label is empty.
     */
    private fun generateADefaultRender(attributeName: String) = Render(
        label = "",
        customConfiguration = null,
        defaultComponent = DefaultComponent(attributeName),
        fallbackComponent = null,
        popularConfiguration = null,
        searchConfiguration = null
    )

    /**
     * The component name is "items", while the attribute passed is "category".
     */
    fun getCategoryField(): FilterField<*>? =
        buildFilterField.createFilterField(
            categoryFilterTitle, generateADefaultRender(
                "items"
            ),
            "category", null, arrayListOf()
        )

    fun getLocationFilterField(): FilterField<*>? =
        buildFilterField.createFilterField(
            locationFilterTitle, generateADefaultRender(
                "location"
            ),
            "location", null, arrayListOf()
        )
}
