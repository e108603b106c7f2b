/*
 * Shows a screen where the user picks a booking location, either a city from a list or their
 * current GPS position, and reports the choice to two view models. The fragment sends view events
 * to a city-list view model and a current-location view model, then renders the states and effects
 * they push back through LiveData observers. LocationFragmentVH owns the RecyclerView and the
 * adapter wrapper and turns item clicks into new events. The view models must be created and
 * observed before any event is sent, since both senders use lateinit fields. Location permission
 * and location-service prompts go through dialogs, with the permission result feeding back into
 * the current-location flow.
 */
package olx.com.autosposting.presentation.booking.view

import olx.com.pelronix.presentation.booking.view.BookingLocationBaseFragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.MapViewModelFactory
import javax.inject.Inject
import olx.com.autosposting.R
import olx.com.autosposting.domain.data.booking.entities.CMCCity
import olx.com.pelronix.domain.data.booking.entities.CurrentLocationCity
import olx.com.pelronix.domain.data.common.IGenericEntity
import olx.com.autosposting.presentation.booking.adapter.location.LocationScreenAdapterWrapper
import olx.com.autosposting.presentation.booking.viewmodel.CityListViewModel
import olx.com.autosposting.presentation.booking.viewmodel.CurrentLocationViewModel
import olx.com.autosposting.presentation.booking.viewmodel.LocationViewModel
import olx.com.pelronix.presentation.booking.viewmodel.intents.LocationScreenIntent.CityListUIIntent
import olx.com.pelronix.presentation.booking.viewmodel.intents.LocationScreenIntent.CurrentLocationUIIntent
import olx.com.autosposting.presentation.booking.viewmodel.valueobjects.LocationStatus
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus
import olx.com.autosposting.utility.PelroNixDialogUtility

/**
 * Fragment whose view holder type is LocationFragmentVH, so the base class's viewHolder property
 * exposes the list-binding methods below.
 */
class BookingLocationFragment : BookingLocationBaseFragment<BookingLocationFragment.LocationFragmentVH>() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    /**
     * Assigned in initSubViewModels; sendCurrentLocationEvent and onCurrentLocationSelected throw
     * if called before that.
     */
    private lateinit var currentLocationViewModel: CurrentLocationViewModel
    private lateinit var cityListViewModel: CityListViewModel

    override fun getLayoutId() = R.layout.autos_posting_location_screen

    /**
     * Sub view models are initialised first because both load events below go through the lateinit
     * fields.
     */
    override fun initializeViews() {
        initSubViewModels()
        sendCityListEvent(CityListUIIntent.ViewEvent.LoadCityList)
        sendCurrentLocationEvent(CurrentLocationUIIntent.ViewEvent.LoadCurrentLocation)
    }

    /**
     * Reissues the city list load request whenever the base class calls this.
     */
    override fun buildTrackingParams() {
        sendCityListEvent(CityListUIIntent.ViewEvent.LoadCityList)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before the view exists, so viewModelFactory is injected before
        // initSubViewModels reads it.
        getFeatureComponent().inject(this)
    }

    override fun createViewHolder(containerView: View) = LocationFragmentVH(containerView)

    /**
     * Built by createViewHolder; it calls requireContext and viewLifecycleOwner, so it must be
     * created while the fragment is attached and has a view.
     */
    inner class LocationFragmentVH(view: View) : LocationBaseFragmentVH(view) {
        // The non-null assertion makes construction throw if the layout lacks locationListView.
        private val recyclerView: RecyclerView = view.findViewById(R.id.locationListView)!!
        private val mergeAdapterWrapper: LocationScreenAdapterWrapper = LocationScreenAdapterWrapper()
        // One concatenated adapter shows the header, the current-location row and the city rows in
        // a single vertical list.
        private val locationListAdapter = mergeAdapterWrapper.getConcatAdapter()

        init {
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            recyclerView.adapter = locationListAdapter
            // Clicks are observed with the view lifecycle, so the observer is dropped when the
            // view is destroyed.
            mergeAdapterWrapper.getClickEvents().observe(
                viewLifecycleOwner,
                Observer { event ->
                    when (event) {
                        LocationScreenAdapterWrapper.ItemClickEvent.OnCurrentLocationClicked ->
                            sendCurrentLocationEvent(CurrentLocationUIIntent.ViewEvent.CurrentLocationClicked)

                        is LocationScreenAdapterWrapper.ItemClickEvent.OnCityListItemClicked -> {
                            sendCityListEvent(CityListUIIntent.ViewEvent.ListItemClicked(event.selectedItem))
                            // Tracking uses the clicked city directly, not the view model's later
                            // selection state.
                            trackEventWithParams("booking_location_complete", buildCityParams(event.selectedItem))
                        }
                    }
                }
            )
        }

        fun bindCurrentLocationSelected(currentLocationCity: CurrentLocationCity?) {
            mergeAdapterWrapper.selectCurrentLocation(currentLocationCity)
        }

        fun bindSelectedLocation(selectedCity: CMCCity?) {
            mergeAdapterWrapper.selectCity(selectedCity)
        }

        fun showList(cityList: List<CMCCity>?) {
            // The header text is set before the rows so the list appears with its title.
            mergeAdapterWrapper.setHeaderTitle(unregisterConnectivityReceiver())
            mergeAdapterWrapper.setCityItems(cityList)
            // Asking for the last selected city only after the items are set lets the resulting
            // ShowListItemSelected effect mark a row that already exists.
            sendCityListEvent(CityListUIIntent.ViewEvent.LoadLastSelectedLocation)
        }

        fun displayCurrentLocation(currentLocation: IGenericEntity) {
            // Callers must pass a CurrentLocationCity; any other IGenericEntity makes this cast
            // throw.
            mergeAdapterWrapper.setCurrentLocation(currentLocation as CurrentLocationCity)
            sendCurrentLocationEvent(CurrentLocationUIIntent.ViewEvent.LoadLastSelectedLocation)
        }
    }

    /**
     * Observers are held as fields so the same instances are registered in initSubViewModels.
     */
    private val currentLocationStateObserver = Observer<CurrentLocationUIIntent.ViewState> { renderCurrentLocationState(it) }

    private val currentLocationEffectObserver = Observer<CurrentLocationUIIntent.ViewEffect> { handleCurrentLocationEffect(it) }

    private val cityListStateObserver = Observer<CityListUIIntent.ViewState> { renderCityListState(it) }

    private val cityListEffectObserver = Observer<CityListUIIntent.ViewEffect> { handleCityListEffect(it) }

    private fun renderCityListState(state: CityListUIIntent.ViewState?) {
        // Nothing is rendered while there is no view holder or the state is null.
        viewHolder?.run {
            state?.run {
                when (fetchStatus) {
                    FetchStatus.InFlight -> {
                        // A new load clears any earlier error before showing the spinner.
                        bindViewError(null)
                        showLoadingView(true)
                    }

                    FetchStatus.Fetched -> {
                        showLoadingView(false)
                        showCityList(data)
                        bindViewError(null)
                    }

                    is FetchStatus.Error -> {
                        showLoadingView(false)
                        // On error the list is still refreshed with null so the header is set and
                        // the last-selected request is sent.
                        showCityList(null)
                        bindViewError(fetchStatus.errorType)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun handleCurrentLocationEffect(effect: CurrentLocationUIIntent.ViewEffect?) {
        effect?.run {
            when (this) {
                is CurrentLocationUIIntent.ViewEffect.ShowCurrentLocationSelected -> onCurrentLocationSelected(this.gpsLocation)
                // While loading, the current-location row shows a placeholder entry whose display
                // name is the fetching-location string; a failed load shows one with the error
                // string instead.
                CurrentLocationUIIntent.ViewEffect.ShowCurrentLocationLoading -> showCurrentLocation(registerConnectivityReceiver())
                CurrentLocationUIIntent.ViewEffect.ShowCurrentLocationLoadFailed -> showCurrentLocation(detectConnectionState())
                CurrentLocationUIIntent.ViewEffect.ShowCurrentLocationUnSelected -> onCurrentLocationSelected(null)
                CurrentLocationUIIntent.ViewEffect.NavigateToCenterList -> navigateBack()
            }
        }
    }

    private fun handleCityListEffect(effect: CityListUIIntent.ViewEffect?) {
        // Effects that arrive without a view holder are dropped, not queued.
        if (viewHolder == null || effect == null) return

        when (effect) {
            is CityListUIIntent.ViewEffect.ShowListItemSelected -> bindSelectedCity(effect.cmcCity)
            CityListUIIntent.ViewEffect.HideListItemSelected -> clearSelectedLocation()
            CityListUIIntent.ViewEffect.NavigateToCenterList -> navigateBack()
        }
    }

    /**
     * The when is the function's value, so the empty else keeps it exhaustive for other
     * LocationStatus cases.
     */
    private fun renderCurrentLocationState(state: CurrentLocationUIIntent.ViewState) =
        when (val status = state.locationStatus) {
            is LocationStatus.CurrentLocationResult -> showCurrentLocation(status.currentLocationCity)
            is LocationStatus.LocationServiceDisabled -> handleLocationServiceDisabled(status.showSelected)
            is LocationStatus.PermissionNotGranted -> handlePermissionNotGranted(status.showSelected)
            else -> {}
        }

    private fun handlePermissionNotGranted(showSelected: Boolean) {
        // The else belongs to the inner if: with showSelected false nothing happens; otherwise a
        // rationale dialog whose OK re-requests the permission is shown, or the permission is
        // requested directly.
        if (showSelected)
            if (hasLocationPermission())
                showPermissionRationale(false)
            else
                requestLocationPermission()
    }

    private fun handleLocationServiceDisabled(showSelected: Boolean) {
        // The dialog only appears when the status marks the row as selected, and its positive
        // button opens the system location settings.
        if (showSelected) {
            PelroNixDialogUtility.showDialog(
                context = requireContext(),
                title = getString(R.string.permissions_dialog_gps_title),
                message = getString(R.string.permissions_dialog_gps_body),
                positiveMsg = getString(R.string.permissions_dialog_gps_settings_short),
                negativeMsg = getString(R.string.cancel),
                positiveBlock = View.OnClickListener { openLocationSettings() }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning from the settings screens opened by this fragment also lands here, so the
        // current location is loaded again.
        sendCurrentLocationEvent(CurrentLocationUIIntent.ViewEvent.LoadCurrentLocation)
    }

    private fun showCurrentLocation(currentLocationCity: CurrentLocationCity?) {
        viewHolder?.run {
            // Because run is inline, this return leaves showCurrentLocation, so a null city leaves
            // the row unchanged.
            if (currentLocationCity == null) return

            displayCurrentLocation(currentLocationCity)
        }
    }

    @Suppress("MagicNumber")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // Must match the request code passed in requestLocationPermission.
            1000 ->
                when {
                    // An empty result array, as Android delivers when the request is interrupted,
                    // fails this check; a grant replays the current-location click.
                    grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED ->
                        sendCurrentLocationEvent(CurrentLocationUIIntent.ViewEvent.CurrentLocationClicked)

                    // A denial where the system would no longer show a rationale leads to a dialog
                    // whose OK opens the app's settings page; a denial that still allows a
                    // rationale does nothing here.
                    !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) -> showPermissionRationale(true)
                }
        }
    }

    private fun showCityList(cityList: List<CMCCity>?) {
        viewHolder?.run {
            showList(cityList)
        }
    }

    private fun clearSelectedLocation() {
        viewHolder?.bindSelectedLocation(null)
    }

    private fun bindSelectedCity(city: CMCCity?) {
        viewHolder?.bindSelectedLocation(city)
    }

    private fun navigateBack() {
        super.onBackPressed()
    }

    private fun onCurrentLocationSelected(gpsLocation: CurrentLocationCity?) {
        viewHolder?.bindCurrentLocationSelected(gpsLocation)
        // The state is read synchronously to decide whether a current-location tracking event is
        // sent.
        val currentState = currentLocationViewModel.currentViewState()
        // Tracking fires only when the status holds a location result, so selecting or clearing in
        // other states only updates the row.
        if (currentState.locationStatus is LocationStatus.CurrentLocationResult) {
            trackEventWithParams("booking_location_complete", buildCurrentLocationParams(currentState.locationStatus.currentLocationCity))
        }
    }

    private fun initSubViewModels() {
        // Both providers use this fragment as owner, so repeated lookups return the same view
        // model instances for its lifetime.
        currentLocationViewModel = ViewModelProvider(this, viewModelFactory).get(CurrentLocationViewModel::class.java)
        cityListViewModel = ViewModelProvider(this, viewModelFactory).get(CityListViewModel::class.java)
        // All four observers use viewLifecycleOwner, so they stop with the view and are added
        // again when the view is recreated.
        currentLocationViewModel.getViewStateLiveData().observe(viewLifecycleOwner, currentLocationStateObserver)
        currentLocationViewModel.effects.observe(viewLifecycleOwner, currentLocationEffectObserver)
        cityListViewModel.getViewStateLiveData().observe(viewLifecycleOwner, cityListStateObserver)
        cityListViewModel.effects.observe(viewLifecycleOwner, cityListEffectObserver)
    }

    @Suppress("MagicNumber")
    private fun requestLocationPermission() =
        requestPermissions(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            1000
        )

    private fun showPermissionRationale(showAppSettings: Boolean) {
        PelroNixDialogUtility.showDialog(
            context = requireContext(),
            title = getString(R.string.location_rationale_title),
            message = getString(R.string.location_rationale_message),
            positiveMsg = getString(R.string.ok),
            negativeMsg = getString(R.string.cancel),
            positiveBlock = View.OnClickListener {
                // True sends the user to app settings after a permanent denial; false asks for the
                // permission again.
                if (showAppSettings)
                    openAppSettings()
                else
                    requestLocationPermission()
            }
        )
    }

    // True when the system asks for a rationale before the location permission is requested again
    private fun hasLocationPermission() =
        ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)

    private fun openAppSettings() =
        with(Intent()) {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // A package URI with this app's package name targets the details page of this app.
            data = Uri.fromParts("package", requireActivity().applicationContext.packageName, null)
            startActivity(this)
        }

    private fun openLocationSettings() = startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))

    /**
     * Returns a placeholder entry labelled with the fetching-location string, shown while the
     * current location loads.
     */
    private fun registerConnectivityReceiver() =
        CurrentLocationCity(displayName = resources.getString(R.string.fetching_location))

    /**
     * Returns the header title used for the location list.
     */
    private fun unregisterConnectivityReceiver() = resources.getString(R.string.location_list_header)

    /**
     * Returns a placeholder entry labelled with the error-fetching-location string, shown when
     * loading the current location fails.
     */
    private fun detectConnectionState() =
        CurrentLocationCity(displayName = resources.getString(R.string.error_fetching_location))

    /**
     * A null city id is sent as an empty string; for example, a city with id null and name Lahore
     * gives location_type tree, place_selected_id empty, chosen_option Lahore.
     */
    private fun buildCityParams(city: CMCCity): MutableMap<String, Any> {
        return mutableMapOf(
            "location_type" to "tree",
            "place_selected_id" to city.id.orEmpty(),
            "chosen_option" to city.displayName
        )
    }

    /**
     * The map always holds only location_type nearme.
     */
    private fun buildCurrentLocationParams(currentLocationCity: CurrentLocationCity?): MutableMap<String, Any> {
        return mutableMapOf("location_type" to "nearme")
    }

    private fun sendCityListEvent(intent: CityListUIIntent.ViewEvent) {
        cityListViewModel.handleEvent(intent)
    }

    /**
     * Resolves the shared LocationViewModel through the same factory; ViewModelProvider returns
     * the same instance on each call for this fragment.
     */
    override fun getViewModel() = ViewModelProvider(this, viewModelFactory).get(LocationViewModel::class.java)

    private fun sendCurrentLocationEvent(intent: CurrentLocationUIIntent.ViewEvent) {
        currentLocationViewModel.handleEvent(intent)
    }
}
