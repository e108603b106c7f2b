/*
 * Factory that hands out a fresh JobExecutor on every get call, through one shared factory
 * instance.
 */
package olx.com.delorean.data.executor;

import dagger.internal.Factory;

public final class JobExecutor_Factory implements Factory<JobExecutor> {
    private static final class InstanceHolder {
        /**
         * Holder class defers creating the shared factory until create is first called.
         */
        private static final JobExecutor_Factory INSTANCE = new JobExecutor_Factory();
    }

    public static JobExecutor_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static JobExecutor newInstance() {
        return new JobExecutor();
    }

    @Override
    public JobExecutor get() {
        return newInstance();
    }
}
