/*
 * Implements Dagger's Factory for UserService. Each get() takes a UserApi and a Gson from their
 * providers and builds a new service, whose constructor snapshots the previous-session preferences
 * every time.
 */
package com.solrarel.ragnarok.core.network.services;

import com.solrarel.ragnarok.core.network.contracts.UserApi;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserService_Factory implements Factory<UserService> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<Gson> gsonProvider;

  public UserService_Factory(Provider<UserApi> userApiProvider, Provider<Gson> gsonProvider) {
    this.userApiProvider = userApiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserService get() {
    return newInstance(userApiProvider.get(), gsonProvider.get());
  }

  public static UserService_Factory create(Provider<UserApi> userApiProvider, Provider<Gson> gsonProvider) {
    return new UserService_Factory(userApiProvider, gsonProvider);
  }

  /**
   * Builds a service directly from the two values; get() delegates here as well.
   */
  public static UserService newInstance(UserApi userApi, Gson gson) {
    return new UserService(userApi, gson);
  }
}
