/*
 * Keeps the filter page's working selection in two forms: an ordered flat list of chosen values
 * (allValues) and the same values grouped by attribute key (valuesByKey). Edits arrive through
 * applySelectedValues, removeFilter, selectCategory and resetAll; each one updates both forms,
 * posts the displayable list to appliedFilters and starts an abundance refresh. saveSession turns
 * the grouped map, plus any non-default sort and view type, into lastSessionFilters and writes the
 * filters object back to resultsContextRepository. restoreFilters, which also runs at
 * construction, rebuilds the working state from those params, and hasPendingChanges compares the
 * current state with that saved session.
 */
package olx.com.delorean.view.filter.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.factory.AbundanceUpdater
import app.factory.FilterAttributeLookup

import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters
import com.syletia.panamera.domain.buyers.filter.entity.VisualizationMode
import com.syletia.panamera.domain.buyers.filter.entity.filter_field_v2.FilterFieldV2
import com.syletia.panamera.domain.buyers.filter.entity.filter_field_v2.NestedValueField
import com.syletia.panamera.domain.buyers.filter.repository.StatusAbundanceDataUpdate
import com.syletia.panamera.domain.buyers.listings.common.SearchExperienceContext
import com.syletia.panamera.domain.buyers.listings.repository.ListingRevampExpRepository
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository
import com.syletia.panamera.domain.common.tracking.repository.TrackingService

import kotlinx.coroutines.launch

import olx.com.delorean.domain.entity.IValue
import olx.com.delorean.domain.entity.Range
import olx.com.delorean.domain.entity.category.Category
import olx.com.delorean.domain.entity.category.Value
import olx.com.delorean.domain.repository.CategorizationRepository

class FilterComponentCommunicatorViewModel(
    private val resultsContextRepository: ResultsContextRepository,
    private val getSelectedFilters: FilterAttributeLookup,
    private val updateFilterAbundance: AbundanceUpdater,
    private val trackingService: TrackingService,
    private val categorizationRepository: CategorizationRepository,
    private val listingRevampExpRepository: ListingRevampExpRepository,
) : ViewModel() {
    private val resetEvent = MutableLiveData<Unit>()
    private val appliedFilters = MutableLiveData<List<IValue>>()
    private val selectedCategory = MutableLiveData<Category>()

    /**
     * allValues keeps the order in which values were chosen, while valuesByKey groups them for
     * building params; rebuildValuesByKey regenerates the map from the list when the two must be
     * brought back into step.
     */
    private var allValues: ArrayList<IValue> = ArrayList()
    private var valuesByKey: MutableMap<String, List<IValue>> = mutableMapOf()

    private val filtersChangedEvent = MutableLiveData<Unit>()

    private val _abundanceCount = MutableLiveData<Int>()
    private val abundanceCountLive: LiveData<Int> = _abundanceCount

    /**
     * Read once at construction; saveSession later mutates lastSessionFilters in place and hands
     * it back through setParams.
     */
    private var filters: SearchExperienceFilters = resultsContextRepository.getSearchExperienceFilters()
    private var lastSessionFilters = filters.params
    private val _filtersApplied = MutableLiveData<Boolean>()
    private val filtersAppliedData: LiveData<Boolean> = _filtersApplied

    /**
     * Runs with false, so the state saved in the last session is loaded and filtersApplied starts
     * out false.
     */
    init {
        restoreFilters(false)
    }

    /**
     * Groups allValues by attributeKey while keeping list order inside each group, e.g. [make:a,
     * price:r, make:b] gives {make:[a,b], price:[r]}; a value with a null attributeKey throws at
     * the !!.
     */
    private fun rebuildValuesByKey() {
        valuesByKey.clear()
        allValues.distinctBy { it.attributeKey }.forEach { value ->
            val key = value.attributeKey
            val values = allValues.filter { it.attributeKey == value.attributeKey }
            valuesByKey[key!!] = values
        }
        filtersChangedEvent.postValue(Unit)
    }

    private fun isSortingChanged(): Boolean {
        return getSorting() != filters.getFirstSortingTypeSeen()
    }

    private fun isVisualizationChanged(): Boolean {
        val original = getDefaultVisualizationValue()
        val current = getVisualizationMode()
        // A null current mode counts as unchanged.
        return current?.let { original != it } ?: false
    }

    /**
     * Clears the explicit view type, then sets the results context mode from the category's
     * default layout, or from the experiment default when the category has none; the current sort
     * is kept as last applied before the sort goes back to the first one seen.
     */
    private fun applyDefaultLayoutAndSort() {
        filters.setVisualizationType(null)
        val resultsContext: SearchExperienceContext = resultsContextRepository.searchExperienceResultsContext

        getCategory()?.defaultLayout?.let {
            resultsContext.setVisualizationMode(VisualizationMode.getValue(it))
        } ?: run {
            resultsContext.setVisualizationMode(listingRevampExpRepository.getDefaultVisualWithMode())
        }

        filters.setLastAppliedSort(filters.sorting)
        filters.sorting = filters.getFirstSortingTypeSeen()
    }

    private fun postSelectedCategory() {
        selectedCategory.postValue(getCategory())
    }


    private fun buildValueId(attributeKey: String, rawValue: String): String {
        // Falls back to category id "-1" when no category is set.
        return getSelectedFilters.getAttributeLabel(getCategory()?.id ?: "-1", attributeKey, rawValue)
    }

    /**
     * Only sort and view_type are excluded; restoreFilters skips both when rebuilding filter
     * values.
     */
    private fun isFilterParam(key: String): Boolean = key != "sort" && key != "view_type"

    private fun saveSortToSession() {
        val currentSort = getSorting()
        val originalSort = getFirstSortingTypeSeen()

        // Sort is stored only when a first sort exists and the current one differs from it, so an
        // unchanged sort leaves no session key.
        if (originalSort != null && originalSort != currentSort) {
            lastSessionFilters["sort"] = currentSort
        } else {
            lastSessionFilters.remove("sort")
        }
    }

    private fun saveViewTypeToSession() {
        val original = getDefaultVisualizationValue()
        val current = getVisualizationMode()

        // Same rule as the sort: view_type is kept only when a mode is set and it differs from the
        // default.
        if (current != null && original != current) {
            lastSessionFilters["view_type"] = current
        } else {
            lastSessionFilters.remove("view_type")
        }
    }

    /**
     * Also drops the nested field and posts the now-empty list, so observers see an empty
     * selection before the abundance refresh runs.
     */
    private fun clearFilters() {
        valuesByKey.clear()
        allValues.clear()
        filters.nestedValueField = null
        postAppliedFilters(allValues)
        updateAbundanceData()
    }

    /**
     * For each key, the names of the Value entries are joined with commas, and a Range, if
     * present, replaces that string; e.g. make:[a,b] gives "a,b" and price:[Range] gives the Range
     * object. A key with only blank names and no Range is left out. restoreFilters parses exactly
     * these two shapes.
     */
    fun buildFilterParams(): Map<String, Any?> {
        val currentParams = mutableMapOf<String, Any?>()
        valuesByKey.forEach { (key, values) ->
            val stringValues = values.filterIsInstance<Value>()
            val combinedValue = stringValues.joinToString(separator = ",") { it.name }
            if (combinedValue.isNotBlank()) {
                currentParams[key] = combinedValue
            }

            val rangeValues = values.filterIsInstance<Range>()
            val rangeValue = rangeValues.firstOrNull()
            if (rangeValue != null) {
                currentParams[key] = rangeValue
            }

        }
        return currentParams
    }

    fun getAllValues(): ArrayList<IValue> {
        return allValues
    }

    fun getSorting(): String? {
        return filters.sorting
    }

    fun getEffectiveVisualization(): String {
        return getVisualizationMode()
            ?: getDefaultVisualizationValue()
    }

    /**
     * Fallback chain: category defaultLayout, then the experiment default, then MASONRY.
     */
    fun getDefaultVisualizationValue(): String {
        return getCategory()?.defaultLayout?.let {
            VisualizationMode.getValue(it).value
        } ?: (listingRevampExpRepository.getDefaultVisualWithMode() ?: VisualizationMode.MASONRY).value
    }

    fun getValuesByKey(): Map<String, List<IValue>> {
        return valuesByKey
    }

    fun getFirstSortingTypeSeen(): String? {
        return this.filters.getFirstSortingTypeSeen()
    }

    fun getFiltersChangedEvent(): MutableLiveData<Unit> {
        return filtersChangedEvent
    }

    fun getLastSessionParams(): Map<String, Any?> {
        return lastSessionFilters
    }

    fun getAbundanceCount(): LiveData<Int> {
        return abundanceCountLive
    }

    fun getSelectedCategory(): MutableLiveData<Category> {
        return selectedCategory
    }

    fun getFiltersAppliedData(): LiveData<Boolean> {
        return filtersAppliedData
    }


    fun getFilters(): SearchExperienceFilters {
        return filters
    }

    val categoryId: String
        get() = getCategory()?.id ?: "-1"

    fun getVisualizationMode(): String? {
        return this.filters.getVisualizationMode()
    }

    fun getNestedValueField(): NestedValueField? {
        return this.filters.getNestedValueField()
    }

    fun getAppliedFilters(): MutableLiveData<List<IValue>> {
        return appliedFilters
    }

    /**
     * Map equality against the saved session; sort and view type are also checked on their own.
     */
    fun hasPendingChanges(): Boolean {
        val paramsChanged = buildFilterParams() != lastSessionFilters

        return isSortingChanged() || isVisualizationChanged() || paramsChanged
    }

    fun trackCategoryChange() {
        trackingService.trackCategoryChangeStart(this.categoryId, "filter_page")
    }

    private fun mergeFilterFieldValues(field: FilterFieldV2) {
        // With data, new values are appended without duplicates, then values under this field's
        // ids whose attributeValueKey is no longer in data are dropped. Without data, every value
        // under the field's ids is removed.
        if (field.data.isNotEmpty()) {
            field.data.forEach { if (!allValues.contains(it)) allValues.add(it) }
            val allowedAttributeValueKeys = field.data.map { it.attributeValueKey }
            allValues.removeAll { value ->
                value.attributeValueKey !in allowedAttributeValueKeys &&
                        field.allIds.firstOrNull { it == value.attributeKey } != null
            }
        } else {
            allValues.removeAll { item ->
                field.allIds.firstOrNull { it == item.attributeKey } != null
            }
        }
        postAppliedFilters(allValues)
    }

    fun restoreFilters(filtersApplied: Boolean) {
        // Returns early when a selection already exists, so a later call never overwrites edits
        // made in this session.
        if (valuesByKey.isNotEmpty()) return

        lastSessionFilters.forEach { (key, value) ->
            if (!isFilterParam(key)) {
                return@forEach
            }
            when (value) {
                is String -> {
                    // A comma string becomes one Value per id with a label from buildValueId, e.g.
                    // "a,b" under make gives two Values.
                    valuesByKey[key] = value.split(",").map { id ->
                        Value(
                            key,
                            id,
                            buildValueId(key, id)
                        )
                    }.toList<IValue>()
                }

                is Range -> {
                    valuesByKey[key] = listOf(value)
                }
            }
        }

        // A cached ordered list for the current category replaces the grouped entries for its
        // keys; without a cache, allValues is filled from the map, and since each value is
        // inserted at index 0 the map order is reversed.
        filters.getOrderedFilters()?.get(categoryId)?.let { cachedList ->
            allValues.addAll(cachedList)
            val distinctKeys = cachedList.distinctBy { it.attributeKey }
            distinctKeys.forEach { key ->
                valuesByKey[key.attributeKey!!] =
                    cachedList.filter { it.attributeKey == key.attributeKey }
            }
        } ?: run {
            valuesByKey.values.flatten().forEach { allValues.add(0, it) }
        }

        postAppliedFilters(allValues)
        // Uses setValue, which LiveData requires to run on the main thread.
        _filtersApplied.value = filtersApplied
    }

    fun resetAll() {
        clearFilters()
        applyDefaultLayoutAndSort()
        _filtersApplied.value = true
    }

    fun trackCloseFilterPane(origin: String) {
        trackingService.trackCloseFilterPane(origin, this.buildFilterParams(), this.filters)
    }

    fun getCategory(): Category? {
        return this.filters.getCategory()
    }

    private fun updateNestedValueField(filterFields: FilterFieldV2) {
        // Only nested fields are stored; a plain field leaves the stored nested field unchanged.
        if (filterFields is NestedValueField) {
            this.filters.setNestedValueField(filterFields)
        }
    }

    fun setSorting(sortDomain: String?) {
        // A null sort is ignored rather than clearing the current one.
        sortDomain?.let { this.filters.setSorting(it) }
    }

    /**
     * Keeps the stored nested field's data in step with a value removed from allValues.
     */
    private fun removeFromNestedField(removedFilter: IValue) {
        val nestedField = getNestedValueField()
        if (nestedField != null) {
            val list = nestedField.data

            if (list.contains(removedFilter)) {
                list.remove(removedFilter)
            }
        }
    }

    fun trackCategoryChangeDialog(confirmed: Boolean) {
        trackingService.trackCategoryChangeDialogAction(this.categoryId, "filter_page", confirmed)
    }

    fun trackFilterSelect(currentSection: String, lazyChildrenName: String) {
        val currentParams = buildFilterParams()
        // currentSection doubles as the attribute key passed to formatSectionKey.
        trackingService.trackFilterTypeSelect(
            currentSection,
            currentParams,
            filters,
            formatSectionKey(lazyChildrenName, currentParams, currentSection)
        )
    }

    fun trackCategorySelected(value: String) {
        trackingService.trackCategorySelected(value, "filter_page", false)
    }

    fun setVisualizationType(s: String?) {
        // A null type is ignored, as in setSorting.
        s?.let { this.filters.setVisualizationType(it) }
    }

    fun emitResetEvent() {
        resetEvent.value = Unit
    }

    fun selectCategory(categoryId: String) {
        // Does nothing when the repository finds no category; otherwise setting the category wipes
        // every selection before defaults are applied.
        categorizationRepository.getCategoryForSearch(categoryId)?.let {
            setCategory(it)
            applyDefaultLayoutAndSort()
            postSelectedCategory()
            trackCategorySelected(categoryId)
        }
    }

    private fun setCategory(category: Category) {
        filters.category = category
        clearFilters()
    }

    fun applySelectedValues(selectedValues: FilterFieldV2) {
        // Each distinct key in valueCollections has its map entry replaced by the matching items
        // from data. A nested field then removes child keys that have no selection, and a plain
        // field with no selections removes its own id. After that the list is merged, the nested
        // field is stored and abundance is refreshed.
        selectedValues.valueCollections.distinctBy { it.attributeKey }.forEach { value ->
            valuesByKey[value.attributeKey!!] =
                selectedValues.data.filter { it.attributeKey == value.attributeKey }
        }

        if (selectedValues is NestedValueField) {
            selectedValues.allIds.forEach { childField ->
                if (selectedValues.valueCollections.none { it.attributeKey == childField }
                ) {
                    valuesByKey.remove(childField)
                }
            }
        } else {
            if (selectedValues.valueCollections.isEmpty()) {
                valuesByKey.remove(selectedValues.id)
            }
        }

        mergeFilterFieldValues(selectedValues)
        updateNestedValueField(selectedValues)
        updateAbundanceData()
    }

    fun saveSession() {
        lastSessionFilters.apply {
            // The map is cleared first, so keys left over from the previous session do not
            // survive; the sort and view type are written before the filter params.
            clear()
            saveSortToSession()
            saveViewTypeToSession()

            putAll(buildFilterParams())
        }

        // Caches the current list order under this category so that restoreFilters can rebuild the
        // same ordering.
        filters.setOrderedFilters(mutableMapOf<String, List<IValue>>().apply {
            put(categoryId, allValues)
        })

        filters.setParams(lastSessionFilters)
        resultsContextRepository.setSearchExperienceFilters(filters)

        Log.i("applied_filters", lastSessionFilters.toString())
    }

    private fun postAppliedFilters(list: List<IValue>) {
        // Only values with a non-empty displayValue are shown; postValue lets this be called off
        // the main thread.
        val displayAppliedFilters = list.filter { !it.displayValue.isNullOrEmpty() }.toList()
        appliedFilters.postValue(displayAppliedFilters)
    }

    fun removeFilter(removedFilter: IValue) {
        // Values not in allValues are ignored. Otherwise the map is rebuilt from the list before
        // anything is posted, and tracking receives the params as they stand after the removal.
        if (getAllValues().contains(removedFilter)) {
            getAllValues().remove(removedFilter)
            rebuildValuesByKey()
            postAppliedFilters(allValues)
            removeFromNestedField(removedFilter)
            updateAbundanceData()
            trackingService.trackFilterTapRemove(
                "filter_page",
                buildFilterParams(),
                filters,
                removedFilter.attributeKey,
                removedFilter.toString()
            )
        }
    }

    private fun updateAbundanceData(count: Int = 0) {
        viewModelScope.launch {
            // Works on a copy of the filters whose params come from the current selection, so the
            // saved filters are not changed.
            val newFilters = SearchExperienceFilters(getFilters()).apply { params = buildFilterParams() }

            val abundanceUpdateStatus = updateFilterAbundance.updateAbundanceData(newFilters)

            // On success the count is set at once and null is queued after it, so observers get a
            // one-off signal; every caller in this class uses the default count of 0.
            if (abundanceUpdateStatus == StatusAbundanceDataUpdate.Success) {
                // set the count, then queue a reset to null
                _abundanceCount.value = count
                _abundanceCount.postValue(null)
            }
        }
    }

    private fun formatSectionKey(
        childField: String,
        currentParams: Map<String, Any?>,
        attributeKey: String
    ): String {
        // E.g. attributeKey make and childField model with params {make:"a", model:"x"} give
        // "a,x"; an empty childField gives "a", and a missing key turns into "null".
        return if (childField.isNotEmpty()) "${currentParams[attributeKey]},${currentParams[childField]}" else currentParams[attributeKey].toString()
    }

    fun trackClosePopup(origin: String, chosenOption: String) {
        trackingService.trackCloseFilterPanePopup(origin, chosenOption)
    }
}
