/*
 * Reads the booking-detail screen's arguments from a navigation Bundle. A key missing from the
 * Bundle gives the default instead: the text "null" for source and flow type, false for the flag,
 * and null for the others.
 */
package olx.com.pelronix.presentation.booking.view

import android.os.Bundle
import androidx.navigation.NavArgs
import olx.com.pelronix.domain.data.booking.entities.apiresponse.BookingAppointmentEntity

data class BookingDetailFragmentArgs(
    val origin: String = "null",
    val flowType: String = "null",
    val isRescheduled: Boolean = false,
    val bookingDetail: BookingAppointmentEntity? = null,
    val inspectionType: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingDetailFragmentArgs {
            // Set before getSerializable so the Bundle can load the entity's class when it unpacks
            // the stored object.
            bundle.classLoader = BookingDetailFragmentArgs::class.java.classLoader
            return BookingDetailFragmentArgs(
                bundle.getString("source") ?: "null",
                bundle.getString("flow_type") ?: "null",
                bundle.getBoolean("is_rescheduled", false),
                bundle.getSerializable("booking_detail") as BookingAppointmentEntity?,
                bundle.getString("inspection_type")
            )
        }
    }
}
