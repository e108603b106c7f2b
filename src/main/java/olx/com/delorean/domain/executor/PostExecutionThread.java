package olx.com.delorean.domain.executor;

import io.reactivex.Scheduler;

/**
 * Implementations expose a z through getScheduler. This interface defines nothing more.
 */
public interface PostExecutionThread {
    z getScheduler();
}
