/*
 * Dagger factory for UIThread. create() returns one shared factory that its holder class builds
 * lazily, and each get() or newInstance() makes a fresh UIThread.
 */
package com.solrarel.ragnarok.data.executor;

import dagger.internal.Factory;

public final class UIThread_Factory implements Factory<UIThread> {
  @Override
  public UIThread get() {
    return newInstance();
  }

  public static UIThread_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UIThread newInstance() {
    return new UIThread();
  }

  private static final class InstanceHolder {
    private static final UIThread_Factory INSTANCE = new UIThread_Factory();
  }
}
