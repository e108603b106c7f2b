/*
 * Exposes a RealEstateProjectNetwork as the RealEstateProjectRepository. Each get() fetches the
 * network from its provider and returns that same instance after the module's bind call.
 */
package app.di.providers;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import olx.com.delorean.data.realEstateProjects.repository.RealEstateProjectNetwork;
import olx.com.delorean.domain.realestateprojects.repository.RealEstateProjectRepository;

public final class RealEstateProjectRepositoryFactory implements Factory<RealEstateProjectRepository> {
  private final ServiceModule module;
  private final Provider<RealEstateProjectNetwork> realEstateNetwork;

  public RealEstateProjectRepositoryFactory(ServiceModule module, Provider<RealEstateProjectNetwork> realEstateNetwork) {
    this.module = module;
    this.realEstateNetwork = realEstateNetwork;
  }

  @Override
  public RealEstateProjectRepository get() {
    return provideRealEstateProjectRepository(this.module, this.realEstateNetwork.get());
  }

  public static RealEstateProjectRepositoryFactory create(ServiceModule module, Provider<RealEstateProjectNetwork> realEstateNetwork) {
    return new RealEstateProjectRepositoryFactory(module, realEstateNetwork);
  }

  public static RealEstateProjectRepository provideRealEstateProjectRepository(ServiceModule module, RealEstateProjectNetwork network) {
    // The module call's return value is dropped, so this method's result is always the network
    // passed in.
    module.bindRealEstateProjectRepository(network);
    // A null network reaches this check only after the bind call, then throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(network, "Cannot return null from a non-@Nullable @Provides method");
  }
}
