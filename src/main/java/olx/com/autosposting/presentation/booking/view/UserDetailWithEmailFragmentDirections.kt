/*
 * Builds the navigation action from the user details screen to the booking detail screen and packs
 * its five values into a Bundle under the keys the target reads. Callers use the companion
 * factory, which returns the private data class typed only as NavDirections; the controller then
 * asks it for the action id and calls getArguments.
 */
package olx.com.autosposting.presentation.booking.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import olx.com.autosposting.R
import olx.com.pelronix.domain.data.booking.entities.apiresponse.BookingAppointmentEntity

class UserDetailWithEmailFragmentDirections private constructor() {
    private data class ActionUserDetailsFragmentToBookingDetailFragment(
        val source:String = "null",
        val flowType:String = "null",
        val isRescheduled:Boolean = false,
        val bookingDetail:BookingAppointmentEntity? = null,
        val inspectionType:String = "null"
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_userDetailsFragment_to_bookingDetailFragment

        /**
         * Writes every key on each call, defaults included; for example, a factory call with only
         * source "a" gives source "a", flow_type and inspection_type "null" and is_rescheduled
         * false.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("source", this.source)
            result.putString("flow_type", this.flowType)
            result.putBoolean("is_rescheduled", this.isRescheduled)
            // The test is on the entity class, not on the value, so a null bookingDetail is still
            // stored as null; if the class is neither Parcelable nor Serializable, the key is left
            // out.
            if (Parcelable::class.java.isAssignableFrom(BookingAppointmentEntity::class.java)) {
                result.putParcelable("booking_detail", this.bookingDetail as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BookingAppointmentEntity::class.java)) {
                result.putSerializable("booking_detail", this.bookingDetail)
            }
            result.putString("inspection_type", this.inspectionType)
            return result
        }
    }

    companion object {
        fun actionUserDetailsFragmentToBookingDetailFragment(
            source: String = "null",
            flowType: String = "null",
            isRescheduled: Boolean = false,
            bookingDetail: BookingAppointmentEntity? = null,
            inspectionType: String = "null"
        ): NavDirections = ActionUserDetailsFragmentToBookingDetailFragment(source, flowType, isRescheduled, bookingDetail, inspectionType)
    }
}
