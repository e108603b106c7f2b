/*
 * Implements Dagger's Factory for MultiMediaService. On each get() it takes a Retrofit instance
 * and two strings from their providers and passes them positionally to the constructor.
 */
package com.solrarel.ragnarok.core.network.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MultiMediaService_Factory implements Factory<MultiMediaService> {
  private final Provider<Retrofit> arg0Provider;

  /**
   * Holds the voice request id, which arg2Provider's image id follows. Both are Provider<String>,
   * so swapping them compiles and silently swaps the ids used by the two uploads.
   */
  private final Provider<String> arg1Provider;

  private final Provider<String> arg2Provider;

  public MultiMediaService_Factory(Provider<Retrofit> arg0Provider, Provider<String> arg1Provider,
      Provider<String> arg2Provider) {
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
  }

  @Override
  public MultiMediaService get() {
    // Draws a fresh value from all three providers on every call and keeps none of them.
    return newInstance(arg0Provider.get(), arg1Provider.get(), arg2Provider.get());
  }

  public static MultiMediaService_Factory create(Provider<Retrofit> arg0Provider,
      Provider<String> arg1Provider, Provider<String> arg2Provider) {
    return new MultiMediaService_Factory(arg0Provider, arg1Provider, arg2Provider);
  }

  public static MultiMediaService newInstance(Retrofit arg0, String arg1, String arg2) {
    return new MultiMediaService(arg0, arg1, arg2);
  }
}
