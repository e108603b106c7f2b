/*
 * Turns a Provider<PlaceRepository> into a kotlin.Lazy<PlaceRepository>. It first wraps the
 * provider in a Dagger Lazy with DoubleCheck.lazy, then lets AppModule.createLazyPlaceRepository
 * adapt that wrapper.
 */
package app.di.providers;

import com.syletia.panamera.domain.buyers.location.repository.PlaceRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LazyPlaceRepositoryFactory implements Factory<kotlin.Lazy<PlaceRepository>> {
  private final AppModule module;

  private final Provider<PlaceRepository> placeRepositoryProvider;

  public LazyPlaceRepositoryFactory(AppModule module, Provider<PlaceRepository> placeRepositoryProvider) {
    this.module = module;
    this.placeRepositoryProvider = placeRepositoryProvider;
  }

  public static LazyPlaceRepositoryFactory create(AppModule module, Provider<PlaceRepository> placeRepositoryProvider) {
    return new LazyPlaceRepositoryFactory(module, placeRepositoryProvider);
  }

  /**
   * Only the adapter returned by the module is null-checked; the repository inside is not resolved
   * here.
   */
  public static kotlin.Lazy<PlaceRepository> provideLazyPlaceRepository(AppModule module, Lazy<PlaceRepository> placeRepository) {
    return Preconditions.checkNotNull(module.createLazyPlaceRepository(placeRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public kotlin.Lazy<PlaceRepository> get() {
    // DoubleCheck.lazy waits to call the provider until the Lazy is first read, then keeps that
    // one instance. A new wrapper is made on every call here, so separate injections do not share
    // the stored repository.
    return provideLazyPlaceRepository(module, DoubleCheck.lazy(placeRepositoryProvider));
  }

}
