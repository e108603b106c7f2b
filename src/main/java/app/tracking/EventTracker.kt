/*
 * Runs each event save on the executor, so the caller's thread isn't blocked by storage.
 */
package app.tracking

import app.model.Event
import model.store.WeightStore
import java.util.concurrent.Executor

class EventTracker(private val eventRepository: WeightStore, private val executor: Executor) {

    fun track(event: Event) {
        // Track returns before the save finishes, and with a multi-thread executor successive
        // saves may complete in any order.
        executor.execute {
            eventRepository.save(event)
        }
    }

}
