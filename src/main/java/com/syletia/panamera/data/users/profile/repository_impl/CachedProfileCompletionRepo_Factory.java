/*
 * create keeps the provider and asks it for a client on each get(). newInstance skips the provider
 * and builds from a client it is given. Both end in the same single-argument constructor, so
 * neither adds caching of its own.
 */
package com.syletia.panamera.data.users.profile.repository_impl;

import com.syletia.panamera.data.users.profile.network_client.ProfileClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new CachedProfileCompletionRepo over the ProfileClient its provider returns.
 */
public final class CachedProfileCompletionRepo_Factory implements Factory<CachedProfileCompletionRepo> {
  private final Provider<ProfileClient> clientProvider;

  public CachedProfileCompletionRepo_Factory(Provider<ProfileClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public CachedProfileCompletionRepo get() {
    // Pulls a fresh client from the provider on every call.
    return newInstance(clientProvider.get());
  }

  public static CachedProfileCompletionRepo_Factory create(Provider<ProfileClient> clientProvider) {
    return new CachedProfileCompletionRepo_Factory(clientProvider);
  }

  public static CachedProfileCompletionRepo newInstance(ProfileClient client) {
    return new CachedProfileCompletionRepo(client);
  }
}
