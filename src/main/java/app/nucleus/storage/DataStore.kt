/*
 * Saves events, returns their weights as lists keyed by string, and deletes them all or by age.
 */
package app.nucleus.storage

import app.model.Event
import model.weight.Weight

interface DataStore {
    fun save(event: Event)

    fun getAll(): Map<String, List<Weight>>

    fun clear()

    fun deleteOlderThan(timeStamp: Long)
}
