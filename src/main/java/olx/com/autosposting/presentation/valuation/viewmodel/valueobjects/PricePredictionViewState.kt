/*
 * Five payload-free states, each a singleton object, so a plain identity check or a `when` tells
 * them apart.
 */
package olx.com.autosposting.presentation.valuation.viewmodel.valueobjects

sealed class PricePredictionViewState {
    object Idle : PricePredictionViewState()
    object Init : PricePredictionViewState()
    object Exit : PricePredictionViewState()
    object Back : PricePredictionViewState()
    object Retry : PricePredictionViewState()
}
