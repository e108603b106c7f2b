/*
 * Dagger factory for JobExecutor. create() hands back one shared factory, built lazily by its
 * holder class, while each get() or newInstance() constructs a new JobExecutor.
 */
package com.solrarel.ragnarok.data.executor;

import dagger.internal.Factory;

public final class JobExecutor_Factory implements Factory<JobExecutor> {
  @Override
  public JobExecutor get() {
    return newInstance();
  }

  public static JobExecutor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JobExecutor newInstance() {
    return new JobExecutor();
  }

  private static final class InstanceHolder {
    private static final JobExecutor_Factory INSTANCE = new JobExecutor_Factory();
  }
}
