/*
 * Shows a filter as two linked selectable lists: the popular list built by PopularFilterFragment,
 * placed in popularOptionContainer, and a custom list from ValueFieldMapper, placed in
 * defaultOptionContainer. Ticking a custom entry copies its checked state onto popular entries
 * with the same value. A clear coming from the popular list copies popular states back into the
 * custom list. Either way, the custom list's selected items become the applied values on
 * parentFragmentBridgeVM. initializeViews fetches the view model, runs the base setup that builds
 * the popular list, and only then creates the custom list.
 */
package olx.com.delorean.view.filter.fragment

import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.filter.entity.dto.Filter
import olx.com.delorean.view.filter.quickfilter.SelectableListView
import olx.com.delorean.view.filter.quickfilter.SelectableFilterAttribute
import olx.com.delorean.view.filter.viewmodel.BaseFilterViewModel
import olx.com.delorean.view.filter.viewmodel.ValueFieldMapper

/**
 * The view model behind getViewModel is assigned in initializeViews, so getViewModel must not be
 * called before that.
 */
class CustomValuesFilterFragment : PopularFilterFragment() {
    companion object {
        fun newInstance(filter: Filter): FilterRenderFragment {
            val filterFragment = CustomValuesFilterFragment()
            filterFragment.arguments?.putSerializable(filterFragment.getFilterKey(), filter)
            return filterFragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_select_filter_view
    }


    private lateinit var customValuesListView: SelectableListView
    override fun getViewModel(): BaseFilterViewModel {
       return mViewModel
    }

    /**
     * The base class rebuilds the popular list first, then the existing custom list is given fresh
     * data from the view model.
     */
    override fun onFilterConfigChanged() {
        super.onFilterConfigChanged()
        customValuesListView.setData(mViewModel.createQuickFilter())
        customValuesListView.setListNestedScrollingEnabled(false);
    }

    /**
     * Runs when the popular list reports a clear. Matching is by value, and custom entries with no
     * popular counterpart keep their state.
     */
    override fun onSelectionCleared() {
        // copy the checked state of matching popular entries into the custom list
        for (x in customValuesListView.items) {
            popularItemSelectableListView.items.find { it.value == x.value }?.let { x.isChecked = it.isChecked }
        }
        // States were changed in place, so the list is redrawn and the custom selection is then
        // applied.
        customValuesListView.refresh()
        applyCustomSelection()
    }

    /**
     * Listener for the custom list: mirrors the tapped entry onto popular entries with an equal
     * value, redraws, applies the selection and tracks usage with the "custom-list" source.
     */
    private val listener = object : FilterActionListener {
        override fun onQuickFilterSelected(entity: SelectableFilterAttribute) {
            popularItemSelectableListView.items.forEach {
                if (it.value == entity.value) {
                    it.isChecked = entity.isChecked
                }
            }
            popularItemSelectableListView.refresh()
            applyCustomSelection()
            trackingService.addFieldUsageFilterV2(currentFilter.attribute, "custom-list")

        }

        override fun onFilterCleared() {
        }
    }

    private lateinit var mViewModel: ValueFieldMapper



    override fun initializeViews() {
        mViewModel = ViewModelProvider(this, viewModelFactory)[ValueFieldMapper::class.java]
        super.initializeViews()
        // customValuesListView becomes usable only from here, and onFilterConfigChanged,
        // onSelectionChanged and onSelectionCleared all depend on it.
        customValuesListView = SelectableListView(requireContext(), renderer = mViewModel.createQuickFilter(), listener = listener)
        requireView().findViewById<FrameLayout>(R.id.defaultOptionContainer)!!.addView(customValuesListView)
    }

    /**
     * Rebuilds both lists from current state rather than adjusting single entries.
     */
    override fun onSelectionChanged(position: Int) {
        super.onSelectionChanged(position)
        popularItemSelectableListView.setData(baseFilterRenderViewModel.buildQuickFilterOptions(currentFilter))
        customValuesListView.setData(mViewModel.createQuickFilter())
    }

    fun applyCustomSelection() {
        // The checked custom items are mapped by the view model into values before they are handed
        // to the bridge.
        parentFragmentBridgeVM.applySelectedValues(mViewModel.applySelectedEntries(customValuesListView.getSelectedItems()))
    }

    /**
     * removeAllViews makes repeated calls from onFilterConfigChanged replace the popular list
     * instead of stacking copies.
     */
    override fun onPopularListReady(selectableListView: SelectableListView) {
        requireView().findViewById<FrameLayout>(R.id.popularOptionContainer)!!.removeAllViews()
        requireView().findViewById<FrameLayout>(R.id.popularOptionContainer)!!.addView(selectableListView)
        selectableListView.setListNestedScrollingEnabled(false)
    }


}
