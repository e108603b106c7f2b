/*
 * A filter bottom sheet that lists filter sections through FilterNameAdapter and hosts the chosen
 * section's editor fragment in a container. It shows applied filters as removable chips, and it
 * applies the changes or asks before discarding them. FilterViewModel supplies the sections, the
 * selected position, the category header and the load status. FilterComponentCommunicatorViewModel
 * holds the filter session: applied filters, the selected category, pending changes, and the save,
 * reset and restore calls. Drag and back both lead to trackInteraction and then confirmDiscard,
 * and the dismissing flag lets only one close flow run at a time.
 */
package olx.com.delorean.view.filter.adapter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FilterDialogNewBindingBase
import app.navigation.intents.NavigationIntents
import app.ui.dialog.CustomButtonsDialog
import app.viewmodel.MapViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.norravia.pk.R
import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import java.io.IOException
import javax.inject.Inject
import olx.com.delorean.domain.entity.IValue
import olx.com.delorean.domain.entity.category.Category
import olx.com.delorean.domain.tracking.TrackingInteractions.FilterSheetInteractions
import olx.com.delorean.utils.setVisible
import olx.com.delorean.view.base.BaseBottomSheetFragment
import olx.com.delorean.view.base.BaseErrorView
import olx.com.delorean.view.base.ViewState
import olx.com.delorean.view.filter.binding.FilterBottomSheetBundle
import olx.com.delorean.view.filter.fragment.BaseFilterFragment2
import olx.com.delorean.view.filter.quickfilter.MaxHeightScrollView
import olx.com.delorean.view.filter.quickfilter.selectedfiltersview.ChipView
import olx.com.delorean.view.filter.quickfilter.selectedfiltersview.RowCountListener
import olx.com.delorean.view.filter.quickfilter.selectedfiltersview.SelectedFilterClickListener
import olx.com.delorean.view.filter.viewmodel.CategoryOption
import olx.com.delorean.view.filter.viewmodel.FilterComponentCommunicatorViewModel
import olx.com.delorean.view.filter.viewmodel.FilterSection
import olx.com.delorean.view.filter.viewmodel.FilterViewModel

/**
 * Implements FilterNameListener so taps on adapter rows reach onFilterNameClicked, and
 * View.OnClickListener so the binding can send the apply, category and clear-all clicks to
 * onClick.
 */
class FilterSheetFragment : BaseBottomSheetFragment<FilterDialogNewBindingBase>(), FilterNameAdapter.FilterNameListener,
    View.OnClickListener {

    /**
     * Set in onCreate only when arguments exist, which is why findSelectedIndex checks
     * isInitialized before reading it.
     */
    private lateinit var bundle: FilterBottomSheetBundle
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory
    /**
     * Built lazily on first access through the injected factory, so injection in onCreate must
     * come before any read.
     */
    private val viewModel: FilterViewModel by viewModels { viewModelFactory }
    /**
     * Obtained with this fragment as the store owner, so it lives as long as the fragment and is
     * shared by every caller in it.
     */
    private val communicationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[FilterComponentCommunicatorViewModel::class.java]
    }
    private lateinit var adapter: FilterNameAdapter
    /**
     * True once a drag or back press has started a close flow. The dialog callbacks clear it
     * again.
     */
    private var dismissing = false
    /**
     * Created in onViewCreated and fed by the touch listener on the scroll region.
     */
    private lateinit var mDetector: GestureDetector

    @Inject
    lateinit var trackingService: TrackingService

    // A downward drag on the scroll region asks to close the sheet.
    private val scrollListener = object : GestureDetector.SimpleOnGestureListener() {
        // GestureDetector reports distanceY as the previous Y minus the current Y, so a finger
        // moving from y=100 to y=130 gives -30. A negative value therefore means a downward drag.
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // Later scroll events in the same drag find the flag already set, so only one close
            // flow and one dialog start.
            if (distanceY < 0 && !dismissing) {
                dismissing = true
                trackInteraction(FilterSheetInteractions.DRAG)
            }
            return true
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_filter_dialog_new
    }

    override fun isDraggable(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory and trackingService are set
        // before base setup and before any view model delegate is read.
        getNetComponent().inject(this)
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! throws if the arguments lack a FilterBottomSheetBundle under "extra_data";
            // newInstance callers must supply it.
            bundle = it.getParcelable<FilterBottomSheetBundle>("extra_data")!!
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDetector = GestureDetector(scrollListener)
        getBinding()?.let {
            it.lifecycleOwner = this
            it.setBundle(bundle)
            // A default category option is shown until a CategoryOption arrives through
            // setCategory.
            it.setFilter(CategoryOption.createDefault())
            it.setClickListener(this)
        }
        // setupRecyclerView must run before observeViewModel, because the observers call
        // updateFilterList and onFilterNameClicked, which use the lateinit adapter.
        observeViewStatus()
        setupRecyclerView()
        setupSelectedFilterView()
        setupChipViews()
        observeViewModel()

        // Every touch on the region goes to the detector, and returning true consumes it, so the
        // region itself never scrolls or clicks.
        requireView().findViewById<View>(R.id.scrollRegion)!!.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                mDetector.onTouchEvent(event)
                return true
            }
        })
    }

    private fun applyFilters() {
        // The session is saved and the apply is tracked before the parent is notified and the
        // sheet dismissed.
        communicationViewModel.saveSession()
        trackingService.trackApplyFilter("filter_page")
        // Only a parent implementing FilterContract is told. The session is saved
        // before it hears about the close.
        if (parentFragment is FilterContract) {
            (parentFragment as FilterContract).onFiltersDialogClosed()
        }
        dismiss()
    }

    private fun resetFilterState() {
        communicationViewModel.emitResetEvent()
    }

    private fun observeViewModel() {
        viewModel.setCategory()
        // Each new section list also re-runs selection through updateFilterList.
        viewModel.filterViews.observe(this, Observer { model -> model?.let { updateFilterList(it) } })
        viewModel.filterUpdate.observe(this, Observer { filterFragment -> filterFragment?.let { pushFilterFragment(it) } })
        viewModel.categoryHeader.observe(this, Observer { category -> category?.let { setCategory(it) } })
        viewModel.selectedPosition.observe(this, Observer { selectedPosition -> selectedPosition?.let { onFilterNameClicked(it) } })
        communicationViewModel.getAppliedFilters().observe(this, Observer { selectedFilters -> showSelectedFilters(selectedFilters) })
        communicationViewModel.getSelectedCategory().observe(this, Observer { category -> setCategory(category) })
        // The applied-data flag is forwarded to the view model through setLoading.
        communicationViewModel.getFiltersAppliedData().observe(this, Observer { filtersApplied -> setLoading(filtersApplied) })
    }

    private fun observeViewStatus() {
        // LOADING shows llContainer and hides the divider. SUCCESS does the reverse. ERROR hides
        // both and shows the error view without a retry button, as a connection error for
        // IOException and a generic error otherwise.
        viewModel.viewStatus.observe(this, Observer { state ->
            when (state) {
                is ViewState.LOADING -> {
                    requireView().findViewById<View>(R.id.ctaDivider)!!.setVisible(false)
                    requireView().findViewById<View>(R.id.llContainer)!!.setVisible(true)
                }
                is ViewState.SUCCESS -> {
                    requireView().findViewById<View>(R.id.ctaDivider)!!.setVisible(true)
                    requireView().findViewById<View>(R.id.llContainer)!!.visibility = View.GONE
                    requireView().findViewById<View>(R.id.llContainer)!!.setVisible(false)
                }
                is ViewState.ERROR -> {
                    requireView().findViewById<View>(R.id.ctaDivider)!!.setVisible(false)
                    requireView().findViewById<View>(R.id.llContainer)!!.setVisible(false)
                    requireView().findViewById<BaseErrorView>(R.id.errorView)!!.setVisible(true)
                    requireView().findViewById<BaseErrorView>(R.id.errorView)!!.setTryAgainVisible(false)
                    if (state.failure is IOException) {
                        requireView().findViewById<BaseErrorView>(R.id.errorView)!!.showConnectionError()
                    } else {
                        requireView().findViewById<BaseErrorView>(R.id.errorView)!!.showGenericError()
                    }
                }
            }
        })
    }

    private fun setupSelectedFilterView() {
        // The selected-filters container starts hidden until showSelectedFilters receives a
        // non-empty list.
        requireView().findViewById<ChipView>(R.id.selectedFilterView)!!.setChildLayoutRes(R.layout.layout_selected_filters_chip_view)
        setSelectedContainerVisibility(View.GONE)
    }

    private fun setupChipViews() {
        requireView().findViewById<ChipView>(R.id.selectedFilterView)!!.setRowCountListener(object : RowCountListener {
            // The chip row count is passed to the scroll view as its max height value.
            override fun onRowCountChanged(rowCount: Int) {
                (requireView().findViewById<MaxHeightScrollView>(R.id.selectedFilterScrollView) as MaxHeightScrollView).setMaxHeight(rowCount)
            }
        })
        requireView().findViewById<ChipView>(R.id.selectedFilterView)!!.setSelectedFilterClickListener(
            object : SelectedFilterClickListener {
                // The chip is removed from the view first, then the value is removed from the
                // session.
                override fun onFilterRemove(selectedFilter: IValue) {
                    requireView().findViewById<ChipView>(R.id.selectedFilterView)!!.removeSelectedFilter(selectedFilter)
                    communicationViewModel.removeFilter(selectedFilter)
                }

                override fun onFilterClick(selectedFilter: IValue) {}
            })
        requireView().findViewById<MaxHeightScrollView>(R.id.selectedFilterScrollView)!!.setOnEndScrollListener(object : MaxHeightScrollView.OnEndScrollListener {
            // Reaching the end of the chip scroll is tracked with the current category id.
            override fun onScrollEnd() = trackingService.trackFilterScroll("filter_page", communicationViewModel.categoryId)
        })
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rvFilterNames)!!.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvFilterNames)!!.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        adapter = FilterNameAdapter(listener = this)
        requireView().findViewById<RecyclerView>(R.id.rvFilterNames)!!.adapter = adapter
    }

    /**
     * Resets the shared filter state, selects the section and redraws every row. It then posts the
     * scroll so it runs after layout. With rows 0 to 5 visible, selecting 5 or 8 scrolls that row
     * to the top, while selecting 2 leaves the list in place.
     */
    override fun onFilterNameClicked(position: Int) {
        resetFilterState()
        viewModel.selectFilter(position)
        adapter.notifyDataSetChanged()
        Handler().post {
            // The view is read null-safely because the posted block may run after the view has
            // been destroyed.
            if (view?.findViewById<RecyclerView>(R.id.rvFilterNames)?.layoutManager is LinearLayoutManager) {
                val layoutManager = requireView().findViewById<RecyclerView>(R.id.rvFilterNames)!!.layoutManager as LinearLayoutManager
                if (layoutManager.findLastVisibleItemPosition() <= position) {
                    layoutManager.scrollToPositionWithOffset(position, 0)
                }
            }
        }

    }

    /**
     * After the adapter gets the new sections, the preselected section, or the first one, is
     * selected again.
     */
    private fun updateFilterList(list: List<FilterSection>) {
        adapter.updateItems(list)
        val selectedIndex = findSelectedIndex(list)
        onFilterNameClicked(selectedIndex)
    }

    /**
     * Returns the index of the first section whose filter attribute equals
     * bundle.selectedFilterID. For attributes [price, make, year] and ID "make" it returns 1. It
     * falls back to 0 when the bundle is unset, the ID is empty or nothing matches.
     */
    private fun findSelectedIndex(list: List<FilterSection>): Int {
        if (::bundle.isInitialized) {
            if (bundle.selectedFilterID.isNotEmpty()) {
                list.forEachIndexed { index, filterSection ->
                    if (filterSection.filter?.attribute == bundle.selectedFilterID) {
                        return index
                    }
                }
            }
        }
        return 0
    }

    private fun showSelectedFilters(list: List<IValue>?) {
        // A null list changes nothing. An empty list is still passed to the chip view and then
        // hides the container.
        list?.let {
            requireView().findViewById<ChipView>(R.id.selectedFilterView)!!.addSelectedFilters(list)
            if (list.isNotEmpty()) {
                setSelectedContainerVisibility(View.VISIBLE)
            } else {
                setSelectedContainerVisibility(View.GONE)
            }
        }
    }

    private fun setLoading(loading: Boolean) {
        viewModel.updateSelectedPosition(loading)
    }

    private fun setSelectedContainerVisibility(visible: Int) {
        requireView().findViewById<View>(R.id.llSelectedFilterContainer)!!.visibility = visible
    }

    private fun clearAllFilters() {
        // The session is reset first, then clear-all is tracked with the active mode and category
        // id.
        communicationViewModel.resetAll()
        trackingService.trackClearAllFilter(
            viewModel.activeMode,
            communicationViewModel.categoryId
        )
    }

    /**
     * A back press starts the close flow only once and is ignored while one is already running.
     */
    override fun onKeyBack() {
        if (!dismissing) {
            dismissing = true
            trackInteraction(FilterSheetInteractions.BACK)
        }
    }

    /**
     * Collapses the sheet before tracking the close and deciding whether to ask about discarding.
     */
    override fun trackInteraction(interactionType: FilterSheetInteractions) {
        getBottomSheetBehavior()?.state = BottomSheetBehavior.STATE_COLLAPSED
        communicationViewModel.trackCloseFilterPane(interactionType.value)
        confirmDiscard(interactionType)
    }

    private fun confirmDiscard(type: FilterSheetInteractions) {
        // With pending changes a dialog decides. Positive dismisses the sheet. Negative re-expands
        // it and restores the filters. Both clear the flag and track the choice. Without pending
        // changes the sheet closes at once.
        if (communicationViewModel.hasPendingChanges()) {
            showConfirmDialog(getString(R.string.discard_the_filters),
                getString(R.string.this_will_unselect_the_chosen_filters),
                getString(R.string.dialog_rate_positive),
                getString(R.string.dialog_rate_negative), {
                    dismiss()
                    dismissing = false
                    communicationViewModel.trackClosePopup(type.value, "change")
                }, {
                    getBottomSheetBehavior()?.state = BottomSheetBehavior.STATE_EXPANDED
                    dismissing = false
                    communicationViewModel.trackClosePopup(type.value, "cancel")
                    communicationViewModel.restoreFilters(true)
                })
        } else {
            dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Request code 1 matches the category picker started in onClick.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val id = intent?.getStringExtra("categorization")
            intent?.getStringExtra("categorization_name")
            // The id may be null. The dialog still shows, and confirming then only records the
            // choice.
            showCategoryChangeDialog(id)
        }
    }

    private fun setCategory(category: Category) {
        viewModel.setCategory(category)
    }

    /**
     * No sub-text is passed, so the dialog uses the empty default.
     */
    private fun showCategoryChangeDialog(id: String?) {
        showConfirmDialog(getString(R.string.filters_category_change_dialog_title),
            positiveLabel = getString(R.string.filters_category_change_dialog_positive_label),
            negativeLabel = getString(R.string.filters_category_change_dialog_negative_label), okAction = {
                id?.let { communicationViewModel.selectCategory(it) }
                communicationViewModel.trackCategoryChangeDialog(confirmed = true)
            }, cancelAction = {
                communicationViewModel.trackCategoryChangeDialog(confirmed = false)
                getBottomSheetBehavior()?.state = BottomSheetBehavior.STATE_EXPANDED
            })
    }

    private fun pushFilterFragment(it: BaseFilterFragment2) {
        // replace keeps only one editor fragment in filterContainer. commit applies the change
        // asynchronously.
        childFragmentManager.beginTransaction().replace(R.id.filterContainer, it).commit()
    }

    /**
     * Each click compares the view id against ids looked up from the layout. Any other view is
     * ignored.
     */
    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                requireView().findViewById<View>(R.id.btnApply)!!.id -> applyFilters()
                requireView().findViewById<View>(R.id.tvCategoryName)!!.id -> {
                    communicationViewModel.trackCategoryChange()
                    // The category picker opens with an empty first argument, a null second one
                    // and the "filters" source, and its result comes back to onActivityResult
                    // under code 1.
                    startActivityForResult(NavigationIntents.selectCategoryIntent("", null, "filters", true), 1)
                }
                requireView().findViewById<View>(R.id.btnClearAll)!!.id -> clearAllFilters()
            }
        }
    }

    /**
     * Overloads setCategory(Category): a CategoryOption goes to the binding, while a Category goes
     * to the view model.
     */
    private fun setCategory(categoryOption: CategoryOption) {
        getBinding()?.setFilter(categoryOption)
    }

    private fun showConfirmDialog(
        message: String,
        subText: String = "",
        positiveLabel: String,
        negativeLabel: String,
        okAction: () -> Unit,
        cancelAction: () -> Unit
    ) {
        // The dialog cannot be dismissed by back or an outside touch, so it closes only through
        // one of the two callbacks.
        CustomButtonsDialog.Builder(
            context = requireContext(),
            message = message,
            subTextMessage = subText,
            listener = object : CustomButtonsDialog.Listener {
                override fun onNegativeClick() {
                    cancelAction()
                }

                override fun onPositiveClick() {
                    okAction()
                }
            },
            leftButtonText = negativeLabel,
            rightButtonText = positiveLabel,
            rightBtnDrawable = resources.getDrawable(R.drawable.btn_background_dark_teal),
            rightBtnTextColor = resources.getColor(R.color.white),
            isCancelable = false,
            isCancelableOnTouchOutside = false
        )
            .buildAndShow()
    }

    companion object {
        @JvmStatic
        fun newInstance(extras: Bundle): FilterSheetFragment {
            val filterDialogFragment = FilterSheetFragment()
            filterDialogFragment.arguments = extras
            return filterDialogFragment
        }
    }
}
