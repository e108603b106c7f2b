/*
 * A closed set of two singleton cases, so an exhaustive when needs no else.
 */
package olx.com.pelronix.domain.data.common

sealed class PricePredictionViewType {
    object SinglePrice : PricePredictionViewType()
    object MultiPrice : PricePredictionViewType()
}
