/*
 * Dagger factory that builds a RealEstateProjectListingNetwork from a provider of
 * RealEstateProjectClient. get() asks the provider for a client on every call. Each call therefore
 * yields a new network with its own cached page and params map.
 */
package olx.com.delorean.data.realEstateProjects.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.data.realEstateProjects.contract.RealEstateProjectClient;

public final class RealEstateProjectListingNetwork_Factory implements Factory<RealEstateProjectListingNetwork> {
  private final Provider<RealEstateProjectClient> realEstateProjectClientProvider;

  public RealEstateProjectListingNetwork_Factory(
      Provider<RealEstateProjectClient> realEstateProjectClientProvider) {
    this.realEstateProjectClientProvider = realEstateProjectClientProvider;
  }

  @Override
  public RealEstateProjectListingNetwork get() {
    return newInstance(realEstateProjectClientProvider.get());
  }

  public static RealEstateProjectListingNetwork_Factory create(
      Provider<RealEstateProjectClient> realEstateProjectClientProvider) {
    return new RealEstateProjectListingNetwork_Factory(realEstateProjectClientProvider);
  }

  /**
   * Builds an instance straight from a client, without going through a provider.
   */
  public static RealEstateProjectListingNetwork newInstance(
      RealEstateProjectClient realEstateProjectClient) {
    return new RealEstateProjectListingNetwork(realEstateProjectClient);
  }
}
