/*
 * Dagger factory that builds a new MigrateTokenMapper on each get call, using a Gson and a
 * UserSessionRepository taken from its providers at that moment. create wraps two providers into a
 * factory, and newInstance builds a mapper straight from ready values.
 */
package com.syletia.panamera.data.users.auth.mapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.repository.UserSessionRepository;

public final class MigrateTokenMapper_Factory implements Factory<MigrateTokenMapper> {
  private final Provider<Gson> gsonProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  public MigrateTokenMapper_Factory(
      Provider<Gson> gsonProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.gsonProvider = gsonProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  @Override
  public MigrateTokenMapper get() {
    // Both providers are read on every call rather than when the factory is built, so whether
    // dependencies are shared depends on the providers.
    return newInstance(gsonProvider.get(), userSessionRepositoryProvider.get());
  }

  public static MigrateTokenMapper_Factory create(Provider<Gson> gsonProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new MigrateTokenMapper_Factory(gsonProvider, userSessionRepositoryProvider);
  }

  public static MigrateTokenMapper newInstance(Gson gson,
      UserSessionRepository userSessionRepository) {
    return new MigrateTokenMapper(gson, userSessionRepository);
  }
}
