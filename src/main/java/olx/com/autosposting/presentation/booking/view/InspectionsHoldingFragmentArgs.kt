/*
 * Builds the holding fragment's navigation arguments from a Bundle. A missing inspection type
 * becomes the string "null", and a missing default tab position becomes 0, the store tab.
 */
package olx.com.autosposting.presentation.booking.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class InspectionsHoldingFragmentArgs(val inspectionType: String = "null",val defaultTabPosition:Int = 0) : NavArgs {

   companion object {
      @JvmStatic
      fun fromBundle(bundle: Bundle): InspectionsHoldingFragmentArgs {
         var inspectionType : String
         var defaultTabPosition : Int
         bundle.classLoader = InspectionsHoldingFragmentArgs::class.java.classLoader
         if (bundle.containsKey("inspection_type")) {
            // A key that is present but holds null throws IllegalArgumentException instead of
            // using the default.
            inspectionType = bundle.getString("inspection_type") ?: throw IllegalArgumentException("Argument \"inspection_type\" is marked as non-null but was passed a null value.")
         } else {
            inspectionType = "null"
         }

         if(bundle.containsKey("default_tab_position")){
            // The value is not range-checked; selectTab sets no inspection type for values other
            // than 0 or 1.
            defaultTabPosition = bundle.getInt("default_tab_position")
         }else{
            defaultTabPosition = 0
         }

         return InspectionsHoldingFragmentArgs(inspectionType,defaultTabPosition)
      }
   }
}
