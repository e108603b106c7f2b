/*
 * Holds the two string navigation arguments for the booking location screen and rebuilds them from
 * a Bundle. A key missing from the bundle falls back to the text "null", while a key that is
 * present but maps to a null string makes fromBundle throw IllegalArgumentException.
 */
package olx.com.pelronix.presentation.booking.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class BookingLocationFragmentArgs
constructor(
    val source: String = "null",
    val flowType: String = "null"
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingLocationFragmentArgs {
            bundle.classLoader = BookingLocationFragmentArgs::class.java.classLoader
            val __source: String
            if (bundle.containsKey("source")) {
                __source = bundle.getString("source") ?:
                        throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            } else {
                __source = "null"
            }
            val __flowType: String
            // The bundle key is snake_case "flow_type", not the property name flowType.
            if (bundle.containsKey("flow_type")) {
                __flowType = bundle.getString("flow_type") ?:
                        throw IllegalArgumentException("Argument \"flow_type\" is marked as non-null but was passed a null value.")
            } else {
                __flowType = "null"
            }
            return BookingLocationFragmentArgs(
                source = __source, flowType = __flowType
            )
        }
    }
}
