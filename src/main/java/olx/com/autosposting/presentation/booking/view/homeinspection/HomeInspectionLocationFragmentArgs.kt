/*
 * Rebuilds the home-inspection location screen's two navigation arguments from a Bundle, using
 * defaults for any key that is absent.
 */
package olx.com.autosposting.presentation.booking.view.homeinspection

import android.os.Bundle
import androidx.navigation.NavArgs

data class HomeInspectionLocationFragmentArgs(
    val location: String = "null",
    val isFromChangeLink: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeInspectionLocationFragmentArgs {
            bundle.setClassLoader(HomeInspectionLocationFragmentArgs::class.java.getClassLoader())
            val __location : String
            if (bundle.containsKey("location")) {
                // A key that is present but mapped to null throws. A missing key falls back to the
                // literal text "null", not a Kotlin null, so afterwards a missing location and the
                // string "null" look the same.
                __location = bundle.getString("location") ?:
                        throw IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.")
            } else {
                __location = "null"
            }
            val __is_from_change_link : Boolean
            if (bundle.containsKey("is_from_change_link")) {
                // Bundle.getBoolean also yields false when the key holds a non-boolean value,
                // which matches the missing-key default.
                __is_from_change_link = bundle.getBoolean("is_from_change_link")
            } else {
                __is_from_change_link = false
            }
            return HomeInspectionLocationFragmentArgs(__location, __is_from_change_link)
        }
    }
}
