/*
 * Sort picker that shows one selectable list from SecondaryFieldMapper inside the container view.
 * The chosen item's id is stored as the sorting on parentFragmentBridgeVM. The SecondaryFilter
 * must be given through setFilter before initializeViews. It is saved under "filter" and restored
 * in onCreate, so it survives recreation. The view model is seeded with that filter and the
 * current sorting before the list is built.
 */
package olx.com.delorean.view.filter.fragment

import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.filter.entity.dto.SecondaryFilter
import olx.com.delorean.view.filter.quickfilter.SelectableListView
import olx.com.delorean.view.filter.quickfilter.SelectableFilterAttribute
import olx.com.delorean.view.filter.viewmodel.SecondaryFieldMapper

class SortFilterFragment : BaseFilterFragment2() {

    lateinit var mViewModel: SecondaryFieldMapper
    lateinit var selectableListView: SelectableListView
    private var filter: SecondaryFilter? = null

    override fun getAttribute(): String {
        return sortAttribute
    }
    private val sortAttribute = "sort"

    companion object {
        fun newInstance(): SortFilterFragment {
            val filterFragment = SortFilterFragment()
            return filterFragment
        }
    }

    /**
     * An empty string is reported as the parent attribute.
     */
    override fun getParentAttribute(): String {
        return ""
    }

    fun setupSortList() {
        val data = mViewModel.createQuickFilter()
        selectableListView = SelectableListView(requireContext(), renderer = data, listener = object : FilterActionListener {
            override fun onQuickFilterSelected(entity: SelectableFilterAttribute) {
                // If the tap left the entry unchecked it is re-checked, so tapping the selected
                // option keeps it selected.
                if (!entity.isChecked) {
                    entity.isChecked = true
                }
                selectableListView.refresh()
                updateSelectedLabel()
            }

            override fun onFilterCleared() {
            }
        })

        requireView().findViewById<FrameLayout>(R.id.container)!!.addView(selectableListView)
    }

    /**
     * Sends the id of the first selected item, or null when nothing is selected.
     */
    fun updateSelectedLabel() {
        parentFragmentBridgeVM.setSorting(selectableListView.getSelectedItems().firstOrNull()?.id)
    }

     fun setFilter(filter: SecondaryFilter?) {
        this.filter = filter
    }
    override fun getLayout(): Int {
        return R.layout.fragment_sort_filter
    }

    /**
     * The order matters: base setup, then the view model, then seeding it with the filter and the
     * bridge's current sorting, and finally building the list from it.
     */
    override fun initializeViews() {
        super.initializeViews()
        // Created without viewModelFactory, unlike the other filter fragments.
        mViewModel = ViewModelProvider(this)[SecondaryFieldMapper::class.java]
        mViewModel.setSecondaryFilter(filter, parentFragmentBridgeVM.getSorting())
        setupSortList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only restored on recreation. A first launch keeps whatever setFilter stored, and a
        // missing key yields null through the nullable cast.
        if (savedInstanceState != null) {
            filter = savedInstanceState.getSerializable("filter") as SecondaryFilter?
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("filter",filter)
    }
}
