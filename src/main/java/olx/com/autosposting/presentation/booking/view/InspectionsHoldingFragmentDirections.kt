/*
 * Builds the four navigation actions out of the inspections holding screen: back to itself with
 * another inspection type and starting tab, to booking detail, to user details and to a web view.
 * Each action is a private data class whose fields become bundle entries under fixed keys when its
 * arguments are asked for. Callers reach them only through the companion's factory methods. String
 * arguments that are left out default to the string "null".
 */
package olx.com.autosposting.presentation.booking.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources.ViewIds
import java.io.Serializable
import olx.com.pelronix.domain.data.booking.entities.apiresponse.BookingAppointmentEntity

class InspectionsHoldingFragmentDirections private constructor() {
    /**
     * Its action leads back to the same screen, which is then shown with the given inspection type
     * and tab.
     */
    private data class ActionInspectionsHoldingFragment2ToInspectionsHoldingFragment2(
        val inspectionType: String = "null",
        val defaultTabPosition: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = ViewIds.action_inspectionsHoldingFragment2_to_inspectionsHoldingFragment2

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("inspection_type", this.inspectionType)
            // The tab position is 0 when none is given.
            result.putInt("default_tab_position", this.defaultTabPosition)
            return result
        }
    }

    private data class ActionInspectionsHoldingFragment2ToBookingDetailFragment(
        val source: String = "null",
        val flowType: String = "null",
        val isRescheduled: Boolean = false,
        val bookingDetail: BookingAppointmentEntity? = null,
        val inspectionType: String = "null"
    ) : NavDirections {
        override fun getActionId(): Int = ViewIds.action_inspectionsHoldingFragment2_to_bookingDetailFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("source", this.source)
            result.putString("flow_type", this.flowType)
            result.putBoolean("is_rescheduled", this.isRescheduled)
            // How the detail travels depends on the entity class. Parcelable is checked first,
            // then Serializable. If the class is neither, "booking_detail" is left out of the
            // bundle entirely. A null detail is stored as null under whichever key applies.
            if (Parcelable::class.java.isAssignableFrom(BookingAppointmentEntity::class.java)) {
                result.putParcelable("booking_detail", this.bookingDetail as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BookingAppointmentEntity::class.java)) {
                result.putSerializable("booking_detail", this.bookingDetail as Serializable?)
            }
            result.putString("inspection_type", this.inspectionType)
            return result
        }
    }

    private data class ActionInspectionsHoldingFragment2ToUserDetailsFragment(
        val source: String = "null",
        val flowType: String = "null"
    ) : NavDirections {
        override fun getActionId(): Int = ViewIds.action_inspectionsHoldingFragment2_to_userDetailsFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("source", this.source)
            result.putString("flow_type", this.flowType)
            return result
        }
    }

    private data class ActionInspectionsHoldingFragment2ToAutoPostingWebViewFragment(
        val source: String = "null",
        val flowType: String = "null",
        val link: String = "null",
        val title: String = "null"
    ) : NavDirections {
        override fun getActionId(): Int = ViewIds.action_inspectionsHoldingFragment2_to_autoPostingWebViewFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("source", this.source)
            result.putString("flow_type", this.flowType)
            // The page link and title are put in the bundle as given, without checks.
            result.putString("link", this.link)
            result.putString("title", this.title)
            return result
        }
    }

    /**
     * Each factory method has the same defaults as its action's constructor, so a caller names
     * only the arguments it needs.
     */
    companion object {
        fun actionInspectionsHoldingFragment2ToBookingDetailFragment(
            source: String = "null",
            flowType: String = "null",
            isRescheduled: Boolean = false,
            bookingDetail: BookingAppointmentEntity? = null,
            inspectionType: String = "null"
        ): NavDirections = ActionInspectionsHoldingFragment2ToBookingDetailFragment(source, flowType,
            isRescheduled, bookingDetail, inspectionType)

        fun actionInspectionsHoldingFragment2ToUserDetailsFragment(
            source: String = "null",
            flowType: String = "null"
        ): NavDirections = ActionInspectionsHoldingFragment2ToUserDetailsFragment(source, flowType)

        fun actionInspectionsHoldingFragment2ToAutoPostingWebViewFragment(
            source: String = "null",
            flowType: String = "null",
            link: String = "null",
            title: String = "null"
        ): NavDirections = ActionInspectionsHoldingFragment2ToAutoPostingWebViewFragment(source, flowType, link, title)

        fun actionInspectionsHoldingFragment2ToInspectionsHoldingFragment2(
            inspectionType: String = "null",
            defaultTabPosition: Int = 0
        ): NavDirections = ActionInspectionsHoldingFragment2ToInspectionsHoldingFragment2(inspectionType, defaultTabPosition)
    }
}
