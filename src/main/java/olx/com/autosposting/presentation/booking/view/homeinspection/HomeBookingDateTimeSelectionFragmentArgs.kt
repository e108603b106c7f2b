/*
 * Reads the date and time screen's arguments from a navigation Bundle: two strings and the
 * rescheduled flag, each falling back to a default when its key is absent. The fragment calls this
 * once in onAttach and keeps the returned object.
 */
package olx.com.autosposting.presentation.booking.view.homeinspection

import android.os.Bundle
import androidx.navigation.NavArgs

data class HomeBookingDateTimeSelectionFragmentArgs(
    val source: String = "null",
    val flowType: String = "null",
    val isRescheduled: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeBookingDateTimeSelectionFragmentArgs {
            bundle.classLoader = HomeBookingDateTimeSelectionFragmentArgs::class.java.classLoader
            val __source : String
            if (bundle.containsKey("source")) {
                // A key that is present but null throws IllegalArgumentException instead of taking
                // the "null" text default, which is used only when the key is missing.
                __source = bundle.getString("source")
                    ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            } else {
                __source = "null"
            }
            val __flowType : String
            if (bundle.containsKey("flow_type")) {
                __flowType = bundle.getString("flow_type")
                    ?: throw IllegalArgumentException("Argument \"flow_type\" is marked as non-null but was passed a null value.")
            } else {
                __flowType = "null"
            }
            val __isRescheduled : Boolean
            if (bundle.containsKey("is_rescheduled")) {
                // There is no null case here: a present key yields its stored boolean and an
                // absent key yields false.
                __isRescheduled = bundle.getBoolean("is_rescheduled")
            } else {
                __isRescheduled = false
            }
            return HomeBookingDateTimeSelectionFragmentArgs(__source, __flowType, __isRescheduled)
        }
    }
}
