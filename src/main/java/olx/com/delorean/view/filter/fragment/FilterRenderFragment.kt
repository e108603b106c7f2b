/*
 * Renders one Filter with its FilterConfig through a BaseFilterViewModel, as an abstract fragment.
 * currentFilter and currentFilterConfig are set from outside, saved to the instance-state Bundle
 * and restored from it in onCreate. When views are set up, and each time the parent's
 * filters-changed event fires, the config and the parent's values are pushed into the view model.
 * Abundance counts from the parent are passed on to onSelectionChanged.
 */
package olx.com.delorean.view.filter.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.syletia.panamera.domain.buyers.filter.entity.dto.Filter
import app.factory.FilterConfig
import olx.com.delorean.view.filter.viewmodel.BaseFilterViewModel

abstract class FilterRenderFragment : BaseFilterFragment2() {

    private val filterKey = "filter"
    private val filterConfigKey = "filter_config"

    /**
     * Kept as one observer instance, so every onResume registers the same object.
     */
    private val filtersChangedObserver = Observer<Any?> {
        onFilterConfigChanged()
    }

    /**
     * Created on first access through the overridable getViewModel, so subclasses can supply their
     * own view model.
     */
    val baseFilterRenderViewModel by lazy { getViewModel() }

    /**
     * Must be set before initializeViews, getAttribute or onSaveInstanceState, or access throws.
     * onCreate restores it only from saved state.
     */
    lateinit var currentFilter: Filter

    lateinit var currentFilterConfig: FilterConfig

    protected fun getCustomConfiguration() = currentFilter.render.customConfiguration

    protected fun isFilterSearchable() = currentFilter.isSearchable

    protected fun getSearchLabel() = currentFilter.render.searchConfiguration?.label.orEmpty()

    protected fun getFilterKey() = filterKey


    open fun getViewModel(): BaseFilterViewModel {
        // The default instance is scoped to this fragment and is not shared with the parent.
        return ViewModelProvider(this).get(BaseFilterViewModel::class.java)
    }

    override fun initializeViews() {
        super.initializeViews()
        applyFilterConfig()
        // Tied to this view's lifecycle; null counts are skipped.
        parentFragmentBridgeVM.getAbundanceCount().observe(viewLifecycleOwner, Observer {
            it?.let {
                onSelectionChanged(it)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.apply {
           // The cast throws if the saved Bundle lacks either key; onSaveInstanceState writes
           // both.
           currentFilter = this.getSerializable(filterKey) as Filter
           currentFilterConfig = this.getSerializable(filterConfigKey) as FilterConfig
        }
    }

    override fun onResume() {
        super.onResume()
        // The lifecycle owner here is the fragment itself, not viewLifecycleOwner.
        parentFragmentBridgeVM.getFiltersChangedEvent().observe(this, filtersChangedObserver)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(filterConfigKey, currentFilterConfig)
        outState.putSerializable(filterKey, currentFilter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getAttribute(): String {
        return currentFilter.attribute
    }

    override fun getParentAttribute(): String {
        // Returns an empty string when nonLazyChildren or its attribute is null.
        return currentFilter.nonLazyChildren?.attribute.orEmpty()
    }

    protected open fun applyFilterConfig(){
        // Combines this fragment's config with the values held by the shared parent view model.
        baseFilterRenderViewModel.initFilter(currentFilterConfig, parentFragmentBridgeVM.getValuesByKey())
    }

    protected open fun onFilterConfigChanged() {
        applyFilterConfig()
    }

    /**
     * A no-op hook for subclasses that receives each non-null abundance count.
     */
    protected open fun onSelectionChanged(amount: Int) {
        // Default implementation
    }
}
