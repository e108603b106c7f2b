/*
 * Dagger factory for SafetyTipsRepositoryImpl, which takes no dependencies. create returns one
 * shared factory, while get and newInstance build a new repository each time.
 */
package com.solrarel.ragnarok.data.repository.safetytip;

import dagger.internal.Factory;

public final class SafetyTipsRepositoryImpl_Factory
    implements Factory<SafetyTipsRepositoryImpl> {
  @Override
  public SafetyTipsRepositoryImpl get() {
    return newInstance();
  }

  public static SafetyTipsRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SafetyTipsRepositoryImpl newInstance() {
    return new SafetyTipsRepositoryImpl();
  }

  /**
   * The JVM initializes this class, and so INSTANCE, on first use, without locks.
   */
  private static final class InstanceHolder {
    private static final SafetyTipsRepositoryImpl_Factory INSTANCE =
        new SafetyTipsRepositoryImpl_Factory();
  }
}
