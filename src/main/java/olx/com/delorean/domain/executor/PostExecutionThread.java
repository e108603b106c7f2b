package olx.com.delorean.domain.executor;

import j.d.z;

/**
 * Implementations expose a z through getScheduler. This interface defines nothing more.
 */
public interface PostExecutionThread {
    z getScheduler();
}
