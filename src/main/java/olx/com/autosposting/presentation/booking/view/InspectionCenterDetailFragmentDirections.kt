/*
 * Builds the navigation action from the centre detail screen to date and time selection. It packs
 * the origin and flow type into the argument bundle under "source" and "flow_type". Only the
 * companion factory can create the action, and it returns it typed as NavDirections.
 */
package olx.com.autosposting.presentation.booking.view

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources.ViewIds

class InspectionCenterDetailFragmentDirections private constructor() {
    private data class ActionInspectionCenterDetailFragmentToBookingDateTimeSelectionFragment(
        val source: String = "null",
        val flowType: String = "null"
    ) : NavDirections {
        override fun getActionId(): Int = ViewIds.action_inspectionCenterDetailFragment_to_bookingDateTimeSelectionFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Values not given arrive as the string "null", never as absent keys.
            result.putString("source", this.source)
            result.putString("flow_type", this.flowType)
            return result
        }
    }

    companion object {
        fun actionInspectionCenterDetailFragmentToBookingDateTimeSelectionFragment(
            source: String = "null",
            flowType: String = "null"
        ): NavDirections = ActionInspectionCenterDetailFragmentToBookingDateTimeSelectionFragment(source, flowType)
    }
}
