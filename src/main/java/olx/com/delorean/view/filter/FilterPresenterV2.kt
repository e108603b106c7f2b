/*
 * Drives a filter screen by assembling the fields to show, reacting to option and attribute
 * selections, and resetting and applying the search filters held by the view. Fields are fetched
 * inside coroutines launched on the main dispatcher, then handed to the view and to the base
 * presenter's onFilterFieldsLoaded. Selection state lives in the view's searchExperienceFilters
 * (params map, sorting, visualization), which the handlers read or write. An attribute choice
 * first clears the chosen filter and the filters nested under it, then sets the value and walks up
 * to the filters it is nested under. start shows loading and loads the fields, and stop disposes
 * both place-path use cases.
 */
package olx.com.delorean.view.filter

import com.syletia.panamera.domain.buyers.filter.entity.VisualizationMode
import com.syletia.panamera.domain.buyers.filter.entity.dto.Filter
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.FilterField
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SelectFilterData
import com.syletia.panamera.domain.buyers.listings.repository.ListingRevampExpRepository
import com.syletia.panamera.domain.buyers.location.usecase.GetUserLocationUseCase
import com.syletia.panamera.domain.buyers.location.usecase.PlacePathByIdUseCase
import com.syletia.panamera.domain.buyers.location.usecase.PlacePathUseCase
import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import olx.com.delorean.data.FilterConfigurationRepositoryV2
import olx.com.delorean.data.listings.repository.Filters
import olx.com.delorean.domain.entity.OptionModel
import olx.com.delorean.domain.mapper.filters.OptionsModelMapper
import olx.com.delorean.view.filter.base.BaseFilterPresenter

class FilterPresenterV2(
        filterRepository: FilterConfigurationRepositoryV2,
        placePathUseCase: PlacePathUseCase,
        placePathByIdUseCase: PlacePathByIdUseCase,
        optionsModelMapper: OptionsModelMapper,
        trackingService: TrackingService,
        getUserLocationUseCase: GetUserLocationUseCase,
        filters: Filters,
        listingRevampExpRepository: ListingRevampExpRepository
) : BaseFilterPresenter(optionsModelMapper, getUserLocationUseCase, listingRevampExpRepository), FilterPresenterContract {

    private val filterConfigurationRepository: FilterConfigurationRepositoryV2
    private val placePathUseCase: PlacePathUseCase
    private val placePathByIdUseCase: PlacePathByIdUseCase
    private val trackingService: TrackingService
    private val filters: Filters
    private val listingRevampExpRepository: ListingRevampExpRepository

    // The base presenter keeps an untyped view; narrow it to the filter view.
    override fun getView(): FilterView = super.getView() as FilterView

    /**
     * Stores the constructor arguments; listingRevampExpRepository is kept here as well as passed
     * to the base presenter.
     */
    init {
        this.filterConfigurationRepository = filterRepository
        this.placePathUseCase = placePathUseCase
        this.placePathByIdUseCase = placePathByIdUseCase
        this.trackingService = trackingService
        this.filters = filters
        this.listingRevampExpRepository = listingRevampExpRepository
    }

    override fun start() {
        // Loading is shown before the fields are fetched and hidden in loadFilters once
        // they arrive.
        trackingService.clearSlidersStates()
        getView().showLoading()
        loadFilters()
    }

    override fun stop() {
        placePathUseCase.dispose()
        placePathByIdUseCase.dispose()
        super.stop()
    }

    override fun loadFilters() {
        // getFieldsToShow suspends, so the work runs in a coroutine on the main dispatcher. The
        // view is touched only after the fields arrive, in the order: hide loading, show fields,
        // notify the base presenter.
        GlobalScope.launch(Dispatchers.Main) {
            val fields = getFieldsToShow()
            getView().hideLoading()
            getView().showFilterFields(fields)
            onFilterFieldsLoaded(fields)
        }
    }

    private fun addLocationField(list: MutableList<FilterField<*>>) {
        // The repository must return a location field, or the !! throws NullPointerException; the
        // same holds for the category field below.
        list.add(filterConfigurationRepository.getLocationFilterField()!!)
    }

    private fun addCategoryField(list: MutableList<FilterField<*>>) {
        list.add(filterConfigurationRepository.getCategoryField()!!)
    }

    // Uses the first child category when the selected category has children.
    private fun resolveCategoryId(): String? {
        // If the listing category has id "5" with children "51" and "52", the result is "51". With
        // no children it is "5", and with no categoryDataListing it is null.
        val searchExperienceFilters = getView().searchExperienceFilters
        var categoryId: String? = null
        if (searchExperienceFilters.categoryDataListing != null) {
            val categoryListing = searchExperienceFilters.categoryDataListing
            categoryId = categoryListing!!.id
            if (categoryListing.children.isNotEmpty()) {
                categoryId = categoryListing.children[0].id
            }
        }
        return categoryId
    }

    // Category and location always come first; the search's own location field is skipped.
    internal suspend fun getFieldsToShow(): List<FilterField<*>> {
        // A null category id throws here, so a category listing must be set on the view's filters
        // before fields are loaded.
        val categoryId = resolveCategoryId()!!
        val fields = filterConfigurationRepository.getFilterFieldsForSearch(categoryId)
        val fieldsList = ArrayList<FilterField<*>>()
        // The order is fixed: category at index 0, location at 1, then the search fields in
        // repository order.
        addCategoryField(fieldsList)
        addLocationField(fieldsList)
        for (field in fields) {
            // The search's own location entry is dropped so that location appears only once, taken
            // from getLocationFilterField.
            if (field.id != "location") {
                fieldsList.add(field)
            }
        }
        return fieldsList
    }

    override fun resetFilters() {
        val filters = getView().searchExperienceFilters
        // The visualization type is cleared first. The mode then falls back to the category's
        // default layout, or to the repository default when there is no category or no layout.
        filters.setVisualizationType(null)
        val context = getView().searchExperienceContext
        val category = filters.category
        if (category != null) {
            if (category.defaultLayout != null) {
                context.visualizationMode = VisualizationMode.getValue(category.defaultLayout)
            } else {
                context.visualizationMode = listingRevampExpRepository.getDefaultVisualWithMode()
            }
        } else {
            context.visualizationMode = listingRevampExpRepository.getDefaultVisualWithMode()
        }

        // The current sorting is saved as lastAppliedSort before being replaced by the first
        // sorting the results screen saw; params are left untouched.
        filters.lastAppliedSort = filters.sorting
        val resultsContext = getView().resultsContextRepository
        val resultsFilters = resultsContext.searchExperienceFilters
        filters.sorting = resultsFilters.firstSortingTypeSeen
    }

    override fun updateClearButton() {
        val filters = getView().searchExperienceFilters
        // This only ever shows the button; with empty params nothing is hidden.
        if (filters.params.isNotEmpty()) {
            getView().showClearButton()
        }
    }

    override fun onVisualizationSelected(visualizationMode: String) {
        getView().searchExperienceFilters.setVisualizationType(visualizationMode)
    }

    override fun onOptionSelected(groupId: String, optionModel: OptionModel) {
        // Fields are fetched again, and the one whose id equals groupId takes the option key as
        // its data. The same key is also written as the search sorting, whatever the group, and
        // the field's updated data is sent to the view. If no field matches, only loading is
        // hidden.
        GlobalScope.launch(Dispatchers.Main) {
            val fields = getFieldsToShow()
            getView().hideLoading()
            for (field in fields) {
                if (groupId == field.id) {
                    field.setDataByKey(optionModel.key)
                    val filters = getView().searchExperienceFilters
                    filters.sorting = optionModel.key
                    val fieldId = field.id
                    val data = field.data
                    getView().setFieldData(fieldId, data)
                }
            }
        }
    }

    override fun applyAttributeValue(attribute: String?, value: String?, extra: String?) {
        val searchExperienceFilters = getView().searchExperienceFilters
        // The category is read before launching, and the coroutine works on that value. The
        // category, its id, attribute and value must all be non-null, or a !! throws.
        val category = searchExperienceFilters.category
        GlobalScope.launch(Dispatchers.Main) {
            val categoryId = category!!.id
            val filtersList = filters.getFilters(categoryId)
            // The display data is built first. The attribute's param and its nested chain are then
            // cleared before the new value and its parents are set, so stale nested choices do not
            // survive.
            val data = buildSelectFilterData(categoryId!!, attribute!!, filtersList)
            clearFilterParam(attribute, filtersList)
            applyParamSelection(value!!, attribute, filtersList)
            getView().setFieldData(attribute, data)
        }
    }

    /**
     * Collects the matching filter's values as value-to-name pairs in configured order; a repeated
     * value keeps its first position but takes the last name. A nested filter is built
     * recursively, with this filter's id passed as the first argument. For example, "make" with
     * ("a","A") nesting a "model" filter gives SelectFilterData(categoryId, "make", {a=A},
     * SelectFilterData(makeFilterId, "model", ...)). An unmatched attribute throws
     * NoSuchElementException, and so does a nestedFilterId that names no filter.
     */
    private fun buildSelectFilterData(categoryId: String, attribute: String, filters: List<Filter>): SelectFilterData {
        var selectFilterData: SelectFilterData? = null
        val values = LinkedHashMap<String, String>()
        for (filter in filters) {
            if (filter.attribute == attribute) {
                // A matched filter must have a customConfiguration, or the !! throws.
                for (configuration in filter.render.customConfiguration!!.values) {
                    values[configuration.value] = configuration.name
                }
                if (!filter.nestedFilterId.isNullOrEmpty()) {
                    val nestedFilter = filters.first({ it.id == filter.nestedFilterId })
                    selectFilterData = buildSelectFilterData(filter.id, nestedFilter.attribute, filters)
                }
                return SelectFilterData(categoryId, filter.attribute, values, selectFilterData)
            }
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    // Removes the attribute's param and those of the filters nested under it.
    private fun clearFilterParam(attribute: String, filters: List<Filter>) {
        // Only the first filter with the attribute is used. Recursion follows nestedFilterId
        // downward and stops when it is empty or names no filter.
        val selectedFilter = filters.firstOrNull({ it.attribute == attribute })
        if (selectedFilter != null) {
            if (getView().searchExperienceFilters.params.containsKey(selectedFilter.attribute)) {
                getView().searchExperienceFilters.params.remove(selectedFilter.attribute)
            }
            if (!selectedFilter.nestedFilterId.isNullOrEmpty()) {
                val nestedSelectedFilter = filters.firstOrNull({ it.id == selectedFilter.nestedFilterId })
                if (nestedSelectedFilter != null) {
                    clearFilterParam(nestedSelectedFilter.attribute, filters)
                }
            }
        }
    }

    override fun applyFilters(origin: String) {
        // The view prepares and applies before anything is tracked, so the tracked sorting and
        // visualization are the values after prepareApply.
        getView().prepareApply()
        getView().applyFiltersAndClose()
        trackingService.onListingApply(origin, "filters")
        trackingService.onSortingApply(getView().searchExperienceFilters.sorting, "filters")
        trackingService.onVisualizationApplied(getView().searchExperienceFilters.visualizationMode, "filters")
    }

    // Stores the selected value and cascades the selection into the filter nested under it.
    private fun applyParamSelection(value: String, attribute: String, filters: List<Filter>) {
        // A filter qualifies only if its configured values include the chosen value; otherwise
        // nothing is stored.
        val selectedFilter = filters.firstOrNull ({
            it.attribute == attribute &&
            it.render.customConfiguration?.values?.isNotEmpty() == true &&
            it.render.customConfiguration?.values?.any { it.value == value } == true
        })
        if (selectedFilter != null) {
            getView().searchExperienceFilters.params[selectedFilter.attribute] = value
            // This finds the filter whose nestedFilterId points at the selected one, its parent,
            // and picks the parent value whose nestedValues lists the chosen value. For example,
            // choosing "m1" for "model" under a "make" filter whose value "a" has nestedValues
            // ["m1"] also stores make=a, and recursion continues up the chain.
            val nestedSelectedFilter = filters.firstOrNull { !it.nestedFilterId.isNullOrEmpty() && it.nestedFilterId == selectedFilter.id }
            val nestedSelectedFilterCustomConfiguration = nestedSelectedFilter?.render?.customConfiguration
            if (nestedSelectedFilter != null && nestedSelectedFilterCustomConfiguration != null) {
                val nestedSelectedValueFilter = nestedSelectedFilterCustomConfiguration.values.firstOrNull { it.nestedValues?.contains(value) == true }
                if (nestedSelectedValueFilter != null) {
                    applyParamSelection(nestedSelectedValueFilter.value, nestedSelectedFilter.attribute, filters)
                }
            }
        }
    }
}
