/*
 * Supplies BillingRepository by passing a BillingNetwork to the AppModule's bindBillingRepository
 * and then returning that same network as the repository.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import javax.inject.Provider;
import olx.com.delorean.data.repository.datasource.monetization.BillingNetwork;
import olx.com.delorean.domain.repository.BillingRepository;

import dagger.internal.Factory;

public final class ProvideBillingRepositoryFactory implements Factory<BillingRepository> {
  private final AppModule module;

  private final Provider<BillingNetwork> networkProvider;

  public ProvideBillingRepositoryFactory(AppModule module, Provider<BillingNetwork> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  @Override
  public BillingRepository get() {
    // The network is fetched from its provider at each get(), and whatever it returns becomes the
    // repository.
    return provideBillingRepository(module, networkProvider.get());
  }

  public static ProvideBillingRepositoryFactory create(AppModule module, Provider<BillingNetwork> networkProvider) {
    return new ProvideBillingRepositoryFactory(module, networkProvider);
  }

  public static BillingRepository provideBillingRepository(AppModule instance, BillingNetwork network) {
    // The module call happens before the null check, so a null network reaches
    // bindBillingRepository before checkNotNull throws.
    instance.bindBillingRepository(network);
    // the network instance itself is handed out as the repository
    return checkNotNull(network, "Cannot return null from a non-@Nullable @Provides method");
  }
}
