/*
 * Runs submitted work on one shared thread pool and offers that pool as an Rx Scheduler, so that
 * work started through either path shares the same threads.
 */
package olx.com.delorean.data.executor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import olx.com.delorean.domain.executor.ThreadExecutor;

/**
 * The background pool that the use cases run on: three threads working a queue.
 */
public class JobExecutor implements ThreadExecutor {

    /**
     * Keeps three core threads. Threads above the core count that stay idle for 10 seconds are
     * ended, and tasks wait in an unbounded queue.
     */
    private final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(3, 5, 10,
            TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new JobThreadFactory());

    @Override
    public void execute(Runnable runnable) {
        threadPoolExecutor.execute(runnable);
    }

    @Override
    public Scheduler getScheduler() {
        // Wraps this executor, so each Rx task goes through execute and into the same pool; a new
        // Scheduler is made on each call.
        return Schedulers.from(this);
    }

    private static class JobThreadFactory implements ThreadFactory {
        private int counter = 0;

        @Override
        public Thread newThread(Runnable runnable) {
            // Threads are named job_0, job_1 and so on, in the order the pool creates them.
            Thread thread = new Thread(runnable, "job_" + counter++);
            // Daemon threads do not keep the process alive once other threads end.
            thread.setDaemon(true);
            return thread;
        }
    }
}
