/*
 * Shows a Google map with a center pin so the user can pick a location by dragging the map,
 * searching for a place, or using the device position, and sends the choice back to the calling
 * activity. onCreate reads the arguments, which set the zoom, the titles and an optional start
 * coordinate. initializeViews then connects the presenter, checks location permission and asks for
 * the map asynchronously. When a drag ends, the camera target goes to the presenter, which answers
 * through setLocationInfo; the answer is stored in selectedPlace and submitted when Next is
 * pressed. The two search screens return through onActivityResult under request codes 4524 and
 * 4520.
 */
package olx.com.delorean.view.posting

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.navigation.intents.NavigationIntents
import app.places.PlaceDetailByIdDisplayData
import app.ui.dialog.CustomAlertDialog
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.location.entity.Location
import com.syletia.panamera.domain.buyers.location.usecase.LocationService
import com.syletia.panamera.domain.seller.posting.presentation_contract.MapsLocationPickerContract
import com.syletia.panamera.domain.seller.posting.presentation_impl.MapLocationPickerPresenter
import javax.inject.Inject
import olx.com.delorean.application.DeloreanApplication
import olx.com.delorean.data.Location.MapLocationPickerBundle
import olx.com.delorean.data.Location.PlacesAutoCompleteBundle
import olx.com.delorean.domain.repository.MapLocationPickerTrackingHelper
import olx.com.delorean.helpers.AppPreferences
import olx.com.delorean.helpers.DialogHelper
import olx.com.delorean.utils.LocationUtils
import olx.com.delorean.view.MapSearchView
import olx.com.delorean.view.base.BaseFragment

/**
 * The presenter calls back into this fragment through the IView methods, and the map and
 * MapSearchView report touches and camera events through the other interfaces.
 */
class MapLocationPickerFragment : BaseFragment(), MapsLocationPickerContract.IView, OnMapReadyCallback,
    TouchSupportMapFragment.TouchSupportListener, MapSearchView.InteractionListener, GoogleMap.OnCameraIdleListener {

    @Inject
    lateinit var presenter: MapLocationPickerPresenter

    @Inject
    lateinit var analytics: Gson

    @Inject
    lateinit var trackingHelpers: MutableMap<String, MapLocationPickerTrackingHelper>

    private lateinit var mapFragment: TouchSupportMapFragment

    /**
     * Set while the enable-location dialog is open; onResume uses it to retry once location
     * services are on.
     */
    private var waitingForPermission = false

    /**
     * Stays null until onMapReady, so any camera move asked for before then is dropped.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Set when a drag ends, so the pin bounce waits for onCameraIdle instead of playing while the
     * camera is still moving.
     */
    private var pendingPinAnimation = false

    /**
     * The flag is cleared first, so the bounce plays at most once per drag and later idle events
     * from centerMap do not replay it.
     */
    override fun onCameraIdle() {
        if (pendingPinAnimation) {
            pendingPinAnimation = false
            animatePin()
        }
    }

    private var bundle: MapLocationPickerBundle? = null

    private lateinit var originSource: String

    private var latitude: Double? = null
    private var longitude: Double? = null
    /**
     * Holds the chosen place, filled either from the geocoded map center or from an autocomplete
     * pick; submitSelectedLocation reads it.
     */
    private var selectedPlace = PlaceDetailByIdDisplayData()
    private var zoomLevel = 14
    private var screenTitle = ""
    private var showSphereSearch = true
    private var searchScreenTitle = ""

    /**
     * The argument coordinates take priority only on the first current-location update.
     */
    private var firstLocationUpdate = true


    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so presenter is set before onCreate and
        // initializeViews run.
        getNetComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each value has a default for a missing bundle or field; with no arguments the zoom is 14
        // and the title is Select_Location.
        bundle = arguments?.getParcelable("extra_data")
        zoomLevel = bundle?.cameraZoomLevel ?: 14
        screenTitle = bundle?.mapScreenHeader ?: getString(R.string.Select_Location)
        showSphereSearch = bundle?.shouldshowSphereSearch ?: true
        originSource = bundle?.source ?: ""
        searchScreenTitle = bundle?.searchScreenHeader ?: getString(R.string.Location)
        // Null coordinates make the map start at the device location instead.
        latitude = bundle?.latitude
        longitude = bundle?.longitude
    }

    override fun getLayout() = R.layout.fragment_map_location_picker

    override fun initializeViews() {
        // These are set first because the permission check below can lead to
        // presenter.fetchCurrentLocation, whose reply comes back through this view.
        presenter.view = this
        presenter.setOriginSource(originSource)
        presenter.countryCode = AppPreferences.getCountryIso()
        requireView().findViewById<MapSearchView>(R.id.mapSearchView)!!.setMapSearchViewInteractionListener(this)
        startLocationServiceWithPermissionCheck()

        val navView = getNavigationActivity().toolbar
        navView.title = screenTitle
        if (showSphereSearch) {
            requireView().findViewById<TextView>(R.id.tvSphereSelection)!!.visibility = View.VISIBLE
        }
        // Until onMapReady runs, centerMap has no map to move.
        setupMap()

        requireView().findViewById<TextView>(R.id.tvSphereSelection)!!.setOnClickListener {
            launchLocationSearch()
        }
        requireView().findViewById<Button>(R.id.nextButton)!!.setOnClickListener {
            submitSelectedLocation()
        }
    }


    override fun onInputClicked() {
        // Passes an empty country code when the presenter has none; the chosen place comes back
        // under request code 4524.
        val intent = PlacesAutoCompleteActivity.createIntent(
            DeloreanApplication.getInstance(),
            PlacesAutoCompleteBundle(
                presenter.getCountryCode() ?: "",
                searchScreenTitle,
                originSource
            )
        )
        startActivityForResult(intent, 4524)
    }

    override fun onSearchIconClicked() {
        // Centers on the presenter's last known location only if it has one; when that is null,
        // nothing else happens.
        startLocationServiceWithPermissionCheck()
        val currentLocation = presenter.getCurrentLocation()
        if (currentLocation != null) {
            centerMap(
                LatLng(
                    currentLocation.latitude,
                    currentLocation.longitude
                )
            )
            fetchLocationForSearchView(
                LatLng(
                    currentLocation.latitude,
                    currentLocation.longitude
                )
            )
        }
    }

    override fun onActionDown() {
        // While the user drags, Next is disabled and the spinner shows until setLocationInfo or
        // showGeoCoderException ends the lookup.
        requireView().findViewById<Button>(R.id.nextButton)!!.isEnabled = false
        requireView().findViewById<View>(R.id.llLoading)!!.visibility = View.VISIBLE
    }

    override fun onActionUp() {
        // The old name is cleared and the map-center coordinates are sent for lookup; nothing is
        // sent if the map is not ready yet.
        requireView().findViewById<MapSearchView>(R.id.mapSearchView)!!.clearLocationName()
        googleMap?.cameraPosition?.target?.let { fetchLocationForSearchView(it) }
        pendingPinAnimation = true
    }

    /**
     * The presenter calls this after Next; the location arrives already serialized and goes back
     * under the extra "location".
     */
    override fun createResultIntentAndFinish(userLocationString: String) {
        val data = Intent().putExtra("location", userLocationString)
        navigationActivity?.setResult(Activity.RESULT_OK, data)
        navigationActivity?.finish()
    }

    override fun setLocationInfo(
        name: String,
        latLong: Location,
        countryCode: String,
        locationSource: LocationService,
        countryName: String
    ) {
        // Uses view?. rather than requireView, so a reply that arrives after the view is destroyed
        // is ignored instead of throwing.
        view?.findViewById<MapSearchView>(R.id.mapSearchView)?.setLocationName(name)
        storeLocationDetails(latLong, name, countryCode, locationSource, countryName)
        view?.findViewById<Button>(R.id.nextButton)?.isEnabled = true
        view?.findViewById<View>(R.id.llLoading)?.visibility = View.GONE
    }

    override fun showPlaceNotFoundErrorDialog() {
        val builder = CustomAlertDialog.AlertBuilder(context)
        builder.setIcon(R.drawable.ic_enable_location)
        builder.setTitle(getString(R.string.location_not_accepted))
        builder.setMessage(getString(R.string.Kindly_change_your_location_to_proceed))
        builder.setTitleGravity(Gravity.CENTER)
        builder.setMessageGravity(Gravity.CENTER)
        builder.setPositiveText(getString(R.string.ok))
        builder.createAndShow()
    }

    override fun showGeoCoderException() {
        // Next stays disabled, so the unresolved center cannot be submitted.
        requireView().findViewById<Button>(R.id.nextButton)!!.isEnabled = false
        requireView().findViewById<View>(R.id.llLoading)!!.visibility = View.GONE
        Toast.makeText(
            context!!, getString(
                R.string.something_went_wrong
            ) + " please select from list instead", Toast.LENGTH_LONG
        ).show()
    }

    override fun onMapReady(map: GoogleMap) {
        this.googleMap = map
        // Once registered, onCameraIdle fires after every camera move, including the centerMap
        // animations.
        this.googleMap?.setOnCameraIdleListener(this)
    }

    override fun updateCurrentLocation(location: Location) {
        // With argument coordinates of 24.86, 67.01, the first update centers there, and every
        // later update follows the device location.
        if (latitude != null && longitude != null && firstLocationUpdate) {
            centerMap(LatLng(latitude ?: 0.0, longitude ?: 0.0))
            firstLocationUpdate = false
        } else {
            centerMap(LatLng(location.latitude, location.longitude))
        }
    }

    private fun setupMap() {
        presenter.screenLaunched()
        // The cast expects the layout's map fragment to be a TouchSupportMapFragment, which
        // supplies the down and up touch callbacks.
        mapFragment = childFragmentManager.findFragmentById(R.id.map) as TouchSupportMapFragment
        mapFragment.getMapAsync(this)
        mapFragment.setTouchListener(this)
    }

    private fun fetchLocationForSearchView(cameraPositionTarget: LatLng) {
        presenter.fetchLocationForSearchView(cameraPositionTarget.latitude, cameraPositionTarget.longitude)
    }

    private fun storeLocationDetails(
        latLong: Location?,
        name: String?,
        countryCode: String?,
        locationSource: LocationService?,
        countryName: String?
    ) {
        selectedPlace.name = name ?: ""
        selectedPlace.latitude = latLong?.latitude ?: 0.0
        selectedPlace.longitude = latLong?.longitude ?: 0.0
        selectedPlace.address = countryCode ?: ""
        selectedPlace.location = locationSource
        selectedPlace.placeId = countryName ?: ""
    }

    private fun submitSelectedLocation() {
        val errorMessage = getString(R.string.Kindly_change_your_location_to_proceed)
        // "map" is passed as the selection source, and a null address is sent as an empty string.
        presenter.nextButtonClicked(
            selectedPlace.name,
            selectedPlace.latitude,
            selectedPlace.longitude,
            "map",
            selectedPlace.location,
            selectedPlace.isLocal,
            selectedPlace.placeId,
            errorMessage,
            selectedPlace.address ?: ""
        )
    }

    private fun updateSelectedPlaceUi() {
        requireView().findViewById<MapSearchView>(R.id.mapSearchView)!!.clearLocationName()
        // The pick is shown by clearing the name, centering and then setting the new name;
        // centerMap does not set pendingPinAnimation, so no bounce follows.
        centerMap(LatLng(selectedPlace.latitude, selectedPlace.longitude))
        requireView().findViewById<MapSearchView>(R.id.mapSearchView)!!.setLocationName(selectedPlace.name)
    }

    private fun launchLocationSearch() {
        // Whatever this screen returns under 4520 is passed straight back to the caller.
        startActivityForResult(NavigationIntents.locationFilterIntent(originSource), 4520)
    }

    private fun animatePin() {
        // Skipped when the fragment is detached, the activity is finishing or the pin is hidden,
        // because loading the animation needs a live activity.
        activity?.let {
            view?.findViewById<ImageView>(R.id.mapPin)?.let { pin ->
                if (!it.isFinishing && pin.visibility == View.VISIBLE) {
                    val anim = AnimationUtils.loadAnimation(it, R.anim.animation_map_pin)
                    pin.startAnimation(anim)
                }
            }
        }

    }

    private fun centerMap(latLong: LatLng) {
        // Every recenter also resets the zoom to zoomLevel, which is 14 by default.
        val update = CameraUpdateFactory.newLatLngZoom(latLong, zoomLevel.toFloat())
        googleMap?.animateCamera(update)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                4524 -> {
                    // The autocomplete pick replaces selectedPlace; address and placeId are
                    // blanked and the source becomes PlacesAPI, so nothing from an earlier map
                    // lookup remains.
                    data?.getParcelableExtra<PlaceDetailByIdDisplayData>("places_data")?.let {
                        selectedPlace.name = it.name
                        selectedPlace.latitude = it.latitude
                        selectedPlace.longitude = it.longitude
                        selectedPlace.address = ""
                        selectedPlace.location = LocationService.PlacesAPI()
                        selectedPlace.isLocal = it.isLocal
                        selectedPlace.placeId = ""
                        updateSelectedPlaceUi()
                        // Next is enabled right away because no geocoder lookup runs for this
                        // pick.
                        requireView().findViewById<Button>(R.id.nextButton)!!.isEnabled = true
                    }
                }
                4520 -> {
                    // The location filter's data is forwarded unchanged and the host activity
                    // closes without going through Next.
                    activity?.setResult(Activity.RESULT_OK, data)
                    activity?.finish()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This call resolves to the two-argument extension in MapLocationPickerPermissionHelper,
        // not back to this override.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    fun startLocationService() {
        // The flag is raised before the dialog, and both the accept runnable and the negative
        // button clear it.
        waitingForPermission = true
        DialogHelper.requestLocationEnabled(
            context,
            Runnable {
                waitingForPermission = false
                requestCurrentLocation()
            },
            DialogInterface.OnClickListener { _: DialogInterface?, _: Int ->
                waitingForPermission = false
            })
    }

    private fun requestCurrentLocation() {
        presenter.fetchCurrentLocation()
    }

    override fun onResume() {
        super.onResume()
        // On return from system settings, if location is now on and a request was still pending,
        // the location flow starts again.
        if (context != null && LocationUtils.isLocationEnabled(context) && waitingForPermission) {
            startLocationService()
            waitingForPermission = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The map is cleared and the presenter released only when the fragment itself is
        // destroyed, not when just its view is.
        googleMap?.clear()
        presenter.onDestroy()
    }

    companion object {
        /**
         * Callers should pass a Bundle with a MapLocationPickerBundle under "extra_data", which
         * onCreate reads.
         */
        fun create(extras: Bundle): MapLocationPickerFragment {
            val fragment = MapLocationPickerFragment()
            fragment.arguments = extras
            return fragment
        }
    }
}
