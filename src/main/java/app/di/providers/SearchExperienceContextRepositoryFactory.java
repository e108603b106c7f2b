/*
 * Supplies the SearchExperienceContextRepository held by ApplicationModule, asking the module
 * again on every get(). It has no dependencies of its own.
 */
package app.di.providers;

import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchExperienceContextRepositoryFactory implements Factory<SearchExperienceContextRepository> {
  private final ApplicationModule module;

  public SearchExperienceContextRepositoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SearchExperienceContextRepository get() {
    return provideSearchExperienceContextRepository(this.module);
  }

  public static SearchExperienceContextRepositoryFactory create(ApplicationModule module) {
    return new SearchExperienceContextRepositoryFactory(module);
  }

  public static SearchExperienceContextRepository provideSearchExperienceContextRepository(ApplicationModule
      module) {
    // If getSearchExperienceContextRepository returns null, checkNotNull throws
    // NullPointerException with this message, so injection fails instead of passing null on.
    return Preconditions.checkNotNull(module.getSearchExperienceContextRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
