/*
 * Implements WeightStore by forwarding each call to the DataStore: saving an event, loading
 * weights grouped by key, and deleting all entries or only those older than a timestamp.
 */
package app.storage

import app.model.Event
import app.nucleus.storage.DataStore
import com.snappydb.SnappydbException
import model.store.WeightStore
import model.weight.Weight

class EventStorage(private val eventDAO: DataStore) : WeightStore {

    override fun save(event: Event) {
        eventDAO.save(event)
    }

    @Throws(SnappydbException::class)
    override fun loadWeights(): Map<String, List<Weight>> {
        return eventDAO.getAll()
    }

    override fun clear() {
        eventDAO.clear()
    }

    override fun clearBefore(timestamp: Long) {
        eventDAO.deleteOlderThan(timestamp)
    }
}
