/*
 * Orders weights by ascending value for the min-heap in selectTop.
 */
package app.tracking

import model.weight.Weight

internal object WeightComparator : Comparator<Weight> {
    override fun compare(first: Weight, second: Weight): Int =
            first.value.compareTo(second.value)
}
