/*
 * Shows one filter's options as collapsible sections in a single RecyclerView: a popular grid, a
 * custom list and a nested-values list, each added only when it has items. initializeViews builds
 * the sections, binds the search field to the view model, registers the LiveData observers and
 * then assembles the list from a header adapter per section plus a content adapter for each
 * selected section. Rebuilds (the initial build, fullSections, sections and header clicks) clear
 * the FilterAdapterManager and add adapters again, while selectionChanged and config changes only
 * notify the existing ones. Section state (isSelected, isSearching) lives on the Section objects
 * in the view model's allSections and visibleSections, which this fragment changes directly. Item
 * taps come back through onInteraction, which syncs the selection and pushes the built filter
 * fields to the parent through applyFilterConfig.
 */
package olx.com.delorean.view.filter.fragment

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.filter.entity.dto.Filter
import com.syletia.panamera.presentation.filter.selection.FilterSelectionAdapter
import android.widget.EditText
import olx.com.delorean.view.filter.base.SelectableEntity
import olx.com.delorean.view.filter.expansion.Section
import olx.com.delorean.view.filter.list.adapters.ComponentInteractionListener
import olx.com.delorean.view.filter.list.adapters.HeaderFilterAdapter
import olx.com.delorean.view.filter.list.adapters.NestedFilterAdapter
import olx.com.delorean.view.filter.quickfilter.SearchableComponent
import olx.com.delorean.view.filter.viewmodel.BaseFilterViewModel
import olx.com.delorean.view.filter.viewmodel.FilterSectionViewModel

/**
 * Passes itself as the listener to every header and content adapter it creates, so header clicks
 * reach onItemClick and item taps reach onInteraction.
 */
class NestedFilterFragment : FilterRenderFragment(),
    SearchableComponent.SearchListener,
    ComponentInteractionListener,
    HeaderFilterAdapter.ItemClickListener {

    /**
     * Created in initializeViews before super.initializeViews(), so getViewModel() already returns
     * it if the base class calls it there; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: FilterSectionViewModel
    /**
     * Holds the per-section adapters behind mainAdapter; several methods declare a local val named
     * adapter, which is why the field is reached as this.adapter there.
     */
    private val adapter = FilterAdapterManager()

    /**
     * Tells onInteraction which usage label to track: PopularGrid sends "popular-grid" and
     * CustomList sends "custom-list".
     */
    sealed class ItemViewType {
        object PopularGrid : ItemViewType()
        object CustomList : ItemViewType()
    }

    /**
     * Ignores every update; observing only ties partialSections to this fragment's view lifecycle.
     */
    private object NoOpObserver : Observer<List<Section>> {
        override fun onChanged(sections: List<Section>?) {
        }
    }

    companion object {
        fun newInstance(filter: Filter): FilterRenderFragment {
            val filterFragment = NestedFilterFragment()
            // The filter goes under getFilterKey() through a safe call, so it is stored only if an
            // arguments bundle is attached.
            filterFragment.arguments?.putSerializable(filterFragment.getFilterKey(), filter)
            return filterFragment
        }
    }

    private fun observeSelectedState() {
        viewModel.partialSections.observe(viewLifecycleOwner, NoOpObserver)
    }

    private fun observeFilterItems() {
        // The emitted value is ignored; the list is rebuilt from the view model's allSections and
        // visibleSections.
        viewModel.fullSections.observe(viewLifecycleOwner) {
            adapter.clearAdapters()
            val sectionList = viewModel.allSections.filter { it.isSearching }
            sectionList.forEach { it.isSearching = false }
            // With allSections A, B, C: if A is selected it is cleared here; if only B is
            // selected, B is cleared and then set again below. Either way A ends unselected and
            // every later section ends selected.
            val firstSelected = viewModel.allSections.find { it.isSelected }
            firstSelected?.isSelected = false
            viewModel.allSections.drop(1)
                .forEach {
                    it.isSelected = true
                }
            // Only selected sections get a content adapter after their header; the others show
            // just the header.
            viewModel.visibleSections.forEach { section ->
                section.isSearching = false
                adapter.addAdapter(
                    HeaderFilterAdapter(
                        section,
                        this
                    )
                )
                if (section.isSelected) {
                    // Grid sections take this fragment through the NestedFilterAdapter
                    // constructor, while list sections get it through
                    // setComponentInteractionListener.
                    if (section.shouldShowGrid) {
                        val adapter = NestedFilterAdapter(
                            section.items.toMutableList(),
                            section.isMultiSelectEnabled,
                            this
                        )
                        this.adapter.addAdapter(adapter)
                    } else {
                        val adapter = FilterSelectionAdapter(
                            section.items.toMutableList(),
                            section.isMultiSelectEnabled
                        )
                        adapter.setComponentInteractionListener(this)
                        this.adapter.addAdapter(adapter)
                    }
                }
            }
        }
    }

    private fun observeLoading() {
        // Redraws the current adapters on each emission without rebuilding them, so section
        // structure stays as it is.
        viewModel.selectionChanged.observe(viewLifecycleOwner) {
            adapter.notifyAdapters()
        }
    }

    private fun observeFilterUpdates() {
        // Search mode: every visible section is shown with a FilterSelectionAdapter list, whatever
        // its shouldShowGrid or isSelected value.
        viewModel.sections.observe(viewLifecycleOwner) { sections ->
            viewModel.visibleSections = sections.toMutableList()
            // The emitted list is copied before it becomes visibleSections, so later edits to
            // visibleSections leave the emitted list unchanged.
            adapter.clearAdapters()
            viewModel.allSections.filter { it.isSearching }.forEach { it.isSearching = true }
            viewModel.visibleSections.forEach { section ->
                section.isSearching = true
                adapter.addAdapter(
                    HeaderFilterAdapter(
                        section,
                        this
                    )
                )
                val adapter = FilterSelectionAdapter(
                    section.items.toMutableList(),
                    section.isMultiSelectEnabled
                )
                adapter.setComponentInteractionListener(this)
                this.adapter.addAdapter(adapter)
            }
        }
    }

    private fun setupRecyclerView() {
        // The !! throws if the inflated view has no rvNestedComponent; this runs after
        // initializeViews has added the adapters, so the first layout already has content.
        requireView().findViewById<RecyclerView>(ViewIds.rvNestedComponent)!!
            .setLayoutManager(LinearLayoutManager(context))
        requireView().findViewById<RecyclerView>(ViewIds.rvNestedComponent)!!.adapter =
            adapter.mainAdapter
    }

    /**
     * Reloads each item's isSelected from isOptionSelected(item.id), reapplies the custom
     * configuration as user-driven and notifies the adapters without rebuilding them.
     */
    override fun onFilterConfigChanged() {
        super.onFilterConfigChanged()
        viewModel.allSections.forEach { section ->
            section.items.forEach { item ->
                item.isSelected = viewModel.isOptionSelected(item.id)
            }
        }
        updateItems(true, null)
        adapter.notifyAdapters()
    }

    override fun getViewModel(): BaseFilterViewModel {
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_dummy
    }

    override fun initializeViews() {
        val factory = viewModelFactory
        viewModel = ViewModelProvider(this, factory)[FilterSectionViewModel::class.java]
        super.initializeViews()
        // Sections are added in the order popular, custom list, nested values, and index grows
        // only for added sections: with no popular items, the custom list gets 0 and the nested
        // section gets 1.
        val sections = mutableListOf<Section>()
        var index = 0
        if (isFilterSearchable()) {
            val searchComponent = requireView().findViewById<SearchableComponent>(ViewIds.searchView)!!
            searchComponent.isVisible = true
        }

        val items = viewModel.popularItems
        if (items.isNotEmpty()) {
            val title = viewModel.popularLabel
            val isMultiSelect = viewModel.isPopularMultiSelect
            sections.add(
                Section(
                    id = "",
                    sectionName = title,
                    shouldShowGrid = true,
                    isMultiSelectEnabled = isMultiSelect,
                    items = items,
                    sectionIndex = index++,
                    isPopular = true
                )
            )
        }

        val configurationValues = viewModel.configurationValues
        if (configurationValues.isNotEmpty()) {
            val sectionName = viewModel.customLabel
            val isMultiSelect = viewModel.isCustomMultiSelect
            sections.add(
                Section(
                    id = "",
                    sectionName = sectionName,
                    shouldShowGrid = false,
                    isMultiSelectEnabled = isMultiSelect,
                    items = configurationValues,
                    sectionIndex = index++
                )
            )
        }

        val nestedValues = viewModel.customValueItems
        // Runs before the emptiness check, so the nested values are processed against
        // getCustomConfiguration() even when no nested section is added.
        viewModel.applyNestedValues(nestedValues, getCustomConfiguration())
        if (nestedValues.isNotEmpty()) {
            val sectionName = viewModel.customLabel2
            val isMultiSelect = viewModel.isMultiSelect
            sections.add(
                Section(
                    id = "",
                    sectionName = sectionName,
                    shouldShowGrid = false,
                    isMultiSelectEnabled = isMultiSelect,
                    items = nestedValues,
                    sectionIndex = index++
                )
            )
        }
        val searchView = requireView().findViewById<SearchableComponent>(ViewIds.searchView)!!
        searchView.setData(SearchableComponent.Params(getSearchLabel()))
        searchView.setListener(this)
        val queryChanges = searchView.queryChanges()
        viewModel.bindSearch(
            queryChanges,
            viewModel.allSections
        )

        // Observers are registered before the initial build below, so any LiveData value already
        // held is delivered once the view lifecycle reaches STARTED.
        observeFilterUpdates()
        observeSelectedState()
        observeFilterItems()
        observeLoading()
        // sortSections can reorder the list after sectionIndex was assigned, so a section's
        // position may differ from its sectionIndex; onItemClick relies on sectionIndex for that
        // reason.
        viewModel.sortSections(sections)
        // visibleSections takes the list object itself, while allSections is refilled with the
        // same Section objects, so a flag changed through either list shows in both.
        viewModel.visibleSections = sections
        viewModel.allSections.clear()
        viewModel.allSections.addAll(sections)
        adapter.clearAdapters()
        // Every section after the first starts expanded; the first keeps the isSelected value it
        // already has.
        sections.drop(1).forEach {
            it.isSelected = true
        }
        // Applied before the adapters are built, marked as not user-driven.
        updateItems(false, null)
        sections.forEach { section ->
            adapter.addAdapter(HeaderFilterAdapter(section, this))
            if (section.isSelected) {
                if (section.shouldShowGrid) {
                    val adapter = NestedFilterAdapter(
                        section.items.toMutableList(),
                        section.isMultiSelectEnabled,
                        this
                    )
                    this.adapter.addAdapter(adapter)
                } else {
                    val adapter = FilterSelectionAdapter(
                        section.items.toMutableList(),
                        section.isMultiSelectEnabled
                    )
                    adapter.setComponentInteractionListener(this)
                    this.adapter.addAdapter(adapter)
                }
            }
        }
        setupRecyclerView()
        // Search start is tracked every time the search field gains focus, not only the first
        // time.
        searchView.findViewById<EditText>(ViewIds.etFilterSearch)!!.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                trackingService.trackFilterPageSearchStart("filter_page")
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The safe call skips hiding the keyboard when the view is already gone.
        view?.findViewById<SearchableComponent>(ViewIds.searchView)?.hideKeyboard(requireContext())
    }

    /**
     * Inserts the section's content adapter at currentItemPosition in the adapter manager,
     * choosing grid or list by shouldShowGrid in the same way the full rebuilds do.
     */
    private fun insertItem(section: Section, currentItemPosition: Int) {
        if (section.shouldShowGrid) {
            val adapter = NestedFilterAdapter(
                section.items.toMutableList(),
                section.isMultiSelectEnabled,
                this
            )
            this.adapter.addAdapterAt(currentItemPosition, adapter)
        } else {
            val adapter = FilterSelectionAdapter(
                section.items.toMutableList(),
                section.isMultiSelectEnabled
            )
            adapter.setComponentInteractionListener(this)
            this.adapter.addAdapterAt(currentItemPosition, adapter)
        }
    }

    override fun onQueryCleared() {
        updateItems(true, null)
    }

    /**
     * Entities with a parent, or with id "-1", skip the selection sync and usage tracking, but
     * applyFilterConfig still runs for every call.
     */
    override fun onInteraction(
        entity: SelectableEntity,
        position: Int?,
        itemViewType: ItemViewType
    ) {
        if (entity.parent == null) {
            if (entity.id != "-1") {
                viewModel.syncSelectionAcrossSections(entity, viewModel.allSections)
                // The item refresh is skipped when the sync leaves isNoneSelected true.
                if (!viewModel.isNoneSelected) {
                    updateItems(false, entity)
                }
                if (itemViewType is ItemViewType.CustomList) {
                    trackingService.addFieldUsageFilterV2(currentFilter.attribute, "custom-list")
                } else if (itemViewType is ItemViewType.PopularGrid) {
                    trackingService.addFieldUsageFilterV2(currentFilter.attribute, "popular-grid")
                }
            }
        }
        applyFilterConfig()
        // Search completion is tracked with the current text of the search field when nothing is
        // selected or the tapped entity is flagged.
        if (viewModel.isNoneSelected || entity.isFlagged) {
            val searchView = requireView().findViewById<SearchableComponent>(ViewIds.searchView)!!
            trackingService.trackFilterPageSearchComplete(
                "filter_page",
                searchView.findViewById<EditText>(ViewIds.etFilterSearch)!!.text.toString()
            )
        }
    }

    /**
     * isUserInteracted is false from initializeViews and onInteraction, and true from
     * onFilterConfigChanged and onQueryCleared.
     */
    private fun updateItems(isUserInteracted: Boolean, selectedEntity: SelectableEntity?) {
        viewModel.applyCustomConfiguration(
            viewModel.allSections,
            viewModel.customConfiguration,
            isUserInteracted,
            selectedEntity
        )
    }

    override fun onItemClick(
        entity: Section,
        position: Int
    ) {
        // With one section or none there is nothing to expand or collapse, so the click is
        // ignored.
        if (viewModel.allSections.size <= 1) {
            return
        }
        viewModel.findSelectedIndex(entity)
        val adapter = adapter.mainAdapter
        this.adapter.clearAdapters()
        // Rebuild the headers; only the clicked section gets its content inserted right after its header
        viewModel.visibleSections.forEachIndexed { sectionIndex, section ->
            adapter.addAdapter(HeaderFilterAdapter(section, this))
            // Matches on the section's stored index, not on its position in
            // getVisibleSections().
            if (entity.sectionIndex == section.sectionIndex) {
                if (section.isSelected) {
                    // The content goes at the loop index plus one: a click on the third visible
                    // section inserts at index 3.
                    insertItem(section, sectionIndex+1)
                }
            }
        }
        this.adapter.notifyAdapters()
        // The list jumps back to its top after every header click.
        requireView().findViewById<RecyclerView>(ViewIds.rvNestedComponent)!!.scrollToPosition(0)
    }

    /**
     * Converts the view model's current selection into filter fields and hands them to
     * parentFragmentBridgeVM.
     */
    override fun applyFilterConfig() {
        val filters = viewModel.buildFilterField()
        parentFragmentBridgeVM.applySelectedValues(filters)
    }
}
