/*
 * Carries the five navigation arguments of a progressive valuation screen and rebuilds them from a
 * Bundle. fromBundle reads each key in turn and uses the constructor default when a key is absent.
 * It throws when a string key is present but holds null. The keys match the ones that
 * ProgressiveAttributeValueFragmentDirections writes, so a bundle made there round-trips through
 * here.
 */
package olx.com.pelronix.presentation.valuation.view

import androidx.navigation.NavArgs

/**
 * The string defaults are the four-letter text "null", not a Kotlin null, so every field is
 * non-null and "not supplied" can only be detected by comparing with that text.
 */
data class ProgressiveAttributeValueFragmentArgs (
    val currentField: String = "null",
    val currentFieldId: String = "null",
    val source: String = "null",
    val flowType: String = "null",
    val isStart: Boolean = false
) : NavArgs {
    companion object
    {
        @kotlin.jvm.JvmStatic
        fun fromBundle(bundle: android.os.Bundle): olx.com.pelronix.presentation.valuation.view.ProgressiveAttributeValueFragmentArgs {
            // The class loader is set on the bundle before any lookup, so its contents unparcel
            // with this app's loader.
            bundle.classLoader = olx.com.pelronix.presentation.valuation.view.ProgressiveAttributeValueFragmentArgs::class.java.classLoader
            val __currentField : String
            // Only an absent key falls back to the default. For example, a bundle holding
            // current_field mapped to null throws IllegalArgumentException, while a bundle without
            // current_field gives "null".
            if (bundle.containsKey("current_field"))
            {
                __currentField = bundle.getString("current_field") ?:
                        throw java.lang.IllegalArgumentException("Argument \"current_field\" is marked as non-null but was passed a null value.")
            } else {
                __currentField = "null"
            }
            val __currentFieldId : String
            if (bundle.containsKey("current_field_id"))
            {
                __currentFieldId = bundle.getString("current_field_id") ?:
                        throw java.lang.IllegalArgumentException("Argument \"current_field_id\" is marked as non-null but was passed a null value.")
            } else {
                __currentFieldId = "null"
            }
            val __source : String
            if (bundle.containsKey("source"))
            {
                __source = bundle.getString("source") ?:
                        throw java.lang.IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            } else {
                __source = "null"
            }
            val __flowType : String
            if (bundle.containsKey("flow_type"))
            {
                __flowType = bundle.getString("flow_type") ?:
                        throw java.lang.IllegalArgumentException("Argument \"flow_type\" is marked as non-null but was passed a null value.")
            } else {
                __flowType = "null"
            }
            val __isStart : Boolean
            if (bundle.containsKey("is_start"))
            {
                // Bundle.getBoolean returns false if the key holds a non-boolean value, so a
                // mistyped is_start reads as false instead of failing.
                __isStart = bundle.getBoolean("is_start")
            } else {
                __isStart = false
            }
            // The values are passed positionally in the constructor's parameter order, so
            // reordering the constructor's parameters would silently swap the strings.
            return olx.com.pelronix.presentation.valuation.view.ProgressiveAttributeValueFragmentArgs(__currentField, __currentFieldId, __source, __flowType, __isStart)
        }
    }
}
