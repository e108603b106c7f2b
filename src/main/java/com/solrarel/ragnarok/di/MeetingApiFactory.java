/*
 * Creates MeetingApi from a Retrofit instance. get() resolves Retrofit from retrofitProvider,
 * passes it to ChatModule2.provideMeetingApi, and then rejects a null result.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.core.network.contracts.MeetingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class MeetingApiFactory implements Factory<MeetingApi> {
  private final ChatModule2 module;
  /**
   * Consulted on each get(). The factory stores neither the Retrofit instance nor the API it
   * produces.
   */
  private final Provider<Retrofit> retrofitProvider;

  public MeetingApiFactory(ChatModule2 module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MeetingApi get() {
    return provideMeetingApi(module, retrofitProvider.get());
  }

  public static MeetingApiFactory create(ChatModule2 module, Provider<Retrofit> retrofitProvider) {
    return new MeetingApiFactory(module, retrofitProvider);
  }

  public static MeetingApi provideMeetingApi(ChatModule2 instance, Retrofit retrofit) {
    // The result is whatever the module builds from retrofit. A null result throws
    // NullPointerException here.
    return Preconditions.checkNotNull(instance.provideMeetingApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
