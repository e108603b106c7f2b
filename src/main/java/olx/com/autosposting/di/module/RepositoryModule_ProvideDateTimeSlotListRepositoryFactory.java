/*
 * The constructor or create() stores the module and a TimeSlotDataSource provider. Every get()
 * pulls one data source and sends it, with the module, through the static
 * provideDateTimeSlotListRepository, which calls the module and refuses a null interactor. The
 * static method also works alone for callers that already hold a data source.
 */
package olx.com.autosposting.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.autosposting.domain.booking.interactor.DateTimeSlotListInteractor;
import olx.com.pelronix.domain.datasource.TimeSlotDataSource;

/**
 * Dagger factory for RepositoryModule.provideDateTimeSlotListRepository: a DateTimeSlotListInteractor from the TimeSlotDataSource of the given provider, asked again on
 * each get().
 */
public final class RepositoryModule_ProvideDateTimeSlotListRepositoryFactory implements Factory<DateTimeSlotListInteractor> {
  private final RepositoryModule module;

  private final Provider<TimeSlotDataSource> dateTimeSlotListDataSourceProvider;

  public RepositoryModule_ProvideDateTimeSlotListRepositoryFactory(RepositoryModule module, Provider<TimeSlotDataSource> dateTimeSlotListDataSourceProvider) {
    this.module = module;
    this.dateTimeSlotListDataSourceProvider = dateTimeSlotListDataSourceProvider;
  }

  @Override
  public DateTimeSlotListInteractor get() {
    // The interactor is not kept, so each call reaches the module again; any sharing comes from
    // the module method or from the provider passed in.
    return provideDateTimeSlotListRepository(module, dateTimeSlotListDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideDateTimeSlotListRepositoryFactory create(RepositoryModule module, Provider<TimeSlotDataSource> dateTimeSlotListDataSourceProvider) {
    return new RepositoryModule_ProvideDateTimeSlotListRepositoryFactory(module, dateTimeSlotListDataSourceProvider);
  }

  public static DateTimeSlotListInteractor provideDateTimeSlotListRepository(RepositoryModule instance, TimeSlotDataSource dateTimeSlotListDataSource) {
    // A null result from the module becomes a NullPointerException with this message rather than
    // an injected null.
    return Preconditions.checkNotNull(instance.provideDateTimeSlotListRepository(dateTimeSlotListDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
