/*
 * Dagger factory that creates a new UserLoggedMapper on each get, taking Gson from its provider at
 * call time. create builds the factory, and newInstance builds a mapper from a ready Gson.
 */
package com.syletia.panamera.data.users.auth.mapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLoggedMapper_Factory implements Factory<UserLoggedMapper> {
  private final Provider<Gson> gsonProvider;

  public UserLoggedMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserLoggedMapper get() {
    return newInstance(gsonProvider.get());
  }

  public static UserLoggedMapper_Factory create(Provider<Gson> gsonProvider) {
    return new UserLoggedMapper_Factory(gsonProvider);
  }

  public static UserLoggedMapper newInstance(Gson gson) {
    return new UserLoggedMapper(gson);
  }
}
