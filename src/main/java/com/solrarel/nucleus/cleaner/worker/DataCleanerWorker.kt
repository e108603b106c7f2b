/*
 * Deletes stored events older than a configured number of days, in a WorkManager job that repeats
 * daily. schedule() enqueues the periodic request; doWork() reads the day count from the Nucleus
 * component each time it runs, so a changed setting applies from the next run.
 */
package com.solrarel.nucleus.cleaner.worker

import android.content.Context
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.nucleus.Nucleus
import app.nucleus.log.LogService
import model.store.ConfigHolder
import java.util.concurrent.TimeUnit

/**
 * Once a day, drops the tracked events older than the configured number of days.
 */
class DataCleanerWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val component = Nucleus.INSTANCE.component
        val days = component.getConfigRepository().config.days
        // Example: days = 7 removes every event older than now minus 604,800,000 ms.
        component.getEventRepository().clearBefore(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days.toLong()))
        component.getLogService().log("Events older than $days days removed")
        return Result.success()
    }

    companion object {
        /**
         * The tag lets WorkManager find or cancel these requests together.
         */
        const val tag = "NucleusDataCleaner"

        fun schedule(context: Context, configRepository: ConfigHolder, logService: LogService) {
            val request = PeriodicWorkRequest.Builder(DataCleanerWorker::class.java, 1, TimeUnit.DAYS)
                .addTag(tag)
                .build()
            // A plain enqueue, not unique work, so each call adds another periodic request.
            WorkManager.getInstance(context).enqueue(request)
            logService.log("Cleaner task scheduled, keeping ${configRepository.config.days} days")
        }
    }
}
