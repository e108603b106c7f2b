/*
 * A results-list fragment that connects an app bar, a quick-filter chip strip, a search box and
 * location controls to the listing presenter it inherits from BaseResultsFragment. App bar offset
 * changes come in through AppBarStateListener, are reduced to the expanded and collapsed states,
 * and are sent out again through a PublishSubject that serves as the header bucket observable.
 * Quick filters are shown with setFilters, and a one-shot global layout listener then sets the app
 * bar and filter margins by chip row count. onDestroyView detaches that listener if it has not run
 * yet. Most chip callbacks collapse the filter pane before handing the action to the presenter.
 */
package olx.com.delorean.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.filter.entity.dto.QuickFilterSeal
import com.syletia.panamera.domain.buyers.location.entity.UserLocation
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import olx.com.delorean.domain.tracking.TrackingInteractions
import olx.com.delorean.helpers.AppBarStateListener
import olx.com.delorean.helpers.AppBarStateListener.AppBarState
import olx.com.delorean.utils.TextStyleUtils
import olx.com.delorean.utils.TrackingServiceImpl
import olx.com.delorean.utils.setVisible
import olx.com.delorean.utils.toQuickFilterList
import filter.chip.Filter

class ResultsAbFragment : BaseResultsFragment(), AppBarStateListener.OnStateChangedListener,
    QuickFiltersView.QuickFiltersListener {

    /**
     * A PublishSubject does not replay, so a subscriber sees only the expanded or collapsed states
     * emitted after it subscribes, not the current one.
     */
    private val stateSubject = PublishSubject.create<AppBarState>()

    /**
     * Kept so onDestroyView can detach the layout listener if onGlobalLayout never ran. It is
     * reset to null there.
     */
    private var quickFiltersLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun getFilterHeaderView(): TextView = requireView().findViewById<TextView>(R.id.resultsFound)!!

    override fun getHeaderBucketObservable(): Observable<AppBarState> = stateSubject

    /**
     * Always true, so shouldApplyActionBarPadding is also always true for this fragment.
     */
    protected fun shouldShowQuickFilters() = true

    override fun shouldApplyActionBarPadding() = shouldShowQuickFilters()

    override fun getSuggestionTipView(): TextView = requireView().findViewById<TextView>(R.id.suggestionTip)!!

    override fun isHeaderBucketHidden() = false

    override fun getLayout() = R.layout.fragment_results_ab

    /**
     * Each lookup uses !!, so a layout missing any of these ids throws here rather than leaving a
     * control silently unwired.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.app_bar)!!.addOnOffsetChangedListener(
            AppBarStateListener(
                this
            )
        )
        requireView().findViewById<View>(R.id.ivLocation)!!.setOnClickListener {
            listingPresenter.requestedLocationChange()
        }
        requireView().findViewById<View>(R.id.llResultsSearchBox)!!.setOnClickListener { onSearchPressed() }
        // Collapsing first means the expanded chip pane is not left open over the list when the
        // full filter screen is requested.
        requireView().findViewById<View>(R.id.ivLocationFilter)!!.setOnClickListener {
            requireView().findViewById<QuickFiltersView>(R.id.quickFiltersView)!!.collapse()
            listingPresenter.requestedFiltersChange()
        }
        requireView().findViewById<View>(R.id.overlay)!!.setOnClickListener {
            requireView().findViewById<QuickFiltersView>(R.id.quickFiltersView)!!.collapse()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 4520: result of the location picker
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 4520) {
            requireView().findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.app_bar)!!.setExpanded(true)
            handleLocationResult(data)
        }
    }

    private fun handleLocationResult(data: Intent) {
        // The "location" extra is a JSON string mapped to UserLocation by jsonConverter, and the
        // result goes straight to the presenter.
        val location = jsonConverter.fromJson(data.getStringExtra("location"), UserLocation::class.java)
        listingPresenter.setLocationFilter(location)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the layout listener in case the chips were never laid out, so the callback
        // cannot run against a destroyed view.
        requireView().findViewById<QuickFiltersView>(R.id.quickFiltersView)!!.viewTreeObserver?.removeOnGlobalLayoutListener(
            quickFiltersLayoutListener
        )
        quickFiltersLayoutListener = null
    }

    override fun onPause() {
        super.onPause()
        // Collapsing on pause means the pane is in its collapsed state when the screen is shown
        // again.
        requireView().findViewById<QuickFiltersView>(R.id.quickFiltersView)!!.collapse()
    }

    override fun shouldShowLocationHeader() = false

    override fun onLessToggled(isFiltered: Boolean) {
        // Records a LESS interaction together with whether filters are applied. onMoreToggled
        // records the MORE counterpart.
        listingPresenter.trackQuickFilterPaneInteraction(
            TrackingInteractions.QuickFilterInteraction.LESS,
            isFiltered
        )
    }

    override fun onMoreToggled(isFiltered: Boolean) {
        listingPresenter.trackQuickFilterPaneInteraction(
            TrackingInteractions.QuickFilterInteraction.MORE,
            isFiltered
        )
    }

    override fun onFilterPaneScrolled() {
        listingPresenter.trackQuickFilterPaneScroll()
    }

    override fun removeQuickFilterView() {
        // This undoes the top margin that showQuickFilterView's layout callback put on the app
        // bar, so the bar sits flush once the chips are hidden.
        val layoutParams =
            requireView().findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.app_bar)!!.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.setMargins(0, 0, 0, 0)
        requireView().findViewById<QuickFiltersView>(R.id.quickFiltersView)!!.setVisible(false)
    }

    override fun setResults(resultEmpty: Boolean) {
        val totalAds = listingPresenter.getTotalAds()
        // A zero total or an empty result clears the count text. Otherwise the formatted count is
        // joined with a plural label chosen from totalAds.toInt(), for example "<count> ads", and
        // the part matching the count is bolded. The container background changes only when
        // shouldShowNewListingAdViews is true.
        if (totalAds == 0L || resultEmpty) {
            requireView().findViewById<TextView>(R.id.resultsFound)!!.text = ""
            if (listingPresenter.shouldShowNewListingAdViews()) {
                requireView().findViewById<View>(R.id.llCountContainer)!!.setBackgroundColor(
                    requireContext().resources.getColor(R.color.new_listing_background)
                )
            }
        } else {
            val adCount = TextStyleUtils.formatNumber(totalAds)
            val adLabelString = resources.getQuantityString(R.plurals.x_ads_found, totalAds.toInt())
            val adCountString = TextStyleUtils.boldSpanAtMatch(adCount, "$adCount $adLabelString")
            requireView().findViewById<TextView>(R.id.resultsFound)!!.text = adCountString
            if (listingPresenter.shouldShowNewListingAdViews()) {
                requireView().findViewById<View>(R.id.llCountContainer)!!.setBackgroundColor(
                    requireContext().resources.getColor(R.color.screen_background)
                )
            }
        }
    }

    override fun showFilterHeaders() {
        requireView().findViewById<View>(R.id.layoutFilters)!!.visibility = View.VISIBLE
        // The suggested-term widget wins: the count is hidden and the tip is shown. With only a
        // suggestion widget, the whole filter layout made visible above is hidden again. With
        // neither, the count shows and the tip is hidden.
        if (listingPresenter.hasSuggestionWidget() || listingPresenter.hasSuggestedTermWidget()) {
            if (listingPresenter.hasSuggestedTermWidget()) {
                getFilterHeaderView().visibility = View.GONE
                getSuggestionTipView().visibility = View.VISIBLE
            } else if (listingPresenter.hasSuggestionWidget()) {
                requireView().findViewById<View>(R.id.layoutFilters)!!.visibility = View.GONE
            }
        } else {
            getFilterHeaderView().visibility = View.VISIBLE
            getSuggestionTipView().visibility = View.GONE
        }
    }

    override fun showQuickFilterView(quickFilterSealList: List<QuickFilterSeal>) {
        requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!.setBackgroundColor(resources.getColor(R.color.white))
        // These layout params are captured now but changed later, inside the layout callback, once
        // the chip row count is known.
        val layoutParams =
            requireView().findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.app_bar)!!.layoutParams as CoordinatorLayout.LayoutParams

        // Once the chips are laid out, offset the app bar by one or two rows of filters
        requireView().findViewById<QuickFiltersView>(R.id.quickFiltersView)!!.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // view is read as nullable because the callback may fire after the view is gone.
                // The listener removes itself first, so the margin logic runs at most once for
                // each call to showQuickFilterView.
                view?.findViewById<QuickFiltersView>(R.id.quickFiltersView)?.let { filtersView ->
                    filtersView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    // With two or more rows, the app bar margin uses module_66 and the filter
                    // margin module_72. A single row uses module_55 and module_57.
                    if (filtersView.rowCount > 1) {
                        layoutParams.setMargins(
                            0,
                            requireContext().resources.getDimensionPixelSize(R.dimen.module_66),
                            0,
                            0
                        )
                        filtersView.setTopMargin(requireContext().resources.getDimensionPixelSize(R.dimen.module_72))
                    } else {
                        layoutParams.setMargins(
                            0,
                            requireContext().resources.getDimensionPixelSize(R.dimen.module_55),
                            0,
                            0
                        )
                        filtersView.setTopMargin(requireContext().resources.getDimensionPixelSize(R.dimen.module_57))
                    }
                }
            }
        }.also { quickFiltersLayoutListener = it })
        val quickFilters = quickFilterSealList.toQuickFilterList()
        requireView().findViewById<QuickFiltersView>(R.id.quickFiltersView)!!.setVisible(true)
        requireView().findViewById<QuickFiltersView>(R.id.quickFiltersView)!!.setQuickFilterScrollBarMaxheight(requireActivity())
        // Passing this makes the fragment receive the chip, toggle, scroll and panel callbacks
        // below.
        requireView().findViewById<QuickFiltersView>(R.id.quickFiltersView)!!.setFilters(quickFilters, this)
    }

    override fun showTick(show: Boolean) {
        requireView().findViewById<TextView>(R.id.icon_filter_applied)!!.setVisible(show)
        // The badge text is the number of applied filters and is set even when show is false and
        // the badge is hidden.
        requireView().findViewById<TextView>(R.id.icon_filter_applied)!!.text =
            "${listingPresenter.appliedFilter.size}"
    }

    override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarState) {
        // Only the two end states are forwarded, as fresh singleton values. Any other state is
        // dropped, so observers never see intermediate offsets.
        when (state) {
            is AppBarState.ExpandedState -> {
                stateSubject.onNext(AppBarState.ExpandedState)
            }
            is AppBarState.CollapsedState -> {
                stateSubject.onNext(AppBarState.CollapsedState)
            }
            else -> {}
        }
    }

    override fun onPanelStateChanged(panelState: Int) {
        // An expanded bottom sheet collapses the app bar. A collapsed or hidden sheet hides the
        // overlay. Dragging and settling states change nothing.
        when (panelState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                requireView().findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.app_bar)!!.setExpanded(false)
            }
            BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> {
                requireView().findViewById<View>(R.id.overlay)?.setVisible(false)
            }
        }
    }

    override fun onPanelSlide(slideOffset: Int) {
        // The overlay shows only for offsets above 1, so offsets of 0 and 1 hide it.
        requireView().findViewById<View>(R.id.overlay)?.setVisible(slideOffset > 1)
    }

    override fun onChipRemoved(chipItem: Filter) {
        requireView().findViewById<QuickFiltersView>(R.id.quickFiltersView)!!.collapse()
        // Only an AppliedFilter chip is tracked and removed by id. Any other chip type is treated
        // as a selection and goes through onChipSelected.
        if (chipItem is Filter.AppliedFilter) {
            listingPresenter.trackOnQuickFilterRemoved(chipItem.filterID, chipItem.filterAttributeKey)
            listingPresenter.onQuickFilterRemoved(chipItem.filterID)
        } else {
            onChipSelected(chipItem)
        }
    }

    override fun onChipSelected(chipItem: Filter) {
        requireView().findViewById<QuickFiltersView>(R.id.quickFiltersView)!!.collapse()
        // The click is applied first, then tracked with search params for the current browse mode,
        // the QUICK_FILTERS mode value and the chip's attribute key.
        listingPresenter.onQuickFilterClick(chipItem.filterID)
        listingPresenter.OnFilterClicked(
            trackingContextRepository.getSearchParams(listingPresenter.searchExperienceContext.browseMode),
            TrackingServiceImpl.FilterMode.QUICK_FILTERS.value,
            chipItem.filterAttributeKey
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(): ResultsAbFragment {
            // Uses the defaults, so all three arguments are stored as empty strings.
            return createWithArguments()
        }

        fun createWithArguments(
            experimentVariant: String = "",
            from: String = "",
            adId: String = ""
        ): ResultsAbFragment {
            val fragmentResultsAb = ResultsAbFragment()
            val args = Bundle()
            // Any reader of these arguments must use exactly these keys: "experiment_variant",
            // "select_from" and "itemId".
            args.putString("experiment_variant", experimentVariant)
            args.putString("select_from", from)
            args.putString("itemId", adId)
            fragmentResultsAb.arguments = args

            return fragmentResultsAb
        }
    }
}
