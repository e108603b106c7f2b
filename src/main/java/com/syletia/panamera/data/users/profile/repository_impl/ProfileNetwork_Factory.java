/*
 * create keeps the provider and asks it for a client on each get(). newInstance builds straight
 * from a client it is given. Both reach the same constructor, and neither holds on to the built
 * ProfileNetwork.
 */
package com.syletia.panamera.data.users.profile.repository_impl;

import com.syletia.panamera.data.users.profile.network_client.ProfileClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new ProfileNetwork over the ProfileClient its provider returns.
 */
public final class ProfileNetwork_Factory implements Factory<ProfileNetwork> {
  private final Provider<ProfileClient> clientProvider;

  public ProfileNetwork_Factory(Provider<ProfileClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ProfileNetwork get() {
    // Pulls a fresh client from the provider on every call.
    return newInstance(clientProvider.get());
  }

  public static ProfileNetwork_Factory create(Provider<ProfileClient> clientProvider) {
    return new ProfileNetwork_Factory(clientProvider);
  }

  public static ProfileNetwork newInstance(ProfileClient client) {
    return new ProfileNetwork(client);
  }
}
