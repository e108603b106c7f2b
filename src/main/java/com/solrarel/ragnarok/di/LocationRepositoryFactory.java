/*
 * Presents an AndroidLocationRepository as the LocationRepository binding. get() fetches the
 * Android repository from locationProvider, calls ChatModule.provideLocationRepository with it,
 * and returns the same object typed as the interface.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.data.repository.location.AndroidLocationRepository;
import com.solrarel.ragnarok.domain.repository.location.LocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationRepositoryFactory implements Factory<LocationRepository> {
  private final ChatModule module;
  /**
   * Queried anew by each get(), so callers share a single repository only if this provider
   * supplies one.
   */
  private final Provider<AndroidLocationRepository> locationProvider;

  public LocationRepositoryFactory(ChatModule module,
      Provider<AndroidLocationRepository> locationProvider) {
    this.module = module;
    this.locationProvider = locationProvider;
  }

  @Override
  public LocationRepository get() {
    return provideLocationRepository(module, locationProvider.get());
  }

  public static LocationRepositoryFactory create(ChatModule module,
      Provider<AndroidLocationRepository> locationProvider) {
    return new LocationRepositoryFactory(module, locationProvider);
  }

  public static LocationRepository provideLocationRepository(ChatModule instance,
      AndroidLocationRepository location) {
    // The module only binds the implementation; the given instance itself is returned.
    instance.provideLocationRepository(location);
    // Returns the argument rather than the module's result, so callers get the very object the
    // provider gave. A null input fails here, after the module call.
    return Preconditions.checkNotNull(location, "Cannot return null from a non-@Nullable @Provides method");
  }
}
