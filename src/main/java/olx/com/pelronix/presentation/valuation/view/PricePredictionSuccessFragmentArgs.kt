/*
 * Holds the navigation arguments source and flowType, both of which default to the literal text
 * "null" when absent. fromBundle reads them from the bundle keys "source" and "flow_type". A
 * missing key gives that default. A key that is present but holds null throws
 * IllegalArgumentException instead.
 */
package olx.com.pelronix.presentation.valuation.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class PricePredictionSuccessFragmentArgs(
    val source: String = "null",
    val flowType: String = "null"
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PricePredictionSuccessFragmentArgs {
            // Sets the bundle's class loader before any read, so values are unparceled with this
            // app's loader.
            bundle.classLoader = PricePredictionSuccessFragmentArgs::class.java.classLoader
            val __source : String
            if (bundle.containsKey("source")) {
                __source = bundle.getString("source")
                    ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            } else {
                __source = "null"
            }
            val __flowType : String
            // The bundle key is "flow_type", not the property name flowType.
            if (bundle.containsKey("flow_type")) {
                __flowType = bundle.getString("flow_type")
                    ?: throw IllegalArgumentException("Argument \"flow_type\" is marked as non-null but was passed a null value.")
            } else {
                __flowType = "null"
            }
            return PricePredictionSuccessFragmentArgs(__source, __flowType)
        }
    }
}
