/*
 * Shows where a meeting takes place: a name and address text above a map centered on the meeting's
 * Center with a marker. bind stores the center in the adapter-wide selectedCenter, fills in the
 * text, then runs the MapView through onCreate and onResume and requests the map. onMapReady later
 * reads selectedCenter, geocodes coordinates when they are zero, adds the marker, moves the camera
 * and sets the tap handler. onViewRecycled clears that map so a reused holder starts blank.
 */
package com.solrarel.ragnarok.meeting.detail.adapter

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.chat.model.MeetingType
import com.solrarel.ragnarok.domain.entity.Showroom
import com.solrarel.ragnarok.domain.entity.meeting.Center
import com.solrarel.ragnarok.domain.entity.meeting.MeetingInfo
import com.solrarel.ragnarok.meeting.detail.base.BaseRecyclerAdapter
import com.solrarel.ragnarok.meeting.detail.base.SingleItemAdapter
import com.solrarel.ragnarok.ui.utils.MapMarkers
import java.io.IOException
import java.util.Locale

internal class MeetingAddressAdapter(
    val context: Context,
    val mapClickListener: MapClickListener
) : SingleItemAdapter<MeetingInfo, MeetingAddressAdapter.AddressViewHolder>() {

    /**
     * This field belongs to the adapter rather than to each holder. It is written in bind and may
     * be replaced in onMapReady, so the map callback uses whichever center was bound last.
     */
    var selectedCenter: Center? = null

    override fun getItemLayout() = R.layout.ragnarok_layout_booking_detail_address

    override fun createViewHolder(view: View) = AddressViewHolder(view)

    override fun bindItem(holder: AddressViewHolder, item: MeetingInfo) = holder.bind(item)

    /**
     * Removes markers and sets MAP_TYPE_NONE so the recycled holder shows no stale map. If the map
     * never became ready, mapCurrent is null and nothing happens.
     */
    override fun onViewRecycled(holder: AddressViewHolder) {
        holder.mapCurrent?.apply {
            this.clear()
            this.mapType = GoogleMap.MAP_TYPE_NONE
        }
    }

    inner class AddressViewHolder(view: View) :
        BaseRecyclerAdapter.ItemViewHolder(view),
        OnMapReadyCallback {

        private val nameText: AppCompatTextView = view.findViewById(R.id.tv_appointment_name)!!
        private val addressText: AppCompatTextView = view.findViewById(R.id.tv_appointment_address)!!
        private val mapView = view.findViewById<View>(R.id.map_view) as MapView
        /**
         * Set only in onMapReady, so it stays null until the first async map callback arrives.
         */
        var mapCurrent: GoogleMap? = null
            private set

        fun bind(meetingInfo: MeetingInfo) {
            selectedCenter = meetingInfo.center
            bindDetails(meetingInfo)
            // Clears the previous bind's marker right away instead of waiting for onMapReady. On
            // the first bind this is null and skipped.
            mapCurrent?.clear()
            // onCreate with no saved state and onResume run on every bind, before getMapAsync asks
            // for the map that onMapReady receives.
            mapView.onCreate(null)
            mapView.onResume()
            mapView.getMapAsync(this)
        }

        private fun bindDetails(meetingInfo: MeetingInfo) {
            // C2B meetings show one text line: the profile name followed by each non-empty
            // showroom field, each prefixed with ", ". For example, name "N", addressLine1 "L1",
            // addressLine2 empty, city "C" and pincode empty give "N, L1, C". A missing
            // conversation, profile or address adds nothing to the line.
            if (meetingInfo.meetingType == MeetingType.C2B_MEETING) {
                val showRoomAddress =
                    meetingInfo.conversation?.profile?.showroomAddress
                nameText.isGone = true
                addressText.text = meetingInfo.conversation?.profile?.name.orEmpty()
                    .plus(
                        (showRoomAddress)?.let {
                            formatAddressLine1(it)
                        }.orEmpty()
                    ).plus(
                        (showRoomAddress)?.let {
                            formatAddressLine2(it)
                        }.orEmpty()
                    ).plus(
                        (showRoomAddress)?.let {
                            formatCity(it)
                        }.orEmpty()
                    ).plus(
                        (showRoomAddress)?.let {
                            formatPincode(it)
                        }.orEmpty()
                    )
            } else {
                // nameText is made visible again because a previous C2B bind on this holder may
                // have hidden it. Only address1 is shown as the address.
                nameText.isVisible = true
                nameText.text = meetingInfo.center.location
                addressText.text = meetingInfo.center.address1
            }
        }

        /**
         * Each formatter returns an empty string for an empty field, so no separator is left
         * without a value.
         */
        private fun formatAddressLine1(showroomAddress: Showroom) =
            if (showroomAddress.addressLine1.isEmpty()) ""
            else ", " + showroomAddress.addressLine1

        private fun formatAddressLine2(showroomAddress: Showroom) =
            if (showroomAddress.addressLine2.isEmpty()) ""
            else ", " + showroomAddress.addressLine2

        private fun formatCity(showroomAddress: Showroom) =
            if (showroomAddress.city.isEmpty()) ""
            else ", " + showroomAddress.city

        private fun formatPincode(showroomAddress: Showroom) =
            if (showroomAddress.pincode.isEmpty()) ""
            else ", " + showroomAddress.pincode

        override fun onMapReady(map: GoogleMap) {
            // Coordinates of exactly 0.0, 0.0 are taken to mean the center has no position, so at
            // most one match is looked up by its location name; a lookup that fails (as offline)
            // finds none.
            if (selectedCenter != null && selectedCenter?.lat == 0.0 && selectedCenter?.lng == 0.0) {
                val coder = Geocoder(context, Locale.ENGLISH)
                val addresses: List<Address>?
                addresses = try {
                    coder.getFromLocationName(selectedCenter!!.location, 1)
                } catch (e: IOException) {
                    null
                }
                // The looked-up coordinates stand in for the missing ones on the map and its taps
                if (addresses != null && addresses.isNotEmpty()) {
                    selectedCenter = selectedCenter!!.run {
                        Center(zipcode, country, metaInfo, addresses[0].longitude, city, address1,
                            location, id, addresses[0].latitude, distanceFromRef)
                    }
                }
            }
            // The map type is switched back to NORMAL here because onViewRecycled sets it to NONE.
            MapsInitializer.initialize(context)
            this.mapCurrent = map
            map.mapType = GoogleMap.MAP_TYPE_NORMAL
            if (selectedCenter != null) {
                mapCurrent?.also {
                    MapMarkers.addCenterMarker(
                        context,
                        it,
                        selectedCenter!!,
                        R.drawable.ragnarok_ic_pin_car_black
                    )
                    // The zoom level is fixed at 11. The camera jumps to the center without
                    // animation, using the geocoded coordinates when they were filled in.
                    val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                        LatLng(selectedCenter!!.lat, selectedCenter!!.lng),
                        11f
                    )
                    it.moveCamera(cameraUpdate)
                }
                // A tap reports the center's coordinates, not the tapped point.
                mapCurrent?.setOnMapClickListener {
                    selectedCenter?.also {
                        mapClickListener.onMapClick(it.lat, it.lng)
                    }
                }
            }
        }
    }

    /**
     * Called from the map tap handler with latitude first, then longitude.
     */
    interface MapClickListener {
        fun onMapClick(lat: Double, long: Double)
    }

}
