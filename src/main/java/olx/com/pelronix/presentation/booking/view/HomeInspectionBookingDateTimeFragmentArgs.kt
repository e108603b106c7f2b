/*
 * Holds the navigation arguments for the home inspection date-and-time screen and rebuilds them
 * from a Bundle, which HomeInspectionBookingDateTimeFragment does in onAttach. A missing string
 * key falls back to the text "null", and a missing boolean key falls back to false. A string key
 * that is present but null makes fromBundle throw IllegalArgumentException.
 */
package olx.com.pelronix.presentation.booking.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class HomeInspectionBookingDateTimeFragmentArgs
constructor(
    val source: String = "null",
    val flowType: String = "null",
    val isRescheduled: Boolean = false,
    val isFromLocationFrag: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeInspectionBookingDateTimeFragmentArgs {
            bundle.classLoader = HomeInspectionBookingDateTimeFragmentArgs::class.java.classLoader
            val __source: String
            if (bundle.containsKey("source")) {
                __source = bundle.getString("source") ?:
                        throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            } else {
                __source = "null"
            }
            val __flowType: String
            if (bundle.containsKey("flow_type")) {
                __flowType = bundle.getString("flow_type") ?:
                        throw IllegalArgumentException("Argument \"flow_type\" is marked as non-null but was passed a null value.")
            } else {
                __flowType = "null"
            }
            val __isRescheduled: Boolean
            // A Bundle boolean cannot be null, so a present key is read with no null check;
            // containsKey only decides whether the default is used.
            if (bundle.containsKey("is_rescheduled")) {
                __isRescheduled = bundle.getBoolean("is_rescheduled")
            } else {
                __isRescheduled = false
            }
            val __isFromLocationFrag: Boolean
            // This flag chooses which fetch path
            // HomeInspectionBookingDateTimeFragment.fetchDefaultCenter takes.
            if (bundle.containsKey("is_from_location_frag")) {
                __isFromLocationFrag = bundle.getBoolean("is_from_location_frag")
            } else {
                __isFromLocationFrag = false
            }
            return HomeInspectionBookingDateTimeFragmentArgs(
                source = __source, flowType = __flowType, isRescheduled = __isRescheduled, isFromLocationFrag = __isFromLocationFrag
            )
        }
    }
}
