/*
 * Supplies MyAdsRepository from ApplicationModule, which builds a new MyAdsCache on each call, so
 * every get() here returns a separate cache object.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import com.syletia.panamera.domain.seller.myads.repository.MyAdsRepository;

import dagger.internal.Factory;

public final class ProvideMyAdsRepositoryFactory implements Factory<MyAdsRepository> {
  private final ApplicationModule module;

  public ProvideMyAdsRepositoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public MyAdsRepository get() {
    return provideMyAdsRepository(module);
  }

  public static ProvideMyAdsRepositoryFactory create(ApplicationModule module) {
    return new ProvideMyAdsRepositoryFactory(module);
  }

  public static MyAdsRepository provideMyAdsRepository(ApplicationModule instance) {
    // checkNotNull passes the new cache through unchanged, since a constructor call never yields
    // null.
    return checkNotNull(instance.getMyAdsRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
