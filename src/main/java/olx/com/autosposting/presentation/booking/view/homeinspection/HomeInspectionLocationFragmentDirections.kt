/*
 * Builds the navigation action from the home-inspection location screen to the booking date/time
 * selection screen. It packs the source, flow type and reschedule flag into a Bundle under fixed
 * keys.
 */
package olx.com.autosposting.presentation.booking.view.homeinspection

import android.os.Bundle
import androidx.navigation.NavDirections
import olx.com.autosposting.R

class HomeInspectionLocationFragmentDirections private constructor() {
    /**
     * Private, so callers only ever see it as NavDirections, obtained through the companion
     * factory.
     */
    private data class ActionHomeInspectionLocationFragmentToHomeInspectionBookingDateTimeSelection(
        val source: String = "null",
        val flowType: String = "null",
        val isRescheduled: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int =
             R.id.action_homeInspectionLocationFragment_to_homeInspectionBookingDateTimeSelection

        override fun getArguments(): Bundle {
                val result = Bundle()
                // These keys ("source", "flow_type", "is_rescheduled") are the same ones
                // StoreBookingDateTimeSelectionFragmentArgs.fromBundle reads. A rename on one side
                // alone makes the reader fall back to its defaults.
                result.putString("source", this.source)
                result.putString("flow_type", this.flowType)
                result.putBoolean("is_rescheduled", this.isRescheduled)
                return result
            }
    }

    companion object {
        /**
         * With no arguments the Bundle holds source="null", flow_type="null" and
         * is_rescheduled=false; the "null" values are literal text written into the Bundle.
         */
        fun actionHomeInspectionLocationFragmentToHomeInspectionBookingDateTimeSelection(
            source: String = "null",
            flowType: String = "null",
            isRescheduled: Boolean = false
        ): NavDirections =
            ActionHomeInspectionLocationFragmentToHomeInspectionBookingDateTimeSelection(
        source,
        flowType,
        isRescheduled
    )
}
}
