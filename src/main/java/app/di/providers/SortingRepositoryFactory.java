/*
 * Creates a SortingRepository via ServiceModule.createSortingRepository from a SortingDiskObject
 * and a ResultsContextRepository taken from two providers. Each get() resolves both providers
 * again, disk object first, and then asks the module for the repository.
 */
package app.di.providers;

import com.syletia.panamera.data.buyers.filter.repository_impl.SortingDiskObject;
import com.syletia.panamera.domain.buyers.filter.repository.SortingRepository;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SortingRepositoryFactory implements Factory<SortingRepository> {
  private final ServiceModule module;
  private final Provider<SortingDiskObject> sortingDisk;
  private final Provider<ResultsContextRepository> resultsContext;

  public SortingRepositoryFactory(ServiceModule module, Provider<SortingDiskObject> sortingDisk, Provider<ResultsContextRepository> resultsContext) {
    this.module = module;
    this.sortingDisk = sortingDisk;
    this.resultsContext = resultsContext;
  }

  @Override
  public SortingRepository get() {
    // Both providers are queried before the module is called, so if either throws, no repository
    // is created.
    return provideSortingRepository(this.module, this.sortingDisk.get(), this.resultsContext.get());
  }

  public static SortingRepositoryFactory create(ServiceModule module, Provider<SortingDiskObject> sortingDisk, Provider<ResultsContextRepository> resultsContext) {
    return new SortingRepositoryFactory(module, sortingDisk, resultsContext);
  }

  public static SortingRepository provideSortingRepository(ServiceModule module, SortingDiskObject sortingDisk, ResultsContextRepository resultsContext) {
    // Kept in a local so the null check is separate. A null repository makes checkNotNull throw
    // NullPointerException with the message below.
    SortingRepository repository = module.createSortingRepository(sortingDisk, resultsContext);
    return Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
  }
}
