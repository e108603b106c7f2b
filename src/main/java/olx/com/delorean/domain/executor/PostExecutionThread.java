package olx.com.delorean.domain.executor;

import io.reactivex.Scheduler;

/**
 * Implementations expose a Scheduler through getScheduler. This interface defines nothing more.
 */
public interface PostExecutionThread {
    Scheduler getScheduler();
}
