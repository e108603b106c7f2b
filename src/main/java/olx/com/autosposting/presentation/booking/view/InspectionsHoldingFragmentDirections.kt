package olx.com.autosposting.presentation.booking.view

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources.ViewIds

class InspectionsHoldingFragmentDirections private constructor() {
    private data class ActionInspectionsHoldingFragment2ToInspectionsHoldingFragment2(
        val inspectionType: String = "null",
        val defaultTabPosition: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = ViewIds.action_inspectionsHoldingFragment2_to_inspectionsHoldingFragment2

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("inspection_type", this.inspectionType)
            result.putInt("default_tab_position", this.defaultTabPosition)
            return result
        }
    }

    companion object {
        fun actionInspectionsHoldingFragment2ToInspectionsHoldingFragment2(
            inspectionType: String = "null",
            defaultTabPosition: Int = 0
        ): NavDirections = ActionInspectionsHoldingFragment2ToInspectionsHoldingFragment2(inspectionType, defaultTabPosition)
    }
}
