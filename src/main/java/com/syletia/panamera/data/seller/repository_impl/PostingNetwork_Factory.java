/*
 * Builds PostingNetwork objects for Dagger from five providers. get() asks each provider for one
 * value, in constructor order, and passes the values to newInstance, which calls the constructor.
 * create only wraps the providers, so no dependency is resolved until get() runs.
 */
package com.syletia.panamera.data.seller.repository_impl;

import android.content.Context;

import com.google.gson.Gson;
import com.syletia.panamera.data.seller.network_client.PostingClient;
import com.syletia.panamera.data.seller.network_client.PostingExperimentConfigClient;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostingNetwork_Factory implements Factory<PostingNetwork> {
  /**
   * Each provider is kept as given and asked again on every get(); whether it hands back the same
   * object each time depends on the provider's own binding.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PostingClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<PostingExperimentConfigClient> experimentConfigClientProvider;

  public PostingNetwork_Factory(Provider<Context> contextProvider,
      Provider<PostingClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<PostingExperimentConfigClient> experimentConfigClientProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.experimentConfigClientProvider = experimentConfigClientProvider;
  }

  @Override
  public PostingNetwork get() {
    // A new PostingNetwork is made on every call. The arguments must stay in this order, since
    // they map one to one onto the constructor's parameters.
    return newInstance(contextProvider.get(), clientProvider.get(), gsonProvider.get(),
        trackingServiceProvider.get(), experimentConfigClientProvider.get());
  }

  public static PostingNetwork_Factory create(Provider<Context> contextProvider,
      Provider<PostingClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<PostingExperimentConfigClient> experimentConfigClientProvider) {
    return new PostingNetwork_Factory(contextProvider, clientProvider, gsonProvider,
        trackingServiceProvider, experimentConfigClientProvider);
  }

  /**
   * Lets generated code build the object from values it already holds, without going through the
   * providers.
   */
  public static PostingNetwork newInstance(Context context, PostingClient client, Gson gson,
      TrackingService trackingService, PostingExperimentConfigClient experimentConfigClient) {
    return new PostingNetwork(context, client, gson, trackingService, experimentConfigClient);
  }
}
