/*
 * Computes a WeightMatrix from the stored weights, grouped by key. The first element's type
 * decides how a group is handled. A discrete group merges entries of equal value with a decay, is
 * scaled to percentages of its total and keeps the top entries by the configured count. A
 * continuous group yields the names at which running totals cross two bounds derived from its sum.
 */
package app.tracking

import app.nucleus.log.LogService
import com.snappydb.SnappydbException
import model.decay.DecayHelper
import model.param.Param
import model.store.ConfigHolder
import model.store.WeightStore
import model.weight.Weight
import model.weight.WeightMatrix
import model.weight.WeightValue
import model.weight.WeightValue.WeightContinuous
import model.weight.WeightValue.WeightDiscrete
import java.util.PriorityQueue
import kotlin.math.ceil

class WeightCalculator(private val eventRepository: WeightStore,
                       private val logService: LogService,
                       private val configRepository: ConfigHolder) {

    /**
     * Select the configured topWeightCount params with the highest value from [list]
     */
    private fun selectTop(list: List<Weight>): List<Weight> {
        // WeightComparator orders ascending, so the head is the smallest value kept, the one
        // evicted next.
        val minPriorityQueue = PriorityQueue(1, WeightComparator)

        if (list.size < configRepository.config.topWeightCount) return list

        for (i in 0 until configRepository.config.topWeightCount) {
            minPriorityQueue.offer(list[i])
        }

        for (i in configRepository.config.topWeightCount until list.size) {
            // Example with count 2 and values [5,9,3,7]: the heap starts as {5,9}, 3 is skipped,
            // and 7 replaces 5, giving {7,9}; ties never replace.
            if (list[i].value > minPriorityQueue.peek().value) {
                minPriorityQueue.poll()
                minPriorityQueue.offer(list[i])
            }
        }

        // The result follows heap iteration order, not sorted order.
        return minPriorityQueue.toList()
    }

    /**
     * Needs a non-empty group; an empty list throws IndexOutOfBoundsException.
     */
    private fun typeOf(list: List<Weight>) = list.get(0).type

    @Throws(SnappydbException::class)
    fun computeWeight(): WeightMatrix {
        val weightsMap = eventRepository.loadWeights()

        val weights = buildWeights(weightsMap)

        logService.log("Weight::" + WeightMatrix(weights).toString())
        return WeightMatrix(weights)
    }

    /**
     * @return weight from [list], that has the same [Weight.value] as [update]
     */
    private fun findEqual(update: Weight, list: MutableList<Weight>): Weight {
        for (obj in list) {
            if (obj.value == update.value) {
                return obj
            }
        }
        // MergeInto calls this only after containsEqual succeeds, so a match is found there.
        return update
    }

    private fun buildWeights(weightsMap: Map<String, List<Weight>>): MutableList<WeightValue> {
        val weights = mutableListOf<WeightValue>()
        for (entry in weightsMap) {
            val currentWeight = buildWeight(entry)
            weights += currentWeight
        }
        return weights
    }

    private fun buildWeight(entry: Map.Entry<String, List<Weight>>): WeightValue {
        val list = entry.value
        return when (typeOf(list)) {
            Param.ParamType.DISCRETE -> {
                WeightDiscrete(entry.key, normalize(list))
            }
            Param.ParamType.CONTINUOUS -> {
                buildContinuous(entry.key, list)
            }
            else -> throw IllegalArgumentException("")
        }
    }

    /**
     * @return whether [list] contains [weight] by [Weight.value]
     */
    private fun containsEqual(weight: Weight, list: MutableList<Weight>): Boolean {
        for (obj in list) {
            if (obj.value == weight.value) return true
        }
        return false
    }

    /**
     * Normalize weight.
     */
    private fun normalize(list: List<Weight>): List<Weight> {
        val result = mutableListOf<Weight>()

        for (weight in list) {
            // Entries match on numeric value, not name, and a match is updated in place.
            if (!containsEqual(weight, result)) {
                result.add(weight)
            } else {
                mergeInto(weight, result)
            }
        }

        var sum = 0
        result.forEach {
            sum += it.value
        }
        for (weight in result) {
            // Truncates: values [1,2] with sum 3 become 33 and 66.
            weight.value = (weight.value.toFloat() / sum * 100).toInt()
        }

        return selectTop(result)
    }

    /**
     * Merge [update] into [list]
     */
    private fun mergeInto(update: Weight, list: MutableList<Weight>) {
        val basedOn = findEqual(update, list)
        val decay = DecayHelper.computeDecay(update.timestamp)
        // The update's value is divided by the decay for its timestamp and truncated before it is
        // added.
        basedOn.value += (update.value / decay).toInt()
    }

    /**
     * Takes the min param while the tracked weight is below the lower bound
     * and the max param while it is below the upper bound.
     */
    private fun buildContinuous(key: String, list: List<Weight>): WeightContinuous {
        var currentWeight = 0
        var medianWeight = 0
        list.forEach {
            medianWeight += it.value
        }
        // The sum of all values. Example: a sum of 10 gives q1 3, a lower bound of 2 and an upper
        // bound of 8.
        val q1 = ceil(medianWeight * 0.25).toInt()
        val medianFrom = (when {
            q1 % 2 == 0 -> {
                val half = q1 / 2f
                half + (1 + half)
            }
            else -> {
                (q1 + 1).toFloat()
            }
        } / 2f).toInt()
        val medianTo = medianWeight - medianFrom

        var minParam = ""
        var maxParam = ""
        list.forEach { param ->
            if (currentWeight < medianFrom) {
                // The value is added to currentWeight, so minParam is the first entry at which
                // the running total reaches medianFrom.
                currentWeight += param.value
                minParam = param.name
            }
        }
        // Resets the total so the second pass starts from zero.
        currentWeight = 0
        // Example: values [3,4,3] with bound 8 give totals 3, 7 and 10, so the third name becomes
        // maxParam.
        list.forEach { param ->
            if (currentWeight < medianTo) {
                currentWeight += param.value
                maxParam = param.name
            }
        }
        return WeightContinuous(key, minParam, maxParam)
    }

}
