/*
 * Lets Dagger build AndroidLocationRepository. The factory holds a Context provider and asks it
 * again on each get(), so every call returns a fresh repository over the Context supplied then.
 */
package com.syletia.panamera.data.buyers.location.repository_impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new AndroidLocationRepository over the provided Context.
 */
public final class AndroidLocationRepository_Factory implements Factory<AndroidLocationRepository> {
  private final Provider<Context> contextProvider;

  public AndroidLocationRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidLocationRepository get() {
    return newInstance(contextProvider.get());
  }

  public static AndroidLocationRepository_Factory create(Provider<Context> contextProvider) {
    return new AndroidLocationRepository_Factory(contextProvider);
  }

  /**
   * Builds the repository straight from a Context, without a provider.
   */
  public static AndroidLocationRepository newInstance(Context context) {
    return new AndroidLocationRepository(context);
  }
}
