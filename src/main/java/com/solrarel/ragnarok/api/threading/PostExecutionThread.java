package com.solrarel.ragnarok.api.threading;

import io.reactivex.Scheduler;

/**
 * Supplies a scheduler for the thread that receives results. Unlike ThreadExecutor, this is not
 * an Executor.
 */
public interface PostExecutionThread {
    Scheduler getScheduler();
}
