/*
 * The constructor or create() binds the module and the data source provider. Each get() then pulls
 * an AppointmentDataSource and passes it, with the module, to the static
 * provideBookAppointmentRepository, which calls the module and rejects a null result. The static
 * method can also be called on its own by code that already holds a data source.
 */
package olx.com.autosposting.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.autosposting.domain.booking.interactor.BookAppointmentInteractor;
import olx.com.pelronix.domain.datasource.AppointmentDataSource;

/**
 * Dagger factory for RepositoryModule.provideBookAppointmentRepository: a BookAppointmentInteractor from the AppointmentDataSource of the given provider, asked again on
 * each get().
 */
public final class RepositoryModule_ProvideBookAppointmentRepositoryFactory implements Factory<BookAppointmentInteractor> {
  private final RepositoryModule module;

  private final Provider<AppointmentDataSource> bookAppointmentDataSourceProvider;

  public RepositoryModule_ProvideBookAppointmentRepositoryFactory(RepositoryModule module, Provider<AppointmentDataSource> bookAppointmentDataSourceProvider) {
    this.module = module;
    this.bookAppointmentDataSourceProvider = bookAppointmentDataSourceProvider;
  }

  @Override
  public BookAppointmentInteractor get() {
    // No result is kept here, so whether two get() calls share an interactor depends only on the
    // module method and on the provider passed in.
    return provideBookAppointmentRepository(module, bookAppointmentDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideBookAppointmentRepositoryFactory create(RepositoryModule module, Provider<AppointmentDataSource> bookAppointmentDataSourceProvider) {
    return new RepositoryModule_ProvideBookAppointmentRepositoryFactory(module, bookAppointmentDataSourceProvider);
  }

  public static BookAppointmentInteractor provideBookAppointmentRepository(RepositoryModule instance, AppointmentDataSource bookAppointmentDataSource) {
    // A null from the module throws NullPointerException with this message, so it never reaches
    // the injected field.
    return Preconditions.checkNotNull(instance.provideBookAppointmentRepository(bookAppointmentDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
