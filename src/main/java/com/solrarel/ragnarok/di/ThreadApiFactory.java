/*
 * Provides a ThreadApi by passing a Retrofit from its provider to ChatModule2.provideThreadApi,
 * and rejects a null result. It follows the same pattern as QuestionCloudApiFactory and
 * UserApiFactory.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.core.network.contracts.ThreadApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ThreadApiFactory implements Factory<ThreadApi> {
  private final ChatModule2 module;
  private final Provider<Retrofit> retrofitProvider;

  public ThreadApiFactory(ChatModule2 module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ThreadApiFactory create(ChatModule2 module, Provider<Retrofit> retrofitProvider) {
    return new ThreadApiFactory(module, retrofitProvider);
  }

  public static ThreadApi provideThreadApi(ChatModule2 instance, Retrofit retrofit) {
    // The Retrofit argument is not checked; only the ThreadApi returned by the module is.
    return Preconditions.checkNotNull(instance.provideThreadApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ThreadApi get() {
    // retrofitProvider and the module are both called on each get.
    return provideThreadApi(module, retrofitProvider.get());
  }
}
