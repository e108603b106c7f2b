/*
 * A weight entry is discrete, holding a list of Weight, or continuous, holding string bounds.
 */
package model.weight

sealed class WeightValue() {
    data class WeightDiscrete(val name: String, val value: List<Weight>):
            WeightValue()

    data class WeightContinuous(val name: String, val minValue: String, val maxValue: String):
            WeightValue()
}
