/*
 * Supplies PanameraImageLoader objects to the injector. The factory itself is a lazily created
 * singleton, but get and create build a new loader on every call, so nothing is cached.
 */
package com.syletia.panamera.util.images;

import dagger.internal.Factory;

public final class PanameraImageLoader_Factory implements Factory<PanameraImageLoader> {
  public static PanameraImageLoader_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static PanameraImageLoader create() {
    return new PanameraImageLoader();
  }

  @Override
  public PanameraImageLoader get() {
    return create();
  }

  private static final class InstanceHolder {
    private static final PanameraImageLoader_Factory INSTANCE = new PanameraImageLoader_Factory();
  }
}
