/*
 * Builds PlatformStringProvider objects for Dagger from a Context provider, and resolves the
 * Context on each get call rather than once at construction.
 */
package com.solrarel.ragnarok.data.provider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlatformStringProvider_Factory implements Factory<PlatformStringProvider> {
  private final Provider<Context> contextProvider;

  public PlatformStringProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PlatformStringProvider_Factory create(Provider<Context> contextProvider) {
    return new PlatformStringProvider_Factory(contextProvider);
  }

  public static PlatformStringProvider newInstance(Context context) {
    return new PlatformStringProvider(context);
  }

  @Override
  public PlatformStringProvider get() {
    // Each call asks the provider for a Context and builds a new instance around it, so nothing is
    // cached here.
    return newInstance(contextProvider.get());
  }
}
