/*
 * Builds the navigation action that leads from the progressive valuation screen back to itself
 * with a fresh set of the five arguments. The companion factory wraps the values in a private
 * NavDirections. Its getArguments writes the keys that
 * ProgressiveAttributeValueFragmentArgs.fromBundle reads back.
 */
package olx.com.pelronix.presentation.valuation.view

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources.ViewIds

class ProgressiveAttributeValueFragmentDirections {
    public companion object
    {
        public fun actionValuationProgressiveFragmentToValuationProgressiveFragment(currentField :
        String = "null", currentFieldId : String = "null", source : String = "null", flowType :
        String = "null", isStart : Boolean = false): NavDirections
        {
            return olx.com.pelronix.presentation.valuation.view.ProgressiveAttributeValueFragmentDirections.ActionValuationProgressiveFragmentToValuationProgressiveFragment(currentField, currentFieldId, source, flowType, isStart)
        }
    }
    /**
     * It is private, so callers only get it as NavDirections through the factory; being a data
     * class gives equality over the five values.
     */
    private data class ActionValuationProgressiveFragmentToValuationProgressiveFragment(public val
    currentField : String = "null", public val currentFieldId : String = "null", public val source
    : String = "null", public val flowType : String = "null", public val isStart : Boolean = false):
            NavDirections
    {
        override fun getActionId(): Int =
             ViewIds.action_valuationProgressiveFragment_to_valuationProgressiveFragment
                // Each call builds a new Bundle and always writes every key, including the "null"
                // text, so the receiving fromBundle finds each key and never falls back to its own
                // defaults.
                override fun getArguments(): android.os.Bundle {
                val result = Bundle()
                result.putString("current_field", this.currentField)
                result.putString("current_field_id", this.currentFieldId)
                result.putString("source", this.source)
                result.putString("flow_type", this.flowType)
                result.putBoolean("is_start", this.isStart)
                return result
            }
    }
}
