/*
 * Builds the navigation actions that leave the inspection center list screen: one goes to the
 * center detail screen and one to the booking location screen. Each companion factory wraps its
 * arguments in a private data class. That class's action id picks the navigation graph edge, and
 * its bundle carries both strings to the destination.
 */
package olx.com.pelronix.presentation.booking.view

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources.ViewIds

class InspectionCenterListFragmentDirections {
    private data class ActionInspectionCenterListFragmentToInspectionCenterDetailFragment(
        val source: String = "null",
        val flowType: String = "null"
    ) : NavDirections {
        override fun getActionId(): Int = ViewIds.action_inspectionCenterListFragment_to_inspectionCenterDetailFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Keys are "source" and "flow_type", so the destination must read the snake-case key
            // rather than the property name flowType.
            result.putString("source", this.source)
            result.putString("flow_type", this.flowType)
            return result
        }
    }

    private data class ActionInspectionCenterListFragmentToBookingLocationFragment(
        val source: String = "null",
        val flowType: String = "null"
    ) : NavDirections {
        override fun getActionId(): Int = ViewIds.action_inspectionCenterListFragment_to_bookingLocationFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("source", this.source)
            result.putString("flow_type", this.flowType)
            return result
        }
    }

    companion object {
        /**
         * Defaults are the four-character text "null", not a null reference, so the bundle always
         * holds a non-null string under both keys.
         */
        fun actionInspectionCenterListFragmentToInspectionCenterDetailFragment(
            source: String = "null",
            flowType: String = "null"
        ): NavDirections =
            ActionInspectionCenterListFragmentToInspectionCenterDetailFragment(source, flowType)

        fun actionInspectionCenterListFragmentToBookingLocationFragment(
            source: String = "null",
            flowType: String = "null"
        ): NavDirections = ActionInspectionCenterListFragmentToBookingLocationFragment(source, flowType)
    }
}
