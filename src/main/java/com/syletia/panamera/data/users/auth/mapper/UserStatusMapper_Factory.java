/*
 * Dagger factory that creates a new UserStatusMapper on each get, taking Gson from its provider at
 * call time. create builds the factory, and newInstance builds a mapper from a ready Gson.
 */
package com.syletia.panamera.data.users.auth.mapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStatusMapper_Factory implements Factory<UserStatusMapper> {
  private final Provider<Gson> gsonProvider;

  public UserStatusMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserStatusMapper get() {
    return newInstance(gsonProvider.get());
  }

  public static UserStatusMapper_Factory create(Provider<Gson> gsonProvider) {
    return new UserStatusMapper_Factory(gsonProvider);
  }

  public static UserStatusMapper newInstance(Gson gson) {
    return new UserStatusMapper(gson);
  }
}
