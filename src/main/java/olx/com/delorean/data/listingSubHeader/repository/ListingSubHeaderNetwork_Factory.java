/*
 * Supplies ListingSubHeaderNetwork instances, taking the client from the given provider.
 */
package olx.com.delorean.data.listingSubHeader.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.data.listingSubHeader.contract.ListingSubHeaderClient;

public final class ListingSubHeaderNetwork_Factory implements Factory<ListingSubHeaderNetwork> {
  private final Provider<ListingSubHeaderClient> clientProvider;

  public ListingSubHeaderNetwork_Factory(Provider<ListingSubHeaderClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ListingSubHeaderNetwork get() {
    // Each call resolves the provider and builds a new repository, so instances are not shared.
    return newInstance(clientProvider.get());
  }

  /**
   * Stores the provider only; the client is not requested until get is called.
   */
  public static ListingSubHeaderNetwork_Factory create(Provider<ListingSubHeaderClient> clientProvider) {
    return new ListingSubHeaderNetwork_Factory(clientProvider);
  }

  /**
   * Builds a repository directly from a client that is already available.
   */
  public static ListingSubHeaderNetwork newInstance(ListingSubHeaderClient client) {
    return new ListingSubHeaderNetwork(client);
  }
}
