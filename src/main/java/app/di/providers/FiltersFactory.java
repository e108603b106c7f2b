/*
 * Turns a FiltersClient into a Filters object via ServiceModule.createFilters, resolving the
 * client provider on each get() call.
 */
package app.di.providers;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import olx.com.delorean.data.listings.repository.Filters;
import olx.com.delorean.data.listings.repository.contracts.FiltersClient;

public final class FiltersFactory implements Factory<Filters> {
  private final ServiceModule module;
  private final Provider<FiltersClient> filtersClient;

  public FiltersFactory(ServiceModule module, Provider<FiltersClient> filtersClient) {
    this.module = module;
    this.filtersClient = filtersClient;
  }

  @Override
  public Filters get() {
    return provideFilters(this.module, this.filtersClient.get());
  }

  public static FiltersFactory create(ServiceModule module, Provider<FiltersClient> filtersClient) {
    return new FiltersFactory(module, filtersClient);
  }

  public static Filters provideFilters(ServiceModule module, FiltersClient filtersClient) {
    // If createFilters returns null, checkNotNull throws NullPointerException with this message
    // instead of passing null downstream.
    return Preconditions.checkNotNull(module.createFilters(filtersClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
