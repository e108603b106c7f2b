/*
 * Builds the two actions from the store booking date and time screen to the centre list. One
 * carries the origin and flow type in its bundle under "source" and "flow_type"; the other is a
 * bare action with no arguments.
 */
package olx.com.autosposting.presentation.booking.view.storeinspection

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.resources.ViewIds

class StoreBookingDateTimeSelectionFragmentDirections private constructor() {
    private data class ActionBookingDateTimeSelectionFragmentToInspectionCenterListFragmentV2WithPopup(
        val source: String = "null",
        val flowType: String = "null"
    ) : NavDirections {
        override fun getActionId(): Int =
            ViewIds.action_bookingDateTimeSelectionFragment_to_inspectionCenterListFragmentV2_with_popup

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("source", this.source)
            result.putString("flow_type", this.flowType)
            return result
        }
    }

    companion object {
        fun actionBookingDateTimeSelectionFragmentToInspectionCenterListFragmentV2WithPopup(
            source: String = "null",
            flowType: String = "null"
        ): NavDirections = ActionBookingDateTimeSelectionFragmentToInspectionCenterListFragmentV2WithPopup(source, flowType)

        /**
         * ActionOnlyNavDirections supplies an empty argument bundle, so this route passes no
         * source or flow type.
         */
        fun actionStoreBookingDateTimeSelectionFragmentToStoreInspectionCenterListFragmentV2(): NavDirections =
            ActionOnlyNavDirections(ViewIds.action_storeBookingDateTimeSelectionFragment_to_storeInspectionCenterListFragmentV2)
    }
}
