/*
 * Lets Dagger build AdsNetwork on demand. create wraps a provider of the client, and newInstance
 * is the direct constructor call that get() delegates to.
 */
package com.syletia.panamera.data.buyers.ad_detail.repository_impl;

import olx.com.delorean.data.net.AdsClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new AdsNetwork over the AdsClient its provider returns.
 */
public final class AdsNetwork_Factory implements Factory<AdsNetwork> {
  private final Provider<AdsClient> clientProvider;

  public AdsNetwork_Factory(Provider<AdsClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AdsNetwork get() {
    // The client is taken from the provider when get() runs, not when the factory is built.
    return newInstance(clientProvider.get());
  }

  public static AdsNetwork_Factory create(Provider<AdsClient> clientProvider) {
    return new AdsNetwork_Factory(clientProvider);
  }

  public static AdsNetwork newInstance(AdsClient client) {
    return new AdsNetwork(client);
  }
}
