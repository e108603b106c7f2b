/*
 * Dagger factory for AdItemParamsNetwork. get() asks the provider for an AdItemParamsClient and
 * builds a new AdItemParamsNetwork around it, so the factory caches nothing. create wraps a
 * provider, and newInstance builds directly from a client.
 */
package com.syletia.panamera.data.buyers.ad_detail.repository_impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.data.net.AdItemParamsClient;

public final class AdItemParamsNetwork_Factory implements Factory<AdItemParamsNetwork> {
  private final Provider<AdItemParamsClient> adItemParamsClientProvider;

  public AdItemParamsNetwork_Factory(Provider<AdItemParamsClient> adItemParamsClientProvider) {
    this.adItemParamsClientProvider = adItemParamsClientProvider;
  }

  @Override
  public AdItemParamsNetwork get() {
    // The provider is called on every get(), so whether instances share one client depends on that
    // provider's scope.
    return newInstance(adItemParamsClientProvider.get());
  }

  public static AdItemParamsNetwork_Factory create(Provider<AdItemParamsClient> adItemParamsClientProvider) {
    return new AdItemParamsNetwork_Factory(adItemParamsClientProvider);
  }

  public static AdItemParamsNetwork newInstance(AdItemParamsClient adItemParamsClient) {
    return new AdItemParamsNetwork(adItemParamsClient);
  }
}
