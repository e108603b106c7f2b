/*
 * Parses this screen's navigation arguments from a Bundle: inspection_id is required and must not
 * be null, and ad_id is optional.
 */
package olx.com.pelronix.presentation.inspection.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class UserConsentConfirmationFragmentArgs(
  val inspectionId: String,
  val adId: String?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UserConsentConfirmationFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.classLoader = UserConsentConfirmationFragmentArgs::class.java.classLoader
      val __inspectionId : String?
      if (bundle.containsKey("inspection_id")) {
        __inspectionId = bundle.getString("inspection_id")
        // A key that is present but holds a null value is rejected with its own message, like a
        // missing key.
        if (__inspectionId == null) {
          throw IllegalArgumentException("Argument \"inspection_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"inspection_id\" is missing and does not have an android:defaultValue")
      }
      val __adId : String?
      if (bundle.containsKey("ad_id")) {
        __adId = bundle.getString("ad_id")
      } else {
        __adId = null
      }
      return UserConsentConfirmationFragmentArgs(__inspectionId, __adId)
    }
  }
}
