/*
 * Shows the visualization modes as a selectable list with selected and unselected icons, and
 * passes the chosen mode id on to the shared parent bridge. initializeViews gets a fragment-scoped
 * VisualizationFieldMapper, seeds it with the parent's effective visualization and with
 * secondaryFilter, then calls setupSelectableListView. That method pairs each mode with its icons,
 * builds the list view and adds it to the layout's container. A tap runs the listener, which keeps
 * the item checked, refreshes the list and calls updateSelectedValue. secondaryFilter has to be
 * set before initializeViews runs, or null is used.
 */
package olx.com.delorean.view.filter.fragment

import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.filter.entity.VisualizationMode
import com.syletia.panamera.domain.buyers.filter.entity.dto.SecondaryFilter
import olx.com.delorean.view.filter.quickfilter.ImageRenderer
import olx.com.delorean.view.filter.quickfilter.SelectableListView
import olx.com.delorean.view.filter.quickfilter.SelectableFilterAttribute
import olx.com.delorean.view.filter.viewmodel.VisualizationFieldMapper

class VisualizationFilterFragment(categoryId: String = "") : BaseFilterFragment2() {

    lateinit var mViewModel: VisualizationFieldMapper
    lateinit var selectableListView: SelectableListView
    private val viewName: String = "view"
    var secondaryFilter: SecondaryFilter? = null

    /**
     * Pairs each mode from the mapper with an icon pair, matching on id. GALLERY and LIST get
     * their own drawables, and any other id falls back to the mosaic icons. The pairs are then
     * collected into a map keyed by mode.
     */
    private fun buildVisualizationOptions(): Map<VisualizationFieldMapper.VisualizationMode, ImageRenderer<Int>> {
        return mViewModel.getVisualizationModes().map { mode ->
            when (mode.id) {
                VisualizationMode.GALLERY.value -> mode to ImageRenderer(R.drawable.ic_gallery_selected, R.drawable.ic_gallery_unselected)
                VisualizationMode.LIST.value -> mode to ImageRenderer(R.drawable.ic_list_selected, R.drawable.ic_list_unselected)
                else -> mode to ImageRenderer(R.drawable.ic_mosaic_selected, R.drawable.ic_mosaic_unselected)
            }
        }
            .toMap()
    }

    override fun getAttribute(): String = viewName

    fun setupSelectableListView() {
        val context = requireContext()
        val customOptions = mViewModel.createQuickFilter(buildVisualizationOptions())
        val listener = object : FilterActionListener {
            override fun onQuickFilterSelected(attribute: SelectableFilterAttribute) {
                // A tap never unchecks an item, so tapping the current mode leaves it selected.
                // The list is still refreshed and the value re-sent in that case.
                if (!attribute.isChecked) {
                    attribute.isChecked = true
                }
                selectableListView.refresh()
                updateSelectedValue()
            }

            override fun onFilterCleared() {
            }
        }
        selectableListView = SelectableListView(
            context = context,
            renderer = customOptions,
            listener = listener
        )
        // Needs the inflated layout to hold a ViewGroup with id container. requireView throws if
        // this runs before the view exists or after it is destroyed.
        requireView().findViewById<ViewGroup>(R.id.container)!!.addView(selectableListView)
    }

    fun updateSelectedValue() {
        parentFragmentBridgeVM.run {
            // Sends the id of the first selected item, or null when nothing is selected.
            setVisualizationType(selectableListView.getSelectedItems().firstOrNull()?.id)
        }
    }

    override fun getParentAttribute(): String = ""

    override fun getLayout(): Int = R.layout.fragment_filter_visualization

    override fun initializeViews() {
        super.initializeViews()
        // mViewModel is lateinit, so it must be assigned and seeded here before
        // setupSelectableListView reads it on the next step.
        mViewModel = ViewModelProvider(this)
            .get(VisualizationFieldMapper::class.java).apply {
                setSelectionAndFilter(
                    selectedCode = parentFragmentBridgeVM.getEffectiveVisualization(),
                    secondaryFilter = secondaryFilter
                )
            }
        setupSelectableListView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun createInstance(categoryId: String): VisualizationFilterFragment = VisualizationFilterFragment(categoryId)
    }
}
