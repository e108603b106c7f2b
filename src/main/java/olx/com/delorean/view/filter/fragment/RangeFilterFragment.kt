/*
 * Filters by a numeric range, using a popular-ranges list plus a RangeFilterView built from
 * RangeFieldMapper in defaultOptionContainer. Values reach parentFragmentBridgeVM by three paths.
 * An unchecked popular range is converted with toRange and applied with applyRange. A checked one
 * is also copied into the range view and applied through createFilterField. A range edited in the
 * view is applied with applyRange. Resetting the view clears the popular list's selection.
 */
package olx.com.delorean.view.filter.fragment

import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.filter.entity.dto.Filter
import com.syletia.panamera.domain.buyers.filter.entity.dto.RangeConfiguration
import olx.com.delorean.domain.entity.Range
import olx.com.delorean.view.filter.quickfilter.RangeFilterView
import olx.com.delorean.view.filter.quickfilter.SelectableListView
import olx.com.delorean.view.filter.viewmodel.BaseFilterViewModel
import olx.com.delorean.view.filter.viewmodel.RangeFieldMapper

class RangeFilterFragment : PopularFilterFragment() {

    /**
     * Assigned in initializeViews before the base setup. initRangeView and the listeners rely on
     * it.
     */
    lateinit var viewModel: RangeFieldMapper
    private lateinit var customRangeView: RangeFilterView

    override fun getViewModel(): BaseFilterViewModel {
        return viewModel
    }

    companion object {
        fun newInstance(filter: Filter): FilterRenderFragment {
            val filterFragment = RangeFilterFragment()
            filterFragment.arguments?.putSerializable(filterFragment.getFilterKey(), filter)
            return filterFragment
        }
    }


    override fun getLayout(): Int {
        return R.layout.fragment_select_filter_view
    }

    override fun onRangeSelected(rangeConfiguration: RangeConfiguration) {
        parentFragmentBridgeVM.applySelectedValues(viewModel.applyRange(viewModel.toRange(rangeConfiguration)))
    }

    /**
     * The custom view is synced first so it shows the picked range, then that range is applied.
     */
    override fun onCustomRangeSelected(rangeConfiguration: RangeConfiguration) {
        customRangeView.setRangeConfiguration(rangeConfiguration)
        parentFragmentBridgeVM.applySelectedValues(viewModel.createFilterField(rangeConfiguration))
    }


    /**
     * Creates a new RangeFilterView each time, so each config change replaces the previous view
     * and its state.
     */
    private fun initRangeView() {
        val quickFilterOptions = viewModel.createQuickFilter()
        customRangeView = RangeFilterView(requireContext(), rangeViewRenderer = quickFilterOptions, rangeValueChangedListener = rangeListener, trackingService = trackingService)
        showCustomRangeView()
    }

    /**
     * removeAllViews keeps only the newest range view in the container.
     */
    private fun showCustomRangeView() {
        requireView().findViewById<FrameLayout>(R.id.defaultOptionContainer)!!.removeAllViews()
        requireView().findViewById<FrameLayout>(R.id.defaultOptionContainer)!!.addView(customRangeView)
    }

    override fun onPopularListReady(selectableListView: SelectableListView) {
        requireView().findViewById<FrameLayout>(R.id.popularOptionContainer)!!.removeAllViews()
        requireView().findViewById<FrameLayout>(R.id.popularOptionContainer)!!.addView(selectableListView)

    }

    /**
     * The popular list is rebuilt by super before the range view is recreated.
     */
    override fun onFilterConfigChanged() {
        super.onFilterConfigChanged()
        initRangeView()
    }

    private val rangeListener = object : FilterListener {
        override fun onReset() {
            refreshPopularList()
        }

        // A null range applies nothing, so the last applied value stays in place.
        override fun onRangeSelected(range: Range?) {
            if (range != null) {
                parentFragmentBridgeVM.applySelectedValues(viewModel.applyRange(range))
            }
        }

    }

    override fun initializeViews() {
        // The view model must exist before initRangeView, which reads createQuickFilter from it.
        viewModel = ViewModelProvider(this, viewModelFactory)[RangeFieldMapper::class.java]
        super.initializeViews()
        initRangeView()
    }

    /**
     * Requires initializeViews to have run, because customRangeView is lateinit.
     */
    override fun onStop() {
        super.onStop()
        customRangeView.hideKeyboard(requireContext())
    }

    /**
     * Rebuilds the popular options and passes the view model's pnrValues to the existing range
     * view without recreating it.
     */
    override fun onSelectionChanged(position: Int) {
        super.onSelectionChanged(position)
        popularItemSelectableListView.setData(baseFilterRenderViewModel.buildQuickFilterOptions(currentFilter))
        customRangeView.setAbundanceData(viewModel.pnrValues)
    }
}
