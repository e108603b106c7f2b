/*
 * Turns a category's filters into an ordered list of screen sections and builds the editor
 * fragment for a chosen section. getFilterViewsTypes produces the sections, and buildFilterEditor
 * dispatches on a section's type, with Flat sections getting a second dispatch on their component
 * type string. All lookups go through the one repository passed in, and no state is kept between
 * calls.
 */
package app.factory

import com.syletia.panamera.domain.buyers.filter.entity.dto.Filter
import com.syletia.panamera.domain.buyers.filter.entity.filter_field_v2.NestedValueField
import com.syletia.panamera.domain.buyers.filter.entity.filter_field_v2.RangeValueField
import com.syletia.panamera.domain.buyers.filter.entity.filter_field_v2.SelectValueField
import com.syletia.panamera.domain.buyers.filter.repository.FiltersV2
import olx.com.delorean.view.filter.fragment.BaseFilterFragment2
import olx.com.delorean.view.filter.fragment.CustomValuesFilterFragment
import olx.com.delorean.view.filter.fragment.DummyFilterFragment
import olx.com.delorean.view.filter.fragment.NestedFilterFragment
import olx.com.delorean.view.filter.fragment.RangeFilterFragment
import olx.com.delorean.view.filter.fragment.SortFilterFragment
import olx.com.delorean.view.filter.fragment.VisualizationFilterFragment
import olx.com.delorean.view.filter.viewmodel.FilterSection
import olx.com.delorean.view.filter.viewmodel.SectionType

class FilterViewsUseCase(
    private val filterRepositoryV2: FiltersV2
) {
    fun buildFilterEditor(
        categoryId: String,
        filterSection: FilterSection
    ): BaseFilterFragment2 {
        // Only the sorting group is Expandable, so it gets the sort fragment; the Collapsible
        // visualization group and any other non-Flat type fall to the else branch.
        return when (filterSection.type) {
            SectionType.Flat -> buildFilterForSection(filterSection)

            SectionType.Grouped.Expandable -> SortFilterFragment.newInstance().apply {
                setFilter(filterRepositoryV2.getSortingFilter(categoryId))
            }

            else -> VisualizationFilterFragment.createInstance(categoryId)
                .apply { secondaryFilter = filterRepositoryV2.getVisualFilter(categoryId) }
        }
    }

    suspend fun getFilterViewsTypes(categoryId: String): List<FilterSection> {
        // One Flat section per repository filter, in repository order; a missing component type
        // becomes an empty string, which later falls to the select editor.
        val filterSections = filterRepositoryV2.getFilters(categoryId).map { filter ->
            FilterSection(
                filter.sectionName,
                false,
                fieldTypeId = filter.render.defaultComponent.componentType ?: "",
                filter = filter,
                type = SectionType.Flat
            )
        }.toMutableList()

        // Add groups at the end.
        val visualizationSection = FilterSection(
            getVisualSectionName(categoryId),
            false,
            fieldTypeId = SECTION_VISUALIZATION,
            type = SectionType.Grouped.Collapsible
        )
        val sortingSection = FilterSection(
            getSortingSectionName(categoryId),
            false,
            fieldTypeId = SECTION_SORT,
            type = SectionType.Grouped.Expandable
        )
        // The groups always come after the filters, visualization before sorting, so three filters
        // give five sections.
        return filterSections + listOf(visualizationSection, sortingSection)
    }

    private fun buildFilterForSection(filterSection: FilterSection): BaseFilterFragment2 {
        val id = filterSection.fieldTypeId
        // Only Flat sections carry a filter, so this throws if a grouped section is ever sent
        // here.
        val dto = filterSection.filter!!
        // Component types match case-insensitively, so "Range-Slider" takes the range-slider
        // branch.
        return when {
            "nested-select".equals(id, ignoreCase = true) -> NestedFilterFragment.newInstance(
                dto
            ).apply {
                this.currentFilterConfig = toNestedCriteria(dto)
            }
            "range-slider".equals(id, ignoreCase = true) -> RangeFilterFragment.newInstance(
                dto
            ).apply {
                this.currentFilterConfig = toRangeCriteria(dto)
            }
            "price".equals(id, ignoreCase = true) -> DummyFilterFragment.newInstance(
                dto
            ).apply {
                // Price gets its own fragment but the same range criteria as the slider.
                this.currentFilterConfig = toRangeCriteria(dto)
            }
            "select".equals(id, ignoreCase = true) -> CustomValuesFilterFragment.newInstance(
                dto
            ).apply {
                this.currentFilterConfig = toSelectCriteria(dto)
            }
            "range-input".equals(id, ignoreCase = true) -> RangeFilterFragment.newInstance(
                dto
            ).apply {
                this.currentFilterConfig = toRangeCriteria(dto)
            }
            else -> CustomValuesFilterFragment.newInstance(dto).apply {
                this.currentFilterConfig = toSelectCriteria(dto)
            }
        }.apply {
            // Whatever branch ran, the fragment also keeps the raw filter alongside the criteria
            // built from it.
            this.currentFilter = dto
        }
    }

    /**
     * Empty when the category has no sorting filter, so the section still appears, with a blank
     * name.
     */
    private fun getSortingSectionName(categoryId: String) =
        filterRepositoryV2.getSortingFilter(categoryId)?.sectionName.orEmpty()

    private fun getVisualSectionName(categoryId: String) =
        filterRepositoryV2.getVisualFilter(categoryId)?.sectionName.orEmpty()

    /**
     * The nested field holds the parent attribute plus a one-element list with the child
     * attribute, which is an empty string when there is no non-lazy child.
     */
    private fun toNestedCriteria(filter: Filter): FilterConfig {
        return FilterConfig(
            filter,
            NestedValueField(filter.attribute, listOf(filter.nonLazyChildren?.attribute.orEmpty()))
        )
    }

    private fun toSelectCriteria(filter: Filter): FilterConfig {
        return FilterConfig(filter, SelectValueField(filter.attribute))
    }

    private fun toRangeCriteria(filter: Filter): FilterConfig {
        return FilterConfig(filter, RangeValueField(filter.attribute))
    }

}

private const val SECTION_VISUALIZATION = "view"
private const val SECTION_SORT = "sort"
