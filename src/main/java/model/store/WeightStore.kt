/*
 * Saves events as weights, loads them grouped by name, and clears all weights or those before a
 * timestamp.
 */
package model.store

import app.model.Event
import com.snappydb.SnappydbException
import model.weight.Weight

interface WeightStore {
    fun save(event: Event)
    @Throws(SnappydbException::class)
    fun loadWeights(): Map<String, List<Weight>>
    fun clear()
    fun clearBefore(timestamp: Long)
}
