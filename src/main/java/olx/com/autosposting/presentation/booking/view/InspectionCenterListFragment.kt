/*
 * Shows the inspection centres for the chosen city as a list and as map markers, driven by an MVI
 * view model. onViewReady sends a FetchInspectionCenterList event, and renderState turns each
 * fetch status into a loading, data or error view. Fetched data goes to the view holder's
 * loadData, which fills the adapter and drops map markers, or shows a no-store view when the list
 * is empty. Taps on the list, markers and buttons become ViewEvents, and handleEffect turns the
 * view model's effects into navigation, a confirmation dialog or the sell-later screen. The map
 * arrives asynchronously through onMapReady or a deferred getMapAsync callback.
 */
package olx.com.autosposting.presentation.booking.view

import olx.com.pelronix.presentation.booking.view.InspectionCenterListFragmentArgs
import olx.com.pelronix.presentation.booking.view.InspectionCenterListFragmentDirections

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.MapViewModelFactory
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import javax.inject.Inject
import olx.com.autosposting.R
import olx.com.pelronix.domain.data.booking.entities.CarAttributeValue
import olx.com.pelronix.domain.data.booking.entities.apiresponse.Centre
import olx.com.pelronix.domain.data.booking.entities.apiresponse.CityWiseCentre
import olx.com.autosposting.presentation.booking.adapter.inspectioncenter.InspectionCenterListAdapter
import olx.com.autosposting.presentation.booking.viewmodel.InspectionCenterListViewModel
import olx.com.pelronix.presentation.booking.viewmodel.intents.InspectionCenterListViewIntent.ViewEffect
import olx.com.pelronix.presentation.booking.viewmodel.intents.InspectionCenterListViewIntent.ViewEvent
import olx.com.pelronix.presentation.booking.viewmodel.intents.InspectionCenterListViewIntent.ViewState
import olx.com.autosposting.presentation.common.fragment.PelroNixBaseMVIFragment
import olx.com.autosposting.presentation.common.view.PelroNixCustomToolbarView
import olx.com.autosposting.presentation.common.viewholder.BaseNetworkViewHolder
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus
import olx.com.pelronix.presentation.intent.AutoPostingNavigator
import olx.com.autosposting.utility.AutoPostingUtils
import olx.com.autosposting.utility.PelroNixDialogUtility

class InspectionCenterListFragment :
    PelroNixBaseMVIFragment<InspectionCenterListFragment.InspectionCenterListFragmentVH, ViewState, ViewEffect, ViewEvent, InspectionCenterListViewModel>(),
    OnMapReadyCallback {

    /**
     * Set only in onAttach when an arguments bundle exists, so getOrigin falls back to "Unknown"
     * when it stays null.
     */
    private var args: InspectionCenterListFragmentArgs? = null
    /**
     * Filled once in onViewReady and reused by retry and onConnectionRestored so that they repeat
     * the same fetch request; categoryId and subCategoryId take the values of getLatitude and
     * getLongitude.
     */
    var cityId: String? = null
        private set
    var categoryId: String? = null
        private set
    var subCategoryId: String? = null
        private set

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var autoPostingNavigation: AutoPostingNavigator


    /**
     * Inner so it can reach the fragment's childFragmentManager, viewModel and tracking helpers;
     * it also serves as the adapter's click listener.
     */
    inner class InspectionCenterListFragmentVH(view: View) : BaseNetworkViewHolder(view), InspectionCenterListAdapter.InspectionCenterListAdapterListener {

        /**
         * Assigned either by onMapReady or by the deferred callback in updateMarkersOnMap; every
         * read first checks isInitialized.
         */
        lateinit var mMap: GoogleMap
        /**
         * The !! makes construction throw if the layout lacks any of these ids.
         */
        private val recyclerView: RecyclerView = view.findViewById(R.id.inspectionCenterRecyclerView)!!
        private val progressView: View = view.findViewById(R.id.progressBar)!!
        private val changeLocation: TextView = view.findViewById(R.id.change_location)!!
        val selectedCity: TextView = view.findViewById(R.id.selected_city)!!
        private val toolbarView: PelroNixCustomToolbarView = view.findViewById(R.id.toolbarView)!!
        private val errorNoStore: ConstraintLayout = view.findViewById(R.id.errorNoStore)!!
        private val btnPostAdOnline: CardView = errorNoStore.findViewById(R.id.postAdOnlineButton)!!
        private var inspectionCenterList: List<CityWiseCentre>? = null
        private lateinit var adapter: InspectionCenterListAdapter

        private val bottomSheet: View = view.findViewById(R.id.bottom_sheet)!!
        private var mapFragment: SupportMapFragment? = null

        init {
            // The map fragment must be hosted in this layout under this id; getMapAsync later
            // calls the fragment's onMapReady.
            mapFragment = childFragmentManager.findFragmentById(R.id.inspection_center_list_map) as SupportMapFragment
            // The bottom sheet starts out covering half of the screen
            BottomSheetBehavior.from(bottomSheet).peekHeight = Resources.getSystem().displayMetrics.heightPixels / 2
            mapFragment?.getMapAsync(this@InspectionCenterListFragment)

            changeLocation.setOnClickListener {
                trackEvent("book_appointment_tap_change_center")
                navigateToBookingLocation()
            }

            toolbarView.backTapped = {
                onBackPressed()
            }

            toolbarView.crossTapped = {
                trackEvent("book_appointment_tap_close")
                activity?.finish()
            }

            // Tracks the tap with select_from set to booking_city_not_serviceable, then lets the
            // view model decide what follows.
            btnPostAdOnline.setOnClickListener {
                trackSelectedFrom("book_appointment_tap_post_on_olx", "booking_city_not_serviceable")
                viewModel.handleEvent(ViewEvent.PostAdOnline)
            }
        }


        /**
         * Creates the layout manager and adapter only once, so repeated loadData calls keep the
         * same adapter. The lateinit adapter is assigned only here, so updateData must not run
         * before this.
         */
        private fun initRecyclerView() {
            if (recyclerView.layoutManager == null) {
                recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            }
            if (recyclerView.adapter == null) {
                adapter = InspectionCenterListAdapter(this@InspectionCenterListFragmentVH)
                recyclerView.adapter = adapter
            }
        }

        /**
         * When mMap is not set yet, the markers are drawn once the map callback delivers it.
         */
        private fun updateMarkersOnMap(centres: List<Centre>?) {
            // While the map is not ready, asks for it and calls itself again once it arrives; on
            // that second call mMap is set and the markers are drawn.
            if (!::mMap.isInitialized) {
                mapFragment?.getMapAsync { map ->
                    mMap = map
                    updateMarkersOnMap(centres)
                }
                return
            }
            // A null or empty list draws nothing and leaves the camera where it is. Markers are
            // added on top of any already on the map, since the map is not cleared here.
            if (!centres.isNullOrEmpty()) {
                for (item in centres) {
                    AutoPostingUtils.createMarker(context, mMap, item, R.drawable.ic_pin_car_black)
                }

                // The camera centres on the first centre at zoom 11, not on a fit of all markers.
                val currentLocation =
                    LatLng(centres[0].lat, centres[0].lng)
                mMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        currentLocation,
                        11f
                    )
                )
            }
        }

        /**
         * Clears markers, destroys the map fragment and drops the reference, so later calls
         * through mapFragment? do nothing.
         */
        fun destroyMapView() {
            if (::mMap.isInitialized) {
                mMap.clear()
            }
            mapFragment?.onDestroy()
            mapFragment = null
        }

        /**
         * Called from loadData, which shows the button only when the view model has no ad id.
         */
        fun handlePostOnlineCtaVisibility(isVisible: Boolean) {
            btnPostAdOnline.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        /**
         * Only the first CityWiseCentre is shown: with two cities returned, only index 0 reaches
         * the adapter and the map. A null or empty list tracks city_not_serviceable and shows the
         * no-store view.
         */
        fun loadData(inspectionCenterList: List<CityWiseCentre>?) {
            this.inspectionCenterList = inspectionCenterList
            if (!inspectionCenterList.isNullOrEmpty()) {
                showErrorNoStoreView(false)
                initRecyclerView()
                updateData(inspectionCenterList[0])

            } else {
                trackEvent("book_appointment_city_not_serviceable")
                showErrorNoStoreView(true)
                handlePostOnlineCtaVisibility(viewModel.getAdId().isNullOrEmpty())
            }
        }

        /**
         * A list tap is tracked with select_from "list" and then passed to the view model as
         * InspectionCenterClicked.
         */
        override fun onInspectionCenterListItemClick(position: Int, selectedInspectionCenter: Centre) {
            trackEventWithParams(
                "book_appointment_center_selection_complete",
                mapOf("place_selected_id" to selectedInspectionCenter.id, "select_from" to "list")
            )
            viewModel.handleEvent(ViewEvent.InspectionCenterClicked(selectedInspectionCenter))
        }

        /**
         * Retries with the ids stored in onViewReady and the fixed "INSPECTION" type, the same
         * request as the first fetch.
         */
        override fun onRetryFailedRequest() {
            trackEvent("book_appointment_tap_retry")

            viewModel.handleEvent(
                ViewEvent.FetchInspectionCenterList(
                    cityId,
                    categoryId,
                    subCategoryId,
                    "INSPECTION"
                )
            )
        }

        fun showErrorNoStoreView(show: Boolean) {
            errorNoStore.visibility = if (show) View.VISIBLE else View.GONE
        }

        fun showLoadingView(isVisible: Boolean) {
            progressView.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        /**
         * Needs initRecyclerView to have run first, because it uses the lateinit adapter.
         */
        fun updateData(centreList: CityWiseCentre) {
            adapter.setCityCentres(centreList)
            updateMarkersOnMap(centreList.centres)
        }
    }

    /**
     * Built through the injected factory, so onAttach injection must happen before the first call.
     */
    override fun getViewModel(): InspectionCenterListViewModel =
        ViewModelProvider(this, viewModelFactory).get(InspectionCenterListViewModel::class.java)

    override fun getScreenName(): String = "booking_center_list"

    override fun getLayoutId(): Int = R.layout.autos_posting_inspection_center_list_main

    override fun createViewHolder(
        containerView: View
    ): InspectionCenterListFragmentVH {
        return InspectionCenterListFragmentVH(containerView)
    }

    /**
     * InFlight shows the spinner; Fetched hides it, loads the data and clears the error; Error
     * hides it and binds the error type. Any other status changes nothing, and no branch acts
     * while viewHolder is null.
     */
    override fun renderState(viewState: ViewState) {

        when (val fetchState = viewState.fetchStatus) {
            FetchStatus.InFlight -> {
                viewHolder?.let {
                    showLoading(true)
                }
            }
            FetchStatus.Fetched -> {
                viewHolder?.let {
                    showLoading(false)
                    showInspectionCenters(viewState.data)
                    it.bindViewError(null)
                }
            }
            is FetchStatus.Error -> {
                viewHolder?.let {
                    showLoading(false)
                    // showInspectionCenters ignores null, so the list on screen stays as it was
                    // while the error is bound.
                    showInspectionCenters(null)
                    it.bindViewError(fetchState.errorType)
                }
            }
            else -> {}
        }
    }

    /**
     * Turns one-off effects from the view model into navigation, a dialog or leaving for the
     * sell-later flow.
     */
    override fun handleEffect(viewEffect: ViewEffect) {
        when (viewEffect) {
            is ViewEffect.NavigateToCenterDetail ->
                navigateToInspectionCenterDetail()
            is ViewEffect.ShowSellLaterConfirmationDialog -> {
                // Confirming sends OnEnterSellLaterFlowConfirmed and then a tracking event;
                // cancelling sends only a tracking event.
                PelroNixDialogUtility.showConfirmationDialog(
                    requireContext(), resources.getString(R.string.dialog_post_ad_online_title),
                    resources.getString(R.string.dialog_post_ad_online_message),
                    resources.getString(R.string.ok),
                    resources.getString(R.string.cancel),
                    onPositiveButtonClicked = View.OnClickListener {
                        viewModel.handleEvent(ViewEvent.OnEnterSellLaterFlowConfirmed)
                        viewModel.handleEvent(ViewEvent.TrackEvent(name = "book_appointment_tap_confirm_sell_later", getTrackingParams()))
                    }, onNegativeButtonClicked = View.OnClickListener {
                        viewModel.handleEvent(ViewEvent.TrackEvent(name = "book_appointment_tap_cancel_sell_later", getTrackingParams()))
                    }
                )
            }
            is ViewEffect.NavigateToSellLaterFlow -> {
                navigateToSellLaterFlow(viewEffect.carDetailsFromDraft)
            }
        }
    }

    /**
     * Copies the draft into a HashMap and serialises it to JSON with Gson, then hands the intent's
     * extras to the navigator. The extras bundle is non-null here because putExtra creates it.
     */
    private fun navigateToSellLaterFlow(carDetailsFromDraft: Map<String, CarAttributeValue?>) {
        val apiModelClone = HashMap<String, CarAttributeValue?>()
        carDetailsFromDraft.forEach { (key, value) ->
            apiModelClone[key] = value
        }

        val newJsonInObject = Gson().toJson(apiModelClone)
        val intent = Intent().apply {
            putExtra("booking_draft_fields", newJsonInObject)
            putExtra("nextPostingStep", true)
            putExtra("category_id", viewModel.getCategoryId())
            putExtra("ad_index_id", viewModel.getAdIndexId())
            putExtra("nav_action", "attributes")
        }
        autoPostingNavigation.openScreenWithArguments(requireContext(), intent.extras!!)
    }

    /**
     * A null list is skipped, so loadData runs only with a real list, which may still be empty.
     */
    private fun showInspectionCenters(inspectionCenterList: List<CityWiseCentre>?) {
        viewHolder?.let { vh ->
            inspectionCenterList?.let {
                vh.loadData(it)
            }
        }
    }

    /**
     * Reads the ids and city label from the view model and starts the first fetch; the fetch is
     * sent only while a view holder exists.
     */
    override fun onViewReady() {
        trackEvent("book_appointment_page_open")
        cityId = viewModel.getCmcCityId()
        categoryId = viewModel.getLatitude()
        subCategoryId = viewModel.getLongitude()
        viewModel.getLocationDisplayName()

        viewHolder?.let {
            it.selectedCity.text = viewModel.getLocationDisplayName()
            viewModel.handleEvent(ViewEvent.FetchInspectionCenterList(cityId, categoryId, subCategoryId, "INSPECTION"))
        }
    }

    /**
     * Injection runs here, before onViewReady or any other use of viewModel, because getViewModel
     * needs viewModelFactory.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        getFeatureComponent().inject(this)
        if (arguments != null) {
            args = InspectionCenterListFragmentArgs.fromBundle(requireArguments())
        }
    }

    /**
     * Each marker's tag is expected to be a Centre. Returning true consumes the click, so the map
     * skips its default camera move and info window.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        viewHolder?.let {
            it.mMap = googleMap
            it.mMap.setOnMarkerClickListener { marker ->
                viewModel.handleEvent(ViewEvent.InspectionCenterClicked(marker.tag as Centre))
                trackEventWithParams(
                    "book_appointment_center_selection_complete",
                    mapOf("place_selected_id" to (marker.tag as Centre).id, "select_from" to "map")
                )
                true
            }
        }
    }

    override fun getFlowType(): String =
        viewModel.getFlowType()

    /**
     * An ad id means the screen was reached as "deeplink"; otherwise the source comes from the
     * navigation args, or "Unknown" when there are none.
     */
    override fun getOrigin(): String {
        return when {
            viewModel.hasAdId() -> {
                "deeplink"
            }
            else -> {
                args?.source ?: "Unknown"
            }
        }
    }

    override fun getBookingId(): String = viewModel.getBookingId()

    override fun getBookingIndexId(): String = viewModel.getBookingIndexId()

    override fun onBackPressed() {
        trackEvent("book_appointment_tap_back")
        super.onBackPressed()
    }

    /**
     * Runs before super so the map is torn down while the view holder is still available.
     */
    override fun onDestroyView() {
        viewHolder?.destroyMapView()
        super.onDestroyView()
    }

    /**
     * Repeats the last fetch with the same stored ids after the network comes back.
     */
    override fun onConnectionRestored() {
        viewModel.handleEvent(ViewEvent.FetchInspectionCenterList(cityId, categoryId, subCategoryId, "INSPECTION"))
    }

    /**
     * Origin and flow type are passed on so the next screen tracks with the same values.
     */
    private fun navigateToInspectionCenterDetail() {
        navigate(
            InspectionCenterListFragmentDirections.actionInspectionCenterListFragmentToInspectionCenterDetailFragment(getOrigin(), getFlowType())
        )
    }

    private fun navigateToBookingLocation() {
        navigate(
            InspectionCenterListFragmentDirections.actionInspectionCenterListFragmentToBookingLocationFragment(getOrigin(), getFlowType())
        )
    }

    private fun showLoading(isVisible: Boolean) {
        viewHolder?.showLoadingView(isVisible)
    }

    /**
     * Sends only the fragment's base tracking params.
     */
    fun trackEvent(eventName: String) {
        viewModel.handleEvent(ViewEvent.TrackEvent(name = eventName, params = getTrackingParams()))
    }

    /**
     * Wraps a single select_from value into the params map.
     */
    fun trackSelectedFrom(eventName: String, selectedFrom: String) {
        val params = HashMap<String, Any>()
        params["select_from"] = selectedFrom
        trackEventWithParams(eventName, params)
    }

    /**
     * Passes the given params through addTrackingParams before sending, unlike trackEvent, which
     * sends getTrackingParams alone.
     */
    private fun trackEventWithParams(eventName: String, params: Map<String, Any>) {
        viewModel.handleEvent(ViewEvent.TrackEvent(name = eventName, params = addTrackingParams(params)))
    }
}
