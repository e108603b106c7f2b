/*
 * Binds AdsRepositoryV2 to the AdsNetworkV2 instance supplied by networkProvider, kept apart from
 * the AdsRepository binding that AdsRepositoryFactory supplies from AdsNetwork.
 */
package app.di.providers;

import com.syletia.panamera.data.buyers.ad_detail.repository_impl.AdsNetworkV2;
import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepositoryV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsRepositoryV2Factory implements Factory<AdsRepositoryV2> {
  private final AppModule module;

  private final Provider<AdsNetworkV2> networkProvider;

  public AdsRepositoryV2Factory(AppModule module, Provider<AdsNetworkV2> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  public static AdsRepositoryV2Factory create(AppModule module,
      Provider<AdsNetworkV2> networkProvider) {
    return new AdsRepositoryV2Factory(module, networkProvider);
  }

  /**
   * Passes the network to bindAdsRepositoryV2, ignores that call's result, then checks the network
   * for null and returns it as is.
   */
  public static AdsRepositoryV2 provideAdsRepositoryV2(AppModule instance, AdsNetworkV2 network) {
    instance.bindAdsRepositoryV2(network);
    Preconditions.checkNotNull(network, "Cannot return null from a non-@Nullable @Provides method");
    return network;
  }

  @Override
  public AdsRepositoryV2 get() {
    // A new call to networkProvider.get() is made for each request, and this class keeps no
    // instance of its own.
    return provideAdsRepositoryV2(module, networkProvider.get());
  }
}
