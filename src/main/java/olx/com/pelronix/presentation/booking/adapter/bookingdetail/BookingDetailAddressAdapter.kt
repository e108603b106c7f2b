/*
 * Shows one booking centre as a list item: its name, a two-part address, an optional call icon and
 * a Google map centred on the centre. bindItem hands the Centre to the view holder, which stores
 * it in the adapter-wide selectedCentre and asks the MapView for its GoogleMap. The asynchronous
 * onMapReady then reads that field to place a marker, move the camera and wire map taps. Call-icon
 * and map taps go out through OnAddressActionClickListener, and onViewRecycled blanks the map so a
 * reused holder does not show the old centre.
 */
package olx.com.pelronix.presentation.booking.adapter.bookingdetail

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import app.resources.DrawableIds
import app.resources.R.layout as Layout
import app.resources.StringResources
import app.resources.ViewIds
import olx.com.pelronix.domain.data.booking.entities.apiresponse.Centre
import olx.com.autosposting.presentation.common.adapter.BaseRecyclerViewAdapter
import olx.com.autosposting.presentation.common.adapter.BaseSingleListItemAdapter
import olx.com.autosposting.utility.AutoPostingUtils

class BookingDetailAddressAdapter(val context: Context,
                                  val clickListener: OnAddressActionClickListener)
    : BaseSingleListItemAdapter<Centre, BookingDetailAddressAdapter.ViewHolder>() {


    interface OnAddressActionClickListener {
        fun onMapClick(lat: Double, lng: Double)
        fun onCallButtomClick()
    }

    /**
     * Shared by every view holder of this adapter, so the most recent bind wins. onMapReady and
     * the map tap listener read this field, not a per-holder copy.
     */
    var selectedCentre: Centre? = null

    /**
     * Read only inside bindView, so a change shows up on the next bind, not on an item already on
     * screen.
     */
    public var isCallHidden: Boolean = false


    override fun getItemLayout(): Int {
        return Layout.layout_booking_detail_address
    }

    override fun bindItem(holder: ViewHolder, item: Centre) {
        holder.bindView(center = item)
    }

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    /**
     * Clearing markers and switching to MAP_TYPE_NONE leaves the recycled map blank until
     * onMapReady sets MAP_TYPE_NORMAL and draws the new centre.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        holder.mapCurrent?.let { map ->
            map.clear()
            map.mapType = GoogleMap.MAP_TYPE_NONE
        }
    }


    inner class ViewHolder(view: View) : BaseRecyclerViewAdapter.BaseVH(view), OnMapReadyCallback {
        var mapCurrent: GoogleMap? = null
        private val tvCenterName: AppCompatTextView = view.findViewById(ViewIds.tv_appointment_name)!!
        private val tvCenterAddress: AppCompatTextView = view.findViewById(ViewIds.tv_appointment_address)!!
        private val ivCallButton: AppCompatImageView = view.findViewById(ViewIds.appointment_call_icon)!!
        public var map: MapView? = view.findViewById<View>(ViewIds.map_view) as MapView

        fun bindView(center: Centre) {
            selectedCentre = center
            if (!isCallHidden) {
                ivCallButton.visibility = View.VISIBLE
            } else {
                ivCallButton.visibility = View.GONE
            }
            tvCenterName.text = center.name
            tvCenterAddress.text = context.getString(StringResources.appointment_address_detail_1, center.address1, center.address2)

            // onMapReady adds a marker on every callback, so the previous marker is removed before
            // the next one is requested.
            if (mapCurrent != null) mapCurrent!!.clear()

            map!!.getMapAsync(this)
        }

        init {
            // MapView draws only after its lifecycle calls are forwarded, once per map view: run
            // again at a later bind, onCreate lays a second map over the first.
            map?.apply {
                this.onCreate(null)
                this.onResume()
            }
            ivCallButton.setOnClickListener {
                clickListener.onCallButtomClick()
            }
        }

        override fun onMapReady(googleMap: GoogleMap) {
            MapsInitializer.initialize(context)
            mapCurrent = googleMap
            googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            if (selectedCentre != null) {
                mapCurrent?.let {
                    AutoPostingUtils.createMarker(context,
                            it,
                            selectedCentre!!,
                            DrawableIds.ic_pin_car_black)
                    // Jumps without animation to the centre's coordinates at zoom level 11.
                    it.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(selectedCentre!!.lat, selectedCentre!!.lng), 11f))
                }
                // Any tap anywhere on the map reports selectedCentre's coordinates at tap time,
                // not the tapped point.
                mapCurrent?.setOnMapClickListener {
                    selectedCentre?.let { actionCentre -> clickListener.onMapClick(actionCentre.lat, actionCentre.lng) }
                }

            }

        }


    }

}
