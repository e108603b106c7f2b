/*
 * Returns whatever ApplicationModule.getListingRevampExpRepository yields as the
 * ListingRevampExpRepository binding; no providers are needed because that module method takes no
 * arguments.
 */
package app.di.providers;

import com.syletia.panamera.domain.buyers.listings.repository.ListingRevampExpRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListingRevampExpRepositoryFactory implements Factory<ListingRevampExpRepository> {
  private final ApplicationModule module;

  public ListingRevampExpRepositoryFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ListingRevampExpRepositoryFactory create(ApplicationModule module) {
    return new ListingRevampExpRepositoryFactory(module);
  }

  /**
   * Each call reaches the module again. A null result is turned into NullPointerException with the
   * given message rather than returned.
   */
  public static ListingRevampExpRepository provideListingRevampExpRepository(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.getListingRevampExpRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ListingRevampExpRepository get() {
    return provideListingRevampExpRepository(module);
  }
}
