/*
 * Lets Dagger build PlaceMemCache, which needs no dependencies. One stateless factory INSTANCE is
 * shared, but each get() or newInstance() still makes a new, separate, empty cache.
 */
package com.syletia.panamera.data.buyers.location.repository_impl;

import dagger.internal.Factory;

/**
 * Dagger factory: each get() builds a new, empty PlaceMemCache.
 */
public final class PlaceMemCache_Factory implements Factory<PlaceMemCache> {
  private static final PlaceMemCache_Factory INSTANCE = new PlaceMemCache_Factory();

  @Override
  public PlaceMemCache get() {
    return newInstance();
  }

  public static PlaceMemCache_Factory create() {
    return INSTANCE;
  }

  public static PlaceMemCache newInstance() {
    return new PlaceMemCache();
  }
}
