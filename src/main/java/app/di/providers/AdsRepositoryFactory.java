/*
 * Maps AdsRepository onto AdsNetwork by returning the instance obtained from networkProvider,
 * unchanged, each time get() is called.
 */
package app.di.providers;

import com.syletia.panamera.data.buyers.ad_detail.repository_impl.AdsNetwork;
import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsRepositoryFactory implements Factory<AdsRepository> {
  private final AppModule module;

  private final Provider<AdsNetwork> networkProvider;

  public AdsRepositoryFactory(AppModule module, Provider<AdsNetwork> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  public static AdsRepositoryFactory create(AppModule module,
      Provider<AdsNetwork> networkProvider) {
    return new AdsRepositoryFactory(module, networkProvider);
  }

  /**
   * The module's bindAdsRepository receives the network before the null check, and whatever it
   * returns is discarded. The returned repository is the network argument itself, and a null
   * argument ends in NullPointerException rather than a null result.
   */
  public static AdsRepository provideAdsRepository(AppModule instance, AdsNetwork network) {
    instance.bindAdsRepository(network);
    Preconditions.checkNotNull(network, "Cannot return null from a non-@Nullable @Provides method");
    return network;
  }

  @Override
  public AdsRepository get() {
    return provideAdsRepository(module, networkProvider.get());
  }
}
