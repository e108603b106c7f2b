/*
 * Describes one booking appointment as Gson reads it from the data field of
 * BookingAppointmentResponse, covering centre, slot, vehicle, allowed actions, inspection consent
 * and an optional home inspection location.
 */
package olx.com.pelronix.domain.data.booking.entities.apiresponse

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

import olx.com.autosposting.domain.data.booking.entities.BookingStatus
import olx.com.pelronix.domain.data.inspection.entities.InspectionLocationEntity
import olx.com.pelronix.domain.data.inspection.entities.UserConsentEntity

data class BookingAppointmentEntity(
    @SerializedName("bookingId")
    val bookingId: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("centre")
    val center: Centre,

    @SerializedName("slotDetails")
    val slotDetails: SlotDetails,

    @SerializedName("vehicle")
    val vehicle: Vehical,

    @SerializedName("actions")
    val actions: ArrayList<String>,

    @SerializedName("myAdsActions")
    val myAdsActions: ArrayList<MyAdsAction>,

    var bookingStatus: BookingStatus,

    @SerializedName("inspectionInfo")
    val inspectionInfo: UserConsentEntity?,

    @SerializedName("hint")
    val hint: String?,

    @SerializedName("showBookingId")
    val showBookingId: Boolean?,

    @SerializedName("inspectionType")
    val inspectionType: String?,

    @SerializedName("homeInspection")
    val homeInspectionDetails: InspectionLocationEntity?


    ) : Serializable
