/*
 * Shows a two-page pager with the store inspection flow at position 0 and the home inspection flow
 * at position 1, inside an MVI base fragment whose view model comes from the injected factory.
 * onAttach injects dependencies and reads the navigation arguments. The view holder then builds
 * the child fragments and titles, wires the pager, tabs and toolbar, and applies the default tab.
 * Choosing a tab sets the view model's inspection type and sends a tracking event. An Exit state
 * finishes the activity, and the NavigateBack effect calls onBackPressed.
 */
package olx.com.autosposting.presentation.booking.view

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import olx.com.autosposting.R
import app.pelronix.di.PelroNixComponentProvider
import olx.com.pelronix.domain.data.booking.entities.InspectionTabTitles
import olx.com.pelronix.domain.data.booking.entities.InspectionTabType
import olx.com.pelronix.domain.data.booking.entities.InspectionType
import olx.com.autosposting.presentation.booking.view.homeinspection.HomeInspectionFlowFragment
import olx.com.autosposting.presentation.booking.view.storeinspection.StoreInspectionFlowFragment
import olx.com.autosposting.presentation.booking.viewmodel.InspectionsHoldingViewModel
import olx.com.pelronix.presentation.booking.viewmodel.intents.InspectionsHoldingViewIntent
import olx.com.pelronix.presentation.booking.viewmodel.intents.InspectionsHoldingViewIntent.ViewEffect
import olx.com.pelronix.presentation.booking.viewmodel.intents.InspectionsHoldingViewIntent.ViewEvent
import olx.com.autosposting.presentation.booking.viewmodel.valueobjects.InspectionsHoldingViewState
import olx.com.autosposting.presentation.common.fragment.PelroNixBaseMVIFragment
import olx.com.autosposting.presentation.common.view.PelroNixCustomToolbarView
import olx.com.autosposting.presentation.common.viewholder.BaseNetworkViewHolder
import olx.com.autosposting.presentation.inspectiontabs.InspectionTabsAdapter
import app.viewmodel.MapViewModelFactory

class InspectionsHoldingFragment : PelroNixBaseMVIFragment<InspectionsHoldingFragment.InspectionsHoldingVH,
    InspectionsHoldingViewIntent.ViewState, InspectionsHoldingViewIntent.ViewEffect,
    InspectionsHoldingViewIntent.ViewEvent,
    InspectionsHoldingViewModel>() {

    /**
     * Must be injected before getViewModel runs; onAttach does this before any view is built.
     */
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    /**
     * Assigned in the view holder's init and read by the tab mediator to build each tab's custom
     * view.
     */
    lateinit var inspectionTabsAdapter: InspectionTabsAdapter

    /**
     * Holds the instance made by the latest createHomeInspectionFlowFragment call; each call
     * replaces it.
     */
    private var homeInspectionFlowFragment: HomeInspectionFlowFragment? = null
    private var storeInspectionFlowFragment: StoreInspectionFlowFragment? = null

    /**
     * Stays null when the fragment has no arguments, so no default tab is applied when the view
     * holder is built.
     */
    private var args: InspectionsHoldingFragmentArgs? = null

    override fun getLayoutId() = R.layout.inspections_holding_fragment

    override fun getBookingId(): String =
        getViewModel().getBookingId()
    override fun getBookingIndexId(): String =
        getViewModel().getBookingIndexId()
    override fun getFlowType(): String =
        getViewModel().getFlowType()
    override fun getOrigin(): String =
        getViewModel().getDraft().source
    override fun getScreenName(): String =
        _screenName ?: ""

    /**
     * Reset to empty whenever tab 0 or 1 is selected; getScreenName maps null to empty.
     */
    private var _screenName: String? = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as PelroNixComponentProvider).getComponent().inject(this)
        if (arguments != null) {
            args = InspectionsHoldingFragmentArgs.fromBundle(requireArguments())
        }
    }

    /**
     * The order must match buildTabTitles and the positions checked by the tab listener and
     * selectTab: index 0 is store and index 1 is home.
     */
    private fun getTabFragments(): ArrayList<Fragment> {
        return arrayListOf<Fragment>().apply {
            add(createStoreInspectionFlowFragment())
            add(createHomeInspectionFlowFragment())
        }
    }

    private fun buildTabTitles() = arrayListOf<InspectionTabTitles>().apply {
        add(InspectionTabTitles(
            resources.getString(R.string.store_inspection_tab_title),
            InspectionTabType.STORE_INSPECTION))
        add(InspectionTabTitles(
            resources.getString(R.string.home_inspection_tab_title),
            InspectionTabType.HOME_INSPECTION))
    }

    private fun createStoreInspectionFlowFragment(): Fragment {
        this.storeInspectionFlowFragment = StoreInspectionFlowFragment()
        return storeInspectionFlowFragment as StoreInspectionFlowFragment
    }

    private fun createHomeInspectionFlowFragment(): Fragment {
        this.homeInspectionFlowFragment = HomeInspectionFlowFragment()
        return homeInspectionFlowFragment as HomeInspectionFlowFragment
    }

    /**
     * Passes an empty map through addTrackingParams and sends the resulting map with the event
     * name as a TrackEvent.
     */
    fun trackEvent(eventName: String) {
        hashMapOf<String, Any>().let {
            getViewModel().handleEvent(ViewEvent.TrackEvent(eventName, addTrackingParams(it)))
        }
    }

    override fun createViewHolder(containerView: View): InspectionsHoldingVH {
        return InspectionsHoldingVH(containerView)
    }

    override fun getViewModel(): InspectionsHoldingViewModel {
        // ViewModelProvider scoped to this fragment returns the same instance on every call while
        // the fragment's store lives, so the getters and listeners share one view model.
        return ViewModelProvider(this, viewModelFactory).get(InspectionsHoldingViewModel::class.java)
    }

    override fun renderState(viewState: InspectionsHoldingViewIntent.ViewState) {
        // Other states render nothing here.
        if (viewState.inspectionsHoldingViewState == InspectionsHoldingViewState.Exit)
            requireActivity().finish()
    }

    override fun handleEffect(viewEffect: InspectionsHoldingViewIntent.ViewEffect) {
        // Only NavigateBack is acted on; every other effect is ignored.
        when (viewEffect) {
            is ViewEffect.NavigateBack -> {
                onBackPressed()
            }
            else -> {}
        }
    }

    override fun onViewReady() {
    }

    inner class InspectionsHoldingVH(view: View) : BaseNetworkViewHolder(view) {

        private val inspectionViewPager: ViewPager2
        private val inspectionTabs: TabLayout
        private val toolbarView: PelroNixCustomToolbarView

        init {
            // The layout must contain this id, or the non-null assertion throws while the holder
            // is built.
            inspectionViewPager = view.findViewById<ViewPager2>(R.id.inspection_view_pager)!!
            inspectionTabs = view.findViewById<TabLayout>(R.id.inspection_tabs)!!
            toolbarView = view.findViewById<PelroNixCustomToolbarView>(R.id.title_view)!!

            // Uses parentFragment, so this fragment must be nested in another fragment, or the
            // assertion throws. Each time the holder is built, new child fragments are created.
            inspectionTabsAdapter = InspectionTabsAdapter(parentFragment!!, getTabFragments(), buildTabTitles())
            inspectionViewPager.adapter = inspectionTabsAdapter
            inspectionViewPager.isUserInputEnabled = true
            // With only two pages, a limit of 1 keeps both flows created while either one is
            // shown.
            inspectionViewPager.offscreenPageLimit = 1

            inspectionTabs.setSelectedTabIndicatorColor(
                resources.getColor(R.color.neutral_main))
            toolbarView.backTapped = {
                getViewModel().handleEvent(ViewEvent.BackPressed)
            }
            toolbarView.crossTapped = {
                getViewModel().handleEvent(ViewEvent.CrossPressed)
            }

            TabLayoutMediator(inspectionTabs, inspectionViewPager, true) { tabView, position ->
                tabView?.customView = inspectionTabsAdapter.createTabView(position)
            }.attach()

            // Positions other than 0 and 1 change nothing. Selecting a tab that is already
            // selected is a reselection, so no event is sent.
            inspectionTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab?.position == 0) {
                        _screenName = ""
                        getViewModel().setInspectionType(InspectionType.STORE_WITH_HOME)
                        trackEvent("book_appointment_tap_store_inspection")
                    }
                    if (tab?.position == 1) {
                        _screenName = ""
                        getViewModel().setInspectionType(InspectionType.HOME_WITH_STORE)
                        trackEvent("book_appointment_tap_home_inspection")
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

            })

            // Example: defaultTabPosition 1 sets HOME_WITH_STORE and selects tab 1. The listener
            // then fires, sets the same type again and tracks the home tap.
            args?.let { selectTab(it.defaultTabPosition) }
        }

        /**
         * The type is set directly because selecting tab 0 when it is already current counts as a
         * reselection, and onTabSelected does not run. Indices other than 0 or 1 set no type.
         */
        fun selectTab(index: Int) {
            // Tab 0 is the store inspection, tab 1 the home inspection
            when (index) {
                0 -> {
                    getViewModel().setInspectionType(InspectionType.STORE_WITH_HOME)
                }
                1 -> {
                    getViewModel().setInspectionType(InspectionType.HOME_WITH_STORE)
                }
            }

            inspectionTabs.selectTab(inspectionTabs.getTabAt(index))
        }

        /**
         * There is no request to retry here, so this does nothing.
         */
        override fun onRetryFailedRequest() {
        }
    }
}
