/*
 * Starts and stops Firebase Performance traces by name. Collection is enabled at construction, and
 * each running trace stays in the cache until it is stopped.
 */
package app.tracing

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.syletia.panamera.domain.common.tracking.repository.ITracingService
import androidx.collection.LruCache

class FirebaseTracingService : ITracingService {
    // Running traces by name, holding at most 20
    private val traces = LruCache<String, Trace>(20)

    init {
        FirebasePerformance.getInstance().setPerformanceCollectionEnabled(true)
    }

    override fun startTrace(name: String) {
        // A name that is already running is ignored, so a repeated start does not restart its
        // trace.
        if (traces.get(name) == null) {
            val newTrace = FirebasePerformance.getInstance().newTrace(name)
            traces.put(name, newTrace)
            newTrace.start()
        }
    }

    override fun stopTrace(name: String) {
        traces.get(name)?.let {
            it.stop();
            // Removing the entry lets the same name be started again later as a new trace.
            traces.remove(name)
        }
    }
}
