/*
 * An Executor that also hands out an RxJava Scheduler for reactive work.
 */
package com.solrarel.ragnarok.api.threading;

import io.reactivex.Scheduler;

import java.util.concurrent.Executor;

public interface ThreadExecutor extends Executor {
    Scheduler getScheduler();
}
