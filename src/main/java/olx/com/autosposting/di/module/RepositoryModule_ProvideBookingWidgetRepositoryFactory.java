/*
 * The constructor or create() holds on to the module and a BookingWidgetDataSource provider. On
 * each get(), one data source is pulled and handed with the module to the static
 * provideBookingWidgetRepository, which asks the module for the interactor and rejects null. Code
 * that already has a data source can call the static method without a factory.
 */
package olx.com.autosposting.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.autosposting.domain.bookingwidget.interactor.BookingWidgetInteractor;
import olx.com.autosposting.domain.bookingwidget.source.BookingWidgetDataSource;

/**
 * Dagger factory for RepositoryModule.provideBookingWidgetRepository: a BookingWidgetInteractor from the BookingWidgetDataSource of the given provider, asked again on
 * each get().
 */
public final class RepositoryModule_ProvideBookingWidgetRepositoryFactory implements Factory<BookingWidgetInteractor> {
  private final RepositoryModule module;

  private final Provider<BookingWidgetDataSource> bookingWidgetDataSourceProvider;

  public RepositoryModule_ProvideBookingWidgetRepositoryFactory(RepositoryModule module, Provider<BookingWidgetDataSource> bookingWidgetDataSourceProvider) {
    this.module = module;
    this.bookingWidgetDataSourceProvider = bookingWidgetDataSourceProvider;
  }

  @Override
  public BookingWidgetInteractor get() {
    // Nothing is cached in this class, so whether repeated get() calls share an interactor is
    // decided by the module method and by the provider given.
    return provideBookingWidgetRepository(module, bookingWidgetDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideBookingWidgetRepositoryFactory create(RepositoryModule module, Provider<BookingWidgetDataSource> bookingWidgetDataSourceProvider) {
    return new RepositoryModule_ProvideBookingWidgetRepositoryFactory(module, bookingWidgetDataSourceProvider);
  }

  public static BookingWidgetInteractor provideBookingWidgetRepository(RepositoryModule instance, BookingWidgetDataSource bookingWidgetDataSource) {
    // If the module returns null, a NullPointerException carrying this message is thrown in place
    // of injecting null.
    return Preconditions.checkNotNull(instance.provideBookingWidgetRepository(bookingWidgetDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
