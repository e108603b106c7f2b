/*
 * Builds the navigation actions that leave the date-and-time selection screen, each a
 * NavDirections holding an action id and a Bundle of arguments. The companion functions are the
 * entry points. The private data classes carry the values and write them under the keys the
 * destinations read, such as "source", "flow_type" and "is_rescheduled", which
 * BookingDetailFragmentArgs.fromBundle reads back. An omitted argument defaults to the four-letter
 * string "null", not to a null reference.
 */
package olx.com.pelronix.presentation.booking.view

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources.ViewIds

class BookingDateTimeSelectionFragmentDirections {
    /**
     * Writes no booking_detail or inspection_type, so BookingDetailFragmentArgs built from this
     * Bundle has null for both.
     */
    private data class ActionBookingDateTimeSelectionFragmentToBookingDetailFragment(
        val source: String = "null",
        val flowType: String = "null",
        val isRescheduled: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = ViewIds.action_bookingDateTimeSelectionFragment_to_bookingDetailFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("source", this.source)
            result.putString("flow_type", this.flowType)
            result.putBoolean("is_rescheduled", this.isRescheduled)
            return result
        }
    }

    /**
     * One class serves both the centre-list and the user-details actions: the action id is passed
     * in rather than fixed, and both send the same two arguments.
     */
    private data class ActionBookingDateTimeSelectionFragmentToSourceFlow(
        private val action: Int,
        val source: String = "null",
        val flowType: String = "null"
    ) : NavDirections {
        override fun getActionId(): Int = action

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("source", this.source)
            result.putString("flow_type", this.flowType)
            return result
        }
    }

    private data class ActionBookingDateTimeSelectionFragmentToAutoPostingWebViewFragment(
        val source: String = "null",
        val flowType: String = "null",
        val link: String = "null",
        val title: String = "null"
    ) : NavDirections {
        override fun getActionId(): Int = ViewIds.action_bookingDateTimeSelectionFragment_to_autoPostingWebViewFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("source", this.source)
            result.putString("flow_type", this.flowType)
            result.putString("link", this.link)
            result.putString("title", this.title)
            return result
        }
    }

    companion object {
        fun actionBookingDateTimeSelectionFragmentToBookingDetailFragment(
            source: String = "null",
            flowType: String = "null",
            isRescheduled: Boolean = false
        ): NavDirections = ActionBookingDateTimeSelectionFragmentToBookingDetailFragment(source, flowType, isRescheduled)

        /**
         * Sends the same source and flow type arguments as the user-details action; only the
         * action id differs.
         */
        fun actionBookingDateTimeSelectionFragmentToInspectionCenterListFragment(
            source: String = "null",
            flowType: String = "null"
        ): NavDirections = ActionBookingDateTimeSelectionFragmentToSourceFlow(
            ViewIds.action_bookingDateTimeSelectionFragment_to_inspectionCenterListFragment, source, flowType)

        fun actionBookingDateTimeSelectionFragmentToUserDetailsFragment(
            source: String = "null",
            flowType: String = "null"
        ): NavDirections = ActionBookingDateTimeSelectionFragmentToSourceFlow(
            ViewIds.action_bookingDateTimeSelectionFragment_to_userDetailsFragment, source, flowType)

        /**
         * The link and title reach the web-view destination as plain strings; if either is left
         * out, it arrives as the text "null".
         */
        fun actionBookingDateTimeSelectionFragmentToAutoPostingWebViewFragment(
            source: String = "null",
            flowType: String = "null",
            link: String = "null",
            title: String = "null"
        ): NavDirections = ActionBookingDateTimeSelectionFragmentToAutoPostingWebViewFragment(source, flowType, link, title)
    }
}
