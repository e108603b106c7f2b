/*
 * Typed navigation arguments for the sell-instantly location fragment, holding one flag read from
 * a Bundle.
 */
package olx.com.pelronix.presentation.booking.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class HomeInspectionLocationSellInstantlyFragmentArgs(
    val isFromChangeLink: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeInspectionLocationSellInstantlyFragmentArgs {
            // The class loader is set before any reads. A missing is_from_change_link key gives
            // false.
            bundle.classLoader = HomeInspectionLocationSellInstantlyFragmentArgs::class.java.classLoader
            val __isFromChangeLink : Boolean
            if (bundle.containsKey("is_from_change_link")) {
                __isFromChangeLink = bundle.getBoolean("is_from_change_link")
            } else {
                __isFromChangeLink = false
            }
            return HomeInspectionLocationSellInstantlyFragmentArgs(__isFromChangeLink)
        }
    }
}
