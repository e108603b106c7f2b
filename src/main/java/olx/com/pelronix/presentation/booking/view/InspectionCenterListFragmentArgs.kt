/*
 * Reads the source and flow type arguments of the inspection center list screen from a Bundle. It
 * sets the class loader first and applies the same rule to both keys.
 */
package olx.com.pelronix.presentation.booking.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class InspectionCenterListFragmentArgs(
    val source: String = "null",
    val flowType: String = "null"
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InspectionCenterListFragmentArgs {
            bundle.classLoader = InspectionCenterListFragmentArgs::class.java.classLoader
            // A missing source key gives the text "null", while a key that is present with a null
            // value throws IllegalArgumentException. For example, an empty bundle yields ("null",
            // "null").
            val __source : String?
            if (bundle.containsKey("source")) {
                __source = bundle.getString("source")
                if (__source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                }
            } else {
                __source = "null"
            }
            // flow_type follows the same missing-versus-null rule as source.
            val __flowType : String?
            if (bundle.containsKey("flow_type")) {
                __flowType = bundle.getString("flow_type")
                if (__flowType == null) {
                    throw IllegalArgumentException("Argument \"flow_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                __flowType = "null"
            }
            return InspectionCenterListFragmentArgs(__source, __flowType)
        }
    }
}
