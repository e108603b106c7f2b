/*
 * Implements Dagger's Factory for StartupService. Each get() pulls a Retrofit instance and a
 * request-id string from their providers and builds a new service with them, in that order.
 */
package com.solrarel.ragnarok.core.network.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StartupService_Factory implements Factory<StartupService> {
  private final Provider<Retrofit> arg0Provider;

  private final Provider<String> arg1Provider;

  public StartupService_Factory(Provider<Retrofit> arg0Provider, Provider<String> arg1Provider) {
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
  }

  @Override
  public StartupService get() {
    return newInstance(arg0Provider.get(), arg1Provider.get());
  }

  public static StartupService_Factory create(Provider<Retrofit> arg0Provider,
      Provider<String> arg1Provider) {
    return new StartupService_Factory(arg0Provider, arg1Provider);
  }

  /**
   * Builds a service directly from the two values, taken in the same order as the constructor.
   */
  public static StartupService newInstance(Retrofit arg0, String arg1) {
    return new StartupService(arg0, arg1);
  }
}
