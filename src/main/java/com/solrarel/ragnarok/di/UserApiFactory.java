/*
 * Provides a UserApi by passing a Retrofit from its provider to ChatModule2.provideUserApi, and
 * rejects a null result.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.core.network.contracts.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class UserApiFactory implements Factory<UserApi> {
  private final ChatModule2 module;
  private final Provider<Retrofit> retrofitProvider;

  public UserApiFactory(ChatModule2 module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static UserApiFactory create(ChatModule2 module, Provider<Retrofit> retrofitProvider) {
    return new UserApiFactory(module, retrofitProvider);
  }

  public static UserApi provideUserApi(ChatModule2 instance, Retrofit retrofit) {
    // Only the UserApi returned by the module is null-checked; a null Retrofit is passed through.
    return Preconditions.checkNotNull(instance.provideUserApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserApi get() {
    // Each get asks retrofitProvider again before calling the module.
    return provideUserApi(module, retrofitProvider.get());
  }
}
