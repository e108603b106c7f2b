/*
 * Serves a ListingSubHeaderNetwork as the ListingSubHeaderRepository. The network comes from its
 * provider on each get() and is passed to the module method. What is handed out is the network
 * object itself.
 */
package app.di.providers;

import com.syletia.panamera.domain.buyers.listings.repository.ListingSubHeaderRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import olx.com.delorean.data.listingSubHeader.repository.ListingSubHeaderNetwork;

public final class ListingSubHeaderRepositoryFactory implements Factory<ListingSubHeaderRepository> {
  private final ServiceModule module;
  private final Provider<ListingSubHeaderNetwork> listingSubHeaderNetwork;

  public ListingSubHeaderRepositoryFactory(ServiceModule module, Provider<ListingSubHeaderNetwork> listingSubHeaderNetwork) {
    this.module = module;
    this.listingSubHeaderNetwork = listingSubHeaderNetwork;
  }

  @Override
  public ListingSubHeaderRepository get() {
    return provideListingSubHeaderRepository(this.module, this.listingSubHeaderNetwork.get());
  }

  public static ListingSubHeaderRepositoryFactory create(ServiceModule module, Provider<ListingSubHeaderNetwork> listingSubHeaderNetwork) {
    return new ListingSubHeaderRepositoryFactory(module, listingSubHeaderNetwork);
  }

  public static ListingSubHeaderRepository provideListingSubHeaderRepository(ServiceModule module, ListingSubHeaderNetwork listingSubHeaderNetwork) {
    // Whatever bindListingSubHeaderRepository returns is discarded. This method returns its
    // argument, not the module call's output.
    module.bindListingSubHeaderRepository(listingSubHeaderNetwork);
    // A null network throws NullPointerException here, after the module call has already run.
    return Preconditions.checkNotNull(listingSubHeaderNetwork, "Cannot return null from a non-@Nullable @Provides method");
  }
}
