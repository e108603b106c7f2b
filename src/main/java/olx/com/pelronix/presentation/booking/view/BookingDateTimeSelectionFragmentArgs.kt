/*
 * Holds the navigation arguments for the booking date/time selection screen and rebuilds them from
 * a Bundle. Every key is optional. A missing string defaults to the literal text "null", not to a
 * null value, and a missing boolean defaults to false. Bundle keys are snake_case ("flow_type",
 * "is_rescheduled", "is_tab_layout"), while the property names are camelCase.
 */
package olx.com.pelronix.presentation.booking.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class BookingDateTimeSelectionFragmentArgs(
    val source: String = "null",
    val flowType: String = "null",
    val isRescheduled: Boolean = false,
    val isTabLayout: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingDateTimeSelectionFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.setClassLoader(BookingDateTimeSelectionFragmentArgs::class.java.classLoader)
            val __source : String?
            if (bundle.containsKey("source")) {
                __source = bundle.getString("source")
                // A key that is present but holds null is rejected with IllegalArgumentException
                // instead of falling back to "null".
                if (__source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                }
            } else {
                __source = "null"
            }
            val __flowType : String?
            if (bundle.containsKey("flow_type")) {
                __flowType = bundle.getString("flow_type")
                if (__flowType == null) {
                    throw IllegalArgumentException("Argument \"flow_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                __flowType = "null"
            }
            val __isRescheduled : Boolean
            if (bundle.containsKey("is_rescheduled")) {
                // Bundle.getBoolean returns false if the stored value is not a boolean.
                __isRescheduled = bundle.getBoolean("is_rescheduled")
            } else {
                __isRescheduled = false
            }
            val __isTabLayout : Boolean
            if (bundle.containsKey("is_tab_layout")) {
                __isTabLayout = bundle.getBoolean("is_tab_layout")
            } else {
                __isTabLayout = false
            }
            return BookingDateTimeSelectionFragmentArgs(__source, __flowType, __isRescheduled, __isTabLayout)
        }
    }
}
