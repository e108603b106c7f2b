/*
 * Turns a navigation argument Bundle into the two strings the user details screen reads, source
 * and flow_type. A missing key yields the literal text "null", while a key that is present but
 * holds null throws IllegalArgumentException, so absence and an explicit null are told apart.
 */
package olx.com.autosposting.presentation.booking.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class UserDetailWithEmailFragmentArgs(
    val source: String = "null",
    val flowType: String = "null"
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserDetailWithEmailFragmentArgs {
            // Sets the class loader before any read so values in the bundle are unparcelled with
            // this class's loader.
            bundle.classLoader = UserDetailWithEmailFragmentArgs::class.java.classLoader
            val __source : String
            if (bundle.containsKey("source")) {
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
            return UserDetailWithEmailFragmentArgs(__source, __flowType)
        }
    }
}
