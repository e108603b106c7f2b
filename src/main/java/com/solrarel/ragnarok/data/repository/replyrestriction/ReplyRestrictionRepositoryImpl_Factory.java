/*
 * Dagger factory for ReplyRestrictionRepositoryImpl, which takes no dependencies. create returns
 * one shared factory, while get and newInstance build a new repository on every call.
 */
package com.solrarel.ragnarok.data.repository.replyrestriction;

import dagger.internal.Factory;

public final class ReplyRestrictionRepositoryImpl_Factory
    implements Factory<ReplyRestrictionRepositoryImpl> {
  @Override
  public ReplyRestrictionRepositoryImpl get() {
    return newInstance();
  }

  public static ReplyRestrictionRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReplyRestrictionRepositoryImpl newInstance() {
    return new ReplyRestrictionRepositoryImpl();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE on the first call to create, with thread-safe
   * initialization and no locks.
   */
  private static final class InstanceHolder {
    private static final ReplyRestrictionRepositoryImpl_Factory INSTANCE =
        new ReplyRestrictionRepositoryImpl_Factory();
  }
}
