/*
 * Rebuilds the store date/time selection screen's arguments from a navigation Bundle. It reads
 * is_rescheduled, source and flow_type, the same keys the HomeInspectionLocationFragmentDirections
 * action writes.
 */
package olx.com.autosposting.presentation.booking.view.storeinspection

import android.os.Bundle
import androidx.navigation.NavArgs

data class StoreBookingDateTimeSelectionFragmentArgs(
    val isRescheduled: Boolean = false,
    val source: String = "null",
    val flowType: String = "null"
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoreBookingDateTimeSelectionFragmentArgs {
            bundle.setClassLoader(StoreBookingDateTimeSelectionFragmentArgs::class.java.getClassLoader())
            val __is_rescheduled : Boolean
            if (bundle.containsKey("is_rescheduled")) {
                // Bundle.getBoolean returns false for a non-boolean value, the same as the
                // missing-key default below.
                __is_rescheduled = bundle.getBoolean("is_rescheduled")
            } else {
                __is_rescheduled = false
            }
            val __source : String
            if (bundle.containsKey("source")) {
                // A present key holding null throws IllegalArgumentException. A missing key gives
                // the literal text "null", so the two string arguments can never end up as a
                // Kotlin null.
                __source = bundle.getString("source") ?:
                        throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            } else {
                __source = "null"
            }
            val __flow_type : String
            if (bundle.containsKey("flow_type")) {
                __flow_type = bundle.getString("flow_type") ?:
                        throw IllegalArgumentException("Argument \"flow_type\" is marked as non-null but was passed a null value.")
            } else {
                __flow_type = "null"
            }
            // Example: an empty Bundle gives (false, "null", "null"). A Bundle holding only
            // source="app" gives (false, "app", "null").
            return StoreBookingDateTimeSelectionFragmentArgs(__is_rescheduled, __source,
                    __flow_type)
        }
    }
}
