/*
 * Supplies a JobExecutor as the ThreadExecutor. Each get() takes the executor from its provider,
 * passes it to ApplicationModule.bindThreadExecutor and returns that same executor.
 */
package app.di.providers;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import olx.com.delorean.data.executor.JobExecutor;
import olx.com.delorean.domain.executor.ThreadExecutor;

public final class ThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final ApplicationModule module;
  private final Provider<JobExecutor> jobExecutor;

  public ThreadExecutorFactory(ApplicationModule module, Provider<JobExecutor> jobExecutor) {
    this.module = module;
    this.jobExecutor = jobExecutor;
  }

  @Override
  public ThreadExecutor get() {
    return provideThreadExecutor(this.module, this.jobExecutor.get());
  }

  public static ThreadExecutorFactory create(ApplicationModule module, Provider<JobExecutor> jobExecutor) {
    return new ThreadExecutorFactory(module, jobExecutor);
  }

  public static ThreadExecutor provideThreadExecutor(ApplicationModule module, JobExecutor jobExecutor) {
    // Any value this call returns is ignored; the result is the jobExecutor argument.
    module.bindThreadExecutor(jobExecutor);
    // A null executor throws NullPointerException here, after bindThreadExecutor has already run.
    return Preconditions.checkNotNull(jobExecutor, "Cannot return null from a non-@Nullable @Provides method");
  }
}
