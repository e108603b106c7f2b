/*
 * Builds the navigation actions that leave the price-prediction-success screen. Each companion
 * function wraps its arguments in a private NavDirections data class. That class supplies the
 * action id from ViewIds and packs the values into a Bundle when navigation asks for the
 * arguments. Callers only ever see the NavDirections interface.
 */
package olx.com.autosposting.presentation.valuation.view

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources.ViewIds

class PricePredictionSuccessFragmentDirections {
    /**
     * Every argument defaults to the four-letter text "null", not to a null reference, so every
     * key is always written into the bundle.
     */
    private data class ActionPricePredictionSuccessFragmentToAutoPostingWebViewFragment(
        val source: String = "null",
        val flowType: String = "null",
        val link: String = "null",
        val title: String = "null"
    ) : NavDirections {
        override fun getActionId(): Int = ViewIds.action_pricePredictionSuccessFragment_to_autoPostingWebViewFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("source", this.source)
            // The bundle key is snake_case ("flow_type") while the property is camelCase. The
            // destination reads the key, which is the same one ValuePropositionFragment passes to
            // the valuation screen.
            result.putString("flow_type", this.flowType)
            result.putString("link", this.link)
            result.putString("title", this.title)
            return result
        }
    }

    private data class ActionPricePredictionSuccessFragmentToBookingDateTimeFragment(
        val source: String = "null",
        val flowType: String = "null"
    ) : NavDirections {
        override fun getActionId(): Int = ViewIds.action_pricePredictionSuccessFragment_to_bookingDateTimeFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("source", this.source)
            result.putString("flow_type", this.flowType)
            return result
        }
    }

    companion object {
        fun actionPricePredictionSuccessFragmentToAutoPostingWebViewFragment(
            source: String = "null",
            flowType: String = "null",
            link: String = "null",
            title: String = "null"
        ): NavDirections = ActionPricePredictionSuccessFragmentToAutoPostingWebViewFragment(source, flowType, link, title)

        fun actionPricePredictionSuccessFragmentToBookingDateTimeFragment(
            source: String = "null",
            flowType: String = "null"
        ): NavDirections = ActionPricePredictionSuccessFragmentToBookingDateTimeFragment(source, flowType)
    }
}
