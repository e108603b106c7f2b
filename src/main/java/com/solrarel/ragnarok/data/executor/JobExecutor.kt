package com.solrarel.ragnarok.data.executor

import com.solrarel.ragnarok.api.threading.ThreadExecutor
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Decorated [ThreadPoolExecutor] class that implements [ThreadExecutor].
 */
class JobExecutor : ThreadExecutor {
    private val threadPoolExecutor: ThreadPoolExecutor
    /**
     * Factory class that builds new threads when needed.
     */
    class JobThreadFactory : ThreadFactory {
        var counter = 0
        override fun newThread(runnable: Runnable): Thread {
            // Threads are numbered from zero in creation order.
            return Thread(runnable, "android_xmpp" + counter++)
        }
    }

    override fun getScheduler(): Scheduler {
       // Rx work scheduled here runs on this same pool, sharing its three threads with execute().
       return Schedulers.from(this)
    }

    /**
     * Executes the given command on the thread pool.
     *
     * @param runnable The runnable task.
     */
    override fun execute(runnable: Runnable) {
        threadPoolExecutor.execute(runnable)
    }

    init {
        val corePoolSize = 3
        val maxPoolSize = 5
        val keepAliveTime: Long = 10

        // With an unbounded queue, tasks wait rather than spawn threads, so the pool stays at
        // three threads and maxPoolSize is never reached.
        threadPoolExecutor = ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveTime,
                TimeUnit.SECONDS, LinkedBlockingQueue(), JobThreadFactory())
    }
}
