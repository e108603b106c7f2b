/*
 * Builds the navigation actions that leave the valuation attributes screen for two destinations,
 * each carrying its arguments as a Bundle under fixed string keys. Callers use the companion
 * factories, which return the private data classes typed only as NavDirections. String arguments
 * that are left out default to the four-letter text "null", not a null reference, so the
 * destination reads that text.
 */
package olx.com.pelronix.presentation.valuation.view

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources.R

class ValuationAttributesFragmentDirections {
  /**
   * Being a data class, two actions with the same arguments compare equal.
   */
  private data class ActionValuationAttributesFragmentToValuationProgressiveFragment(
    val currentField: String = "null",
    val currentFieldId: String = "null",
    val source: String = "null",
    val flowType: String = "null",
    val isStart: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_valuationAttributesFragment_to_valuationProgressiveFragment

    /**
     * A new Bundle is built on each call, and the keys must match the argument names the
     * destination reads.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("current_field", this.currentField)
      result.putString("current_field_id", this.currentFieldId)
      result.putString("source", this.source)
      result.putString("flow_type", this.flowType)
      // isStart is stored as a boolean under its own key and defaults to false when the factory is
      // called without it.
      result.putBoolean("is_start", this.isStart)
      return result
    }
  }

  private data class ActionValuationAttributesFragmentToPricePredictionSuccessFragment(
    val source: String = "null",
    val flowType: String = "null"
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_valuationAttributesFragment_to_pricePredictionSuccessFragment

    /**
     * Only source and flow type are passed to this destination.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("source", this.source)
      result.putString("flow_type", this.flowType)
      return result
    }
  }

  companion object {
    /**
     * The parameter defaults repeat the class defaults, so named arguments can be passed in any
     * subset.
     */
    public fun actionValuationAttributesFragmentToValuationProgressiveFragment(
      currentField: String = "null",
      currentFieldId: String = "null",
      source: String = "null",
      flowType: String = "null",
      isStart: Boolean = false
    ): NavDirections = ActionValuationAttributesFragmentToValuationProgressiveFragment(currentField,
        currentFieldId, source, flowType, isStart)

    public fun actionValuationAttributesFragmentToPricePredictionSuccessFragment(
      source: String = "null",
      flowType: String = "null"
    ): NavDirections = ActionValuationAttributesFragmentToPricePredictionSuccessFragment(source,
        flowType)
  }
}
