package olx.com.delorean.domain.executor;

import io.reactivex.Scheduler;

import java.util.concurrent.Executor;

/**
 * Combines Executor's execute(Runnable) with access to a Scheduler through getScheduler.
 */
public interface ThreadExecutor extends Executor {
    Scheduler getScheduler();
}
