/*
 * Builds the navigation actions that leave the home inspection date-and-time screen, each as a
 * NavDirections pairing a ViewIds action id with a Bundle of arguments. The action data classes
 * are private, so callers reach them only through the companion factory functions and see only the
 * NavDirections interface. Bundle keys are snake_case forms of the property names, the same style
 * that HomeInspectionBookingDateTimeFragmentArgs reads back.
 */
package olx.com.pelronix.presentation.booking.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources.ViewIds
import java.io.Serializable
import olx.com.pelronix.domain.data.booking.entities.apiresponse.BookingAppointmentEntity

/**
 * The private constructor means no instance is ever made; only the companion is used.
 */
class HomeInspectionBookingDateTimeFragmentDirections private constructor() {
    private data class ActionHomeInspectionBookingDateTimeFragmentToBookingDetailFragment(
        val source: String = "null",
        val flowType: String = "null",
        val isRescheduled: Boolean = false,
        val bookingDetail: BookingAppointmentEntity? = null,
        val inspectionType: String = "null"
    ) : NavDirections {
        override fun getActionId(): Int =
             ViewIds.action_homeInspectionBookingDateTimeFragment_to_bookingDetailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("source", this.source)
                result.putString("flow_type", this.flowType)
                result.putBoolean("is_rescheduled", this.isRescheduled)
                // Picks putParcelable or putSerializable by checking at runtime which interface
                // BookingAppointmentEntity implements. If it implements neither, booking_detail is
                // left out of the bundle. A null bookingDetail is still stored under the key by
                // whichever branch runs.
                if (Parcelable::class.java.isAssignableFrom(BookingAppointmentEntity::class.java)) {
                    result.putParcelable("booking_detail", this.bookingDetail as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BookingAppointmentEntity::class.java)) {
                    result.putSerializable("booking_detail", this.bookingDetail as Serializable?)
                }
                result.putString("inspection_type", this.inspectionType)
                return result
            }
    }

    private data class ActionHomeInspectionBookingDateTimeFragmentToHomeInspectionLocationSellInstantlyFragment(
        val isFromChangeLink: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int =
             ViewIds.action_homeInspectionBookingDateTimeFragment_to_homeInspectionLocationSellInstantlyFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The flag is written even when false, so the key is always present in the bundle.
                result.putBoolean("is_from_change_link", this.isFromChangeLink)
                return result
            }
    }

    companion object {
        /**
         * Every parameter has a default, so a caller passes only what it needs;
         * HomeInspectionBookingDateTimeFragment supplies flowType, isRescheduled and
         * inspectionType.
         */
        fun actionHomeInspectionBookingDateTimeFragmentToBookingDetailFragment(
            source: String = "null",
            flowType: String = "null",
            isRescheduled: Boolean = false,
            bookingDetail: BookingAppointmentEntity? = null,
            inspectionType: String = "null"
        ): NavDirections = ActionHomeInspectionBookingDateTimeFragmentToBookingDetailFragment(source, flowType,
                isRescheduled, bookingDetail, inspectionType)

        /**
         * Wraps the flag in the private action type, so the caller gets back only a NavDirections.
         */
        fun actionHomeInspectionBookingDateTimeFragmentToHomeInspectionLocationSellInstantlyFragment(isFromChangeLink: Boolean =
                false): NavDirections = ActionHomeInspectionBookingDateTimeFragmentToHomeInspectionLocationSellInstantlyFragment(isFromChangeLink)
    }
}
