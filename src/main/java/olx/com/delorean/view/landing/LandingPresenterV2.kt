/*
 * Drives a landing screen that shows filter fields for the current search category and turns the
 * user's picks into search parameters. start resets slider tracking state, refreshes the view,
 * then on the main dispatcher loads the landing's filter fields, shows them and fills each one
 * from the shared search-experience filters. Picking a value reloads the category's filters,
 * builds the nested select data for that field, clears the field and its nested attributes, then
 * writes the chosen value and every parent value it implies. performSearch and viewAll close the
 * view with those params and report them to tracking.
 */
package olx.com.delorean.view.landing

import com.syletia.panamera.domain.buyers.filter.entity.dto.Filter
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.FilterField
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.LocationFilterField
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SelectFilterData
import com.syletia.panamera.domain.buyers.listings.repository.ListingRevampExpRepository
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository
import com.syletia.panamera.domain.buyers.location.usecase.GetUserLocationUseCase
import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import olx.com.delorean.data.LandingConfigurationRepository
import olx.com.delorean.data.listings.repository.Landing
import olx.com.delorean.domain.mapper.filters.OptionsModelMapper
import olx.com.delorean.view.filter.base.BaseFilterPresenter

class LandingPresenterV2(
    optionsModelMapper: OptionsModelMapper,
    private val landingConfigurationRepository: LandingConfigurationRepository,
    private val trackingService: TrackingService,
    getUserLocationUseCase: GetUserLocationUseCase,
    private val resultsContextRepository: ResultsContextRepository,
    private val landingRepository: Landing,
    listingRevampExpRepository: ListingRevampExpRepository
) : BaseFilterPresenter(optionsModelMapper, getUserLocationUseCase, listingRevampExpRepository), LandingSearchActions {

    // Uses the only child category when the selected category has exactly one
    private fun resolveCategoryId(): String? {
        return resultsContextRepository.getSearchExperienceFilters().categoryDataListing?.let { category ->
            if (category.children.size == 1) category.children[0].id else category.id
        }
    }

    override fun start() {
        trackingService.clearSlidersStates()
        val view = getView()
        view.refreshResults()
        // The view's loading indicator stays until these fields have been fetched, shown and
        // filled, in that order.
        GlobalScope.launch(Dispatchers.Main) {
            val categoryId = resolveCategoryId()
            val richFields = landingConfigurationRepository.getFilterFieldsForLanding(categoryId!!)
            view.hideLoading()
            view.showFilterFields(richFields)
            onFilterFieldsLoaded(richFields)
        }
    }

    override fun getView(): LandingView {
        return super.getView() as LandingView
    }

    override
    fun performSearch(origin: String) {
        getView().applyFiltersAndClose()
        trackingService.onListingApply(origin, getView().getSearchExperienceFilters())
    }

    /**
     * Location fields show the user's location name; every other field is set from the current
     * search-experience filters.
     */
    override fun onFilterFieldsLoaded(fieldsToShow: List<FilterField<*>>) {
        fieldsToShow.forEach {
            if (it is LocationFilterField) {
                view.setFieldData(it.id, getView().getUserLocation().locationName)
            } else {
                view.applyFilters(it.id, getView().getSearchExperienceFilters())
            }
        }
    }

    /**
     * Walks upward from a chosen value: for filters A (id "a", attribute "brand", nestedFilterId
     * "m") and M (id "m", attribute "model"), picking model "x" sets params["model"]="x", finds A
     * because it nests "m", takes A's value "b" whose nestedValues contain "x", and recurses to
     * set params["brand"]="b". Stops when no filter nests the current one or no config lists the
     * value.
     */
    private fun applyCustomValueSelection(
        value: String,
        attribute: String,
        filters: List<Filter>
    ) {
        val parentFilter = filters.find { customValueFilter ->
            customValueFilter.attribute == attribute &&
                    customValueFilter.render.customConfiguration?.values.orEmpty().any { it.value == value }
        } ?: return

        getView().getSearchExperienceFilters().params[parentFilter.attribute] = value

        val nestedFilter = filters.find {
            it.nestedFilterId.orEmpty().isNotEmpty() && it.nestedFilterId == parentFilter.id
        } ?: return

        val customConfiguration = nestedFilter.render?.customConfiguration ?: return
        val configuration = customConfiguration.values.find {
            it.nestedValues.orEmpty().contains(value)
        } ?: return

        applyCustomValueSelection(configuration.value, nestedFilter.attribute, filters)
    }

    /**
     * Empties all params first, so the applied search carries no attribute filters; tracked with a
     * fixed origin.
     */
    override fun viewAll() {
        getView().getSearchExperienceFilters().params.clear()
        getView().applyFiltersAndClose()
        trackingService.onListingApply("landing_page", getView().getSearchExperienceFilters())
    }

    override fun applyAttributeValue(fieldId: String?, value: String?, category: String?) {
        val category = getView().getSearchExperienceFilters().category
        // Stale nested values are cleared before the new selection is written, so the chain
        // reflects only the latest pick.
        GlobalScope.launch(Dispatchers.Main) {
            val filters = landingRepository.getFilters(category.id)
            val nestedSection = buildSelectFilterData(category.id, fieldId!!, filters)
            clearFilterAttribute(fieldId, filters)
            applyCustomValueSelection(value!!, fieldId, filters)
            getView().showSelectFilterData(fieldId, nestedSection)
        }
    }

    /**
     * Builds downward: maps each configured value to its name and, if the filter nests another,
     * builds that child's data with this filter's id as its first argument. Requires a matching
     * filter with a custom configuration.
     */
    private fun buildSelectFilterData(
        categoryId: String,
        attribute: String,
        allFilters: List<Filter>
    ): SelectFilterData? {
        val filter = allFilters.first {
            it.attribute == attribute
        }

        val selectValues = filter.render.customConfiguration!!.values.associate {
            it.value to it.name
        }

        val subFieldData = if (filter.nestedFilterId.orEmpty().isNotEmpty()) {
            val nestedFilter = allFilters.first { it.id == filter.nestedFilterId }
            buildSelectFilterData(filter.id, nestedFilter.attribute, allFilters)
        } else null

        return SelectFilterData(
            categoryId,
            filter.attribute,
            selectValues,
            subFieldData
        )
    }

    /**
     * Removes this attribute and, recursively, each nested filter's attribute from the shared
     * params.
     */
    private fun clearFilterAttribute(
        attribute: String,
        filters: List<Filter>
    ) {
        val filter = filters.firstOrNull { it.attribute == attribute } ?: return

        val sef = getView().getSearchExperienceFilters()
        if (sef.params.contains(filter.attribute)) sef.params.remove(filter.attribute)

        val nestedFilterId = filter.nestedFilterId
        if (nestedFilterId.orEmpty().isNotEmpty()) {
            filters.firstOrNull { it.id == filter.nestedFilterId }?.let {
                clearFilterAttribute(it.attribute, filters)
            }
        }
    }

    /**
     * Both base-class hooks do nothing here; fields are loaded in start.
     */
    override fun loadFilters() {}
    override fun resetFilters() {}
}
