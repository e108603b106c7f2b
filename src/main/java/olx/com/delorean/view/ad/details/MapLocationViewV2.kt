/*
 * Shows an ad's location on a fixed map with a shaded circle, along with location text and contact
 * buttons, and opens a full map screen on tap. The host must pass lifecycle events through
 * initMapView, resumeMap, pauseMap, saveMapState, handleLowMemory and destroyMap, which act on the
 * inner map view from the inflated layout. initMapView asks for the map asynchronously, and
 * onMapReady stores it and runs configureMap, which draws the ad location. setData must run before
 * the map is ready and before any tap, because both paths read adItem.
 */
package olx.com.delorean.view.ad.details

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import app.mapper.AdLocationMapper
import app.services.ServiceLocator
import olx.com.delorean.activities.LocationMapActivity
import olx.com.delorean.data.parcelables.MapParcelable
import olx.com.delorean.view.IconButton

class MapLocationViewV2(context: Context, attrs: AttributeSet?, defStyle: Int) :
    MapView(context, attrs, defStyle),
    OnMapReadyCallback,
    GoogleMap.OnMapClickListener {

    /**
     * Set only in onMapReady, and configureMap and showAdLocation depend on it.
     */
    private lateinit var googleMap: GoogleMap
    private lateinit var adItem: AdItem

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    init {
        // Inflates the layout that holds the inner map view and the buttons, so every findViewById
        // call below depends on its ids.
        inflate(context, R.layout.view_adpv_map_location_view, this)
    }

    private fun configureMap() {
        // Gestures are off so the map stays fixed on the ad, but taps still reach onMapClick.
        googleMap.uiSettings.setAllGesturesEnabled(false)
        googleMap.setOnMapClickListener(this)
        showAdLocation()
    }

    private fun showAdLocation() {
        val latitude = LatLng(adItem.mapLat, adItem.mapLon)
        // Camera zoom comes from the ad's own mapZoom, converted to the float the Maps API takes.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latitude, adItem.mapZoom.toFloat()))
        // The circle is centred on the ad point, with a radius in metres read from resources. The
        // fill uses the stroke colour at alpha 138 of 255, so it is translucent.
        googleMap.addCircle(
            CircleOptions()
                .center(latitude)
                .radius(resources.getInteger(R.integer.adpv_map_radious_posting).toDouble())
                .strokeWidth(context.resources.getDimension(R.dimen.adpv_map_view_radius))
                .strokeColor(ContextCompat.getColor(context, R.color.adpv_google_map_radius))
                .fillColor(ColorUtils.setAlphaComponent(ContextCompat.getColor(context, R.color.adpv_google_map_radius), 138))
        )
    }

    fun initMapView(savedInstanceState: Bundle?) {
        // onCreate must reach the inner map before getMapAsync, which then calls back onMapReady
        // on this view.
        findViewById<MapView>(R.id.mapView)!!.onCreate(savedInstanceState)
        findViewById<MapView>(R.id.mapView)!!.getMapAsync(this)
    }

    fun handleLowMemory() {
        findViewById<MapView>(R.id.mapView)!!.onLowMemory()
    }

    fun pauseMap() {
        findViewById<MapView>(R.id.mapView)!!.onPause()
    }

    fun resumeMap() {
        findViewById<MapView>(R.id.mapView)!!.onResume()
    }

    val chatButton: View
        get() = findViewById<View>(R.id.view_chat_button)!!

    val makeOfferButton: View
        get() = findViewById<View>(R.id.view_make_offer_button)!!

    val phoneActionButton: View
        get() = findViewById<View>(R.id.view_phone_action_button)!!

    val smsButton: View
        get() = findViewById<View>(R.id.view_sms_button)!!

    /**
     * Records the tap, maps the ad to a MapParcelable and opens LocationMapActivity. The context
     * must be an Activity or the cast throws.
     */
    override fun onMapClick(latLng: LatLng?) {
        val trackingService = ServiceLocator.trackingService.value
        trackingService.itemTapMap(adItem)
        val mapParcelableMapper = AdLocationMapper()
        val mapParcelable: MapParcelable = mapParcelableMapper.map(adItem)
        LocationMapActivity.startLocationMap(context as Activity, mapParcelable, 9988)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        configureMap()
    }

    /**
     * Like the other visibility setters, true shows the button and false uses GONE, so a hidden
     * button takes no layout space.
     */
    fun setChatButtonVisibility(isEnabled: Boolean) {
        if (isEnabled) {
            findViewById<IconButton>(R.id.view_chat_button)!!.visibility = View.VISIBLE
        } else {
            findViewById<IconButton>(R.id.view_chat_button)!!.visibility = View.GONE
        }
    }

    fun setCustomCTAViewVisibility(isEnabled: Boolean) {
        if (isEnabled) {
            findViewById<View>(R.id.custom_cta_location_view)!!.visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.custom_cta_location_view)!!.visibility = View.GONE
        }

    }

    /**
     * Stores the ad for the map and the tap handler, and shows its location text, or empty text
     * when that is null.
     */
    fun setData(ad: AdItem) {
        this.adItem = ad
        findViewById<TextView>(R.id.tvLocation)!!.setText(ad.locationString.orEmpty())
    }

    fun setMakeOfferButtonVisibility(isEnabled: Boolean) {
        if (isEnabled) {
            findViewById<IconButton>(R.id.view_make_offer_button)!!.visibility = View.VISIBLE
        } else {
            findViewById<IconButton>(R.id.view_make_offer_button)!!.visibility = View.GONE
        }

    }

    fun setPhoneActionButtonVisibility(isEnabled: Boolean) {
        if (isEnabled) {
            findViewById<IconButton>(R.id.view_phone_action_button)!!.visibility = View.VISIBLE
        } else {
            findViewById<IconButton>(R.id.view_phone_action_button)!!.visibility = View.GONE
        }

    }

    fun setSmsButtonVisibility(isEnabled: Boolean) {
        if (isEnabled) {
            findViewById<IconButton>(R.id.view_sms_button)!!.visibility = View.VISIBLE
        } else {
            findViewById<IconButton>(R.id.view_sms_button)!!.visibility = View.GONE
        }

    }

    /**
     * Passes state saving to the inner map, so the host can hand the same bundle back to
     * initMapView.
     */
    fun saveMapState(bundle: Bundle?) {
        findViewById<MapView>(R.id.mapView)!!.onSaveInstanceState(bundle)
    }

    fun destroyMap() {
        findViewById<MapView>(R.id.mapView)!!.onDestroy()
    }
}
