/*
 * Hands out a RealEstateProjectListingNetwork as the RealEstateProjectListingRepository. Each
 * get() fetches the network from its provider and passes it through the module's bind method. The
 * returned object is that same network instance.
 */
package app.di.providers;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import olx.com.delorean.data.realEstateProjects.repository.RealEstateProjectListingNetwork;
import olx.com.delorean.domain.realestateprojects.repository.RealEstateProjectListingRepository;

public final class RealEstateProjectListingRepositoryFactory implements Factory<RealEstateProjectListingRepository> {
  private final ServiceModule module;
  private final Provider<RealEstateProjectListingNetwork> realEstateListingNetwork;

  public RealEstateProjectListingRepositoryFactory(ServiceModule module, Provider<RealEstateProjectListingNetwork> realEstateListingNetwork) {
    this.module = module;
    this.realEstateListingNetwork = realEstateListingNetwork;
  }

  @Override
  public RealEstateProjectListingRepository get() {
    return provideRealEstateProjectListingRepository(this.module, this.realEstateListingNetwork.get());
  }

  public static RealEstateProjectListingRepositoryFactory create(ServiceModule module, Provider<RealEstateProjectListingNetwork> realEstateListingNetwork) {
    return new RealEstateProjectListingRepositoryFactory(module, realEstateListingNetwork);
  }

  public static RealEstateProjectListingRepository provideRealEstateProjectListingRepository(ServiceModule module, RealEstateProjectListingNetwork network) {
    // The return of bindRealEstateProjectListingRepository is not used; only the call's side
    // effects, if any, matter here.
    module.bindRealEstateProjectListingRepository(network);
    // The argument itself is checked, so a null from the network provider throws
    // NullPointerException with this message after the module call.
    return Preconditions.checkNotNull(network, "Cannot return null from a non-@Nullable @Provides method");
  }
}
