/*
 * Accumulates one booking flow's state in a single mutable, Serializable object: flow and source
 * labels, ad and category ids, inspection type, slot, centre, car, location, price and the
 * resulting appointment. Fields are internal, so only this module reads or writes them.
 */
package olx.com.pelronix.domain.data.common

import java.io.Serializable
import java.util.UUID

import olx.com.pelronix.domain.data.booking.entities.CarInfo
import olx.com.pelronix.domain.data.booking.entities.InspectionType
import olx.com.pelronix.domain.data.booking.entities.LocationData
import olx.com.pelronix.domain.data.booking.entities.apiresponse.BookingAppointmentEntity
import olx.com.pelronix.domain.data.booking.entities.apiresponse.Centre
import olx.com.pelronix.domain.data.inspection.entities.InspectionLocationDetailsEntity

class PelroNixDraft(
    draftCreationDateTime: Long = System.currentTimeMillis()
) : Serializable {
    /**
     * Each new instance gets its own random UUID. Java deserialization does not rerun this
     * initializer, so a restored draft keeps its stored id.
     */
    val bookingIndexId = UUID.randomUUID().toString()

    internal var flowType: String = "instant_sell_new_booking_no_draft"

    internal var source: String = "posting"

    internal var adId: String? = null

    internal var adIndexId: String? = null

    internal var isRescheduled = false

    internal var categoryId: String? = null

    internal var inspectionType: InspectionType? = null

    internal var bookingInfo: BookingInfo? = null

    internal var bookingCenter: Centre? = null

    internal var carInfo: CarInfo? = null

    internal var selectedLocation: LocationData? = null

    internal var selectedPrice: String? = null

    /**
     * Holds epoch milliseconds and defaults to the moment of construction.
     */
    internal var draftCreationDateTime: Long? = draftCreationDateTime

    internal var homeInspectionLocationDetails: InspectionLocationDetailsEntity? = null

    internal var bookingEntity: BookingAppointmentEntity? = null
}
