package com.syletia.panamera.data.buyers.listings.repository_impl

import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters
import com.syletia.panamera.domain.buyers.filter.entity.dto.Filter
import com.syletia.panamera.domain.buyers.listings.common.SearchExperienceContext
import com.syletia.panamera.domain.buyers.listings.repository.ListingRevampExpRepository
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository
import olx.com.delorean.data.utils.ActionUtils
import olx.com.delorean.domain.entity.IValue
import olx.com.delorean.domain.entity.category.Category
import olx.com.delorean.domain.repository.CategorizationRepository

/**
 * The search the results screen shows: its filters, and the results context (the loaded feed) that
 * lives from the search's start (new filters) until the screen discards it. A new context starts from
 * the current filters; discarding the context empties them too.
 */
class ResultsContextDeviceStorage(
    private val categorizationRepository: Lazy<CategorizationRepository>,
    private val listingRevampExpRepository: Lazy<ListingRevampExpRepository>
) : ResultsContextRepository {

    private var resultsContext: SearchExperienceContext? = null
    private var filters = SearchExperienceFilters()
    private var inspectionAttribute: String? = null

    @Synchronized
    override fun createSearchExperienceResultsContext() {
        val context = SearchExperienceContext()
        listingRevampExpRepository.value.getDefaultVisualWithMode()?.let { context.visualizationMode = it }
        resultsContext = context
    }

    override fun getSearchExperienceResultsContext(): SearchExperienceContext? = resultsContext

    @Synchronized
    override fun discardSearchExperienceResultsContext() {
        resultsContext = null
        filters = SearchExperienceFilters()
    }

    /** New filters are a new search: its results load afresh. */
    override fun setSearchExperienceFilters(searchExperienceFilters: SearchExperienceFilters) {
        filters = searchExperienceFilters
        createSearchExperienceResultsContext()
    }

    override fun setSearchExperienceFiltersForCarousel(searchExperienceFiltersForCarousel: SearchExperienceFilters) {
        filters = SearchExperienceFilters(searchExperienceFiltersForCarousel)
    }

    override fun setSearchTerm(searchTerm: String?) {
        filters.searchTerms = searchTerm ?: ""
    }

    override fun setSuggestedTerm(suggestedTerm: String?) {
        filters.suggestedSearchTerm = suggestedTerm ?: ""
    }

    /**
     * A new category starts a new search in it: the filters of the previous one are dropped.
     */
    override fun setCategoryFilter(category: Category?) {
        filters.clearFiltersContext()
        addCategoryFilter(category)
    }

    override fun setFilterParams(params: Map<String, Any>) {
        filters.params = HashMap(params)
    }

    override fun setSorting(sortBy: String?) {
        filters.sorting = sortBy
        filters.lastAppliedSort = sortBy
    }

    override fun getFilterAttributeValue(attribute: String): String? = filters.params[attribute]?.toString()

    /**
     * A search deep link: "q-{term}", "{name}_c{category id}" and the query parameters, which
     * become filter parameters. Like any new filters, a new search whose results load afresh.
     */
    override fun setFiltersByDeepLink(params: String) {
        val newFilters = SearchExperienceFilters()
        newFilters.isFromDeeplink = true
        for (segment in ActionUtils.removeParameters(params).split("/")) {
            if (ActionUtils.hasQuery(segment)) {
                newFilters.searchTerms = ActionUtils.getSearchTerm(segment)
            } else if (ActionUtils.hasCategory(segment)) {
                newFilters.category = categorizationRepository.value.getCategoryForSearch(ActionUtils.getCategoryId(segment))
            }
        }
        for ((key, value) in ActionUtils.getParameters(params)) {
            if (value.isNotEmpty()) {
                newFilters.params[key] = value
            }
        }
        setSearchExperienceFilters(newFilters)
    }

    override fun addCategoryFilter(category: Category?) {
        if (category != null) {
            listingRevampExpRepository.value.addDefaultVisualWithModeIfAllowed(category)
        }
        filters.category = category
    }

    /**
     * The inspected-ads filter on: its attribute set to "true" (the value the label names).
     */
    override fun addInspectionFilter(inspection: Filter, sortByParam: String?) {
        inspectionAttribute = inspection.attribute
        filters.params[inspection.attribute] = true.toString()
    }

    override fun removeFilter(filterKey: String): Boolean {
        val removedParam = filters.params.remove(filterKey) != null
        val removedValues = filters.orderedFilters.remove(filterKey) != null
        return removedParam || removedValues
    }

    override fun getFilterParams(): Map<String, Any> = filters.params

    override fun getOrderedFilters(): Map<String, List<IValue>> = filters.orderedFilters

    override fun isInspectionFilterApplied(): Boolean = inspectionAttribute?.let { filters.params.containsKey(it) } ?: false

    override fun getSearchExperienceFilters(): SearchExperienceFilters = filters
}
