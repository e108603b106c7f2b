/*
 * Dagger factory for RealEstateProjectNetwork. get() takes a client from the provider and builds a
 * new network on each call, so instances never share a cached project.
 */
package olx.com.delorean.data.realEstateProjects.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.data.realEstateProjects.contract.RealEstateProjectClient;

public final class RealEstateProjectNetwork_Factory implements Factory<RealEstateProjectNetwork> {
  private final Provider<RealEstateProjectClient> realEstateProjectClientProvider;

  public RealEstateProjectNetwork_Factory(
      Provider<RealEstateProjectClient> realEstateProjectClientProvider) {
    this.realEstateProjectClientProvider = realEstateProjectClientProvider;
  }

  @Override
  public RealEstateProjectNetwork get() {
    return newInstance(realEstateProjectClientProvider.get());
  }

  /**
   * Wraps a provider in a factory, and nothing is built until get() is called.
   */
  public static RealEstateProjectNetwork_Factory create(
      Provider<RealEstateProjectClient> realEstateProjectClientProvider) {
    return new RealEstateProjectNetwork_Factory(realEstateProjectClientProvider);
  }

  public static RealEstateProjectNetwork newInstance(
      RealEstateProjectClient realEstateProjectClient) {
    return new RealEstateProjectNetwork(realEstateProjectClient);
  }
}
