/*
 * Describes the single action from the date and time screen to the home inspection location screen
 * and writes location and is_from_change_link into the argument Bundle. The fragment calls the
 * factory with isFromChangeLink true, so location keeps its default, the literal text "null"
 * rather than a Kotlin null.
 */
package olx.com.autosposting.presentation.booking.view.homeinspection

import android.os.Bundle
import androidx.navigation.NavDirections
import olx.com.autosposting.R

class HomeBookingDateTimeSelectionFragmentDirections private constructor() {
    private data class ActionHomeInspectionBookingDateTimeSelectionToHomeInspectionLocationFragment(
        val location:String = "null",
        val isFromChangeLink:Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_homeInspectionBookingDateTimeSelection_to_homeInspectionLocationFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("location", this.location)
            result.putBoolean("is_from_change_link", this.isFromChangeLink)
            return result
        }
    }

    companion object {
        fun actionHomeInspectionBookingDateTimeSelectionToHomeInspectionLocationFragment(
            location: String = "null",
            isFromChangeLink: Boolean = false
        ): NavDirections =
            ActionHomeInspectionBookingDateTimeSelectionToHomeInspectionLocationFragment(location, isFromChangeLink)
    }
}
