/*
 * Base class for filter fragments that show a list of popular options next to a type-specific
 * control. The popular list is built from baseFilterRenderViewModel for currentFilter on
 * initializeViews and again on each onFilterConfigChanged, then passed to onPopularListReady so a
 * subclass can place it. Taps and clears are routed to the open hooks, which do nothing here.
 */
package olx.com.delorean.view.filter.fragment

import android.widget.FrameLayout
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.filter.entity.dto.RangeConfiguration
import olx.com.delorean.utils.setVisible
import olx.com.delorean.view.filter.quickfilter.SelectableListView
import olx.com.delorean.view.filter.quickfilter.SelectableFilterAttribute

abstract class PopularFilterFragment : FilterRenderFragment() {
    protected lateinit var popularItemSelectableListView: SelectableListView
    private val popularListener = object : FilterActionListener {
        override fun onQuickFilterSelected(entity: SelectableFilterAttribute) {
            // Only entries that carry a range reach a hook: checked goes to onCustomRangeSelected,
            // unchecked to onRangeSelected. Every tap is tracked as "popular-list".
            entity.range?.let {
                if(entity.isChecked)
                    onCustomRangeSelected(it)
                else onRangeSelected(it)
            }
            trackingService.addFieldUsageFilterV2(currentFilter.attribute, "popular-list")
        }

        override fun onFilterCleared() {
            onSelectionCleared()
        }

    }

    protected open fun onSelectionCleared() {
    }

    protected open fun onRangeSelected(rangeConfiguration: RangeConfiguration) {
    }

    private fun initPopularList() {
        val options = baseFilterRenderViewModel.buildQuickFilterOptions(currentFilter)
        // When there are no options the container is hidden, but the list is still built and
        // handed on.
        requireView().findViewById<FrameLayout>(R.id.popularOptionContainer)!!.setVisible(options.options.isNotEmpty())
        popularItemSelectableListView = SelectableListView(requireContext(), renderer = options, listener = popularListener)
        onPopularListReady(popularItemSelectableListView)
    }

    protected open fun onPopularListReady(selectableListView: SelectableListView) {

    }

    protected open fun onCustomRangeSelected(rangeConfiguration: RangeConfiguration) {

    }

    override fun onFilterConfigChanged() {
        super.onFilterConfigChanged()
        initPopularList()
    }

    override fun initializeViews() {
        super.initializeViews()
        initPopularList()

    }

    /**
     * Clears the popular selection only, without rebuilding the list.
     */
    protected open fun refreshPopularList() {
        popularItemSelectableListView.clearSelection()
    }
}
