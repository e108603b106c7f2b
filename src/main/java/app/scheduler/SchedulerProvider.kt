package app.scheduler

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * The scheduler use cases run their work on.
 */
object SchedulerProvider {
    fun backgroundScheduler(): Scheduler = Schedulers.io()
}
