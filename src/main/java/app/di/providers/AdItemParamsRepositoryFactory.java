/*
 * Exposes AdItemParamsNetwork as the AdItemParamsRepository binding: each get() fetches a network
 * instance from its provider and returns that same object as the repository.
 */
package app.di.providers;

import com.syletia.panamera.data.buyers.ad_detail.repository_impl.AdItemParamsNetwork;
import com.syletia.panamera.domain.buyers.addetails.repository.AdItemParamsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdItemParamsRepositoryFactory implements Factory<AdItemParamsRepository> {
  private final AppModule module;

  private final Provider<AdItemParamsNetwork> networkProvider;

  public AdItemParamsRepositoryFactory(AppModule module, Provider<AdItemParamsNetwork> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  public static AdItemParamsRepositoryFactory create(AppModule module,
      Provider<AdItemParamsNetwork> networkProvider) {
    return new AdItemParamsRepositoryFactory(module, networkProvider);
  }

  /**
   * bindAdItemParamsRepository is invoked but its result is dropped. The network argument itself
   * is what gets checked for null and returned, and a null argument throws NullPointerException
   * carrying the message.
   */
  public static AdItemParamsRepository provideAdItemParamsRepository(AppModule instance,
      AdItemParamsNetwork network) {
    instance.bindAdItemParamsRepository(network);
    Preconditions.checkNotNull(network, "Cannot return null from a non-@Nullable @Provides method");
    return network;
  }

  @Override
  public AdItemParamsRepository get() {
    return provideAdItemParamsRepository(module, networkProvider.get());
  }
}
