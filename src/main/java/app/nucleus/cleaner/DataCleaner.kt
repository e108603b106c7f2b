/*
 * Schedules the data cleaner worker with WorkManager unless it is already known.
 */
package app.nucleus.cleaner

import android.content.Context
import androidx.work.WorkManager
import com.solrarel.nucleus.cleaner.worker.DataCleanerWorker
import app.nucleus.log.LogService
import model.store.ConfigHolder

class DataCleaner(private var context: Context,
                  private var configRepository: ConfigHolder,
                  private var logService: LogService) {

    fun ensureScheduled() {
        // get() blocks the caller until WorkManager returns the infos for the worker's tag; any
        // entry, whatever its state, skips scheduling, so repeated calls add no duplicate.
        val workStatuses = WorkManager.getInstance(context).getWorkInfosByTag(DataCleanerWorker.tag).get()
        if (workStatuses.size == 0) {
            logService.log("Scheduling cleaner task...")
            DataCleanerWorker.schedule(context, configRepository, logService)
        }
    }
}
