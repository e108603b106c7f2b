/*
 * Produces a DeleteAppointmentUseCase each time get() runs, by passing a freshly requested
 * BookAppointmentInteractor to the module's provideBookingDetailUseCase. A null from the module is
 * turned into a NullPointerException.
 */
package olx.com.autosposting.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.autosposting.domain.booking.interactor.BookAppointmentInteractor;
import olx.com.autosposting.domain.usecase.booking.appointment.DeleteAppointmentUseCase;

/**
 * Dagger factory for UseCaseModule.provideBookingDetailUseCase: a DeleteAppointmentUseCase from the BookAppointmentInteractor of the given provider, asked again on
 * each get().
 */
public final class UseCaseModule_ProvideBookingDetailUseCaseFactory implements Factory<DeleteAppointmentUseCase> {
  private final UseCaseModule module;

  private final Provider<BookAppointmentInteractor> bookAppointmentRepositoryProvider;

  public UseCaseModule_ProvideBookingDetailUseCaseFactory(UseCaseModule module, Provider<BookAppointmentInteractor> bookAppointmentRepositoryProvider) {
    this.module = module;
    this.bookAppointmentRepositoryProvider = bookAppointmentRepositoryProvider;
  }

  @Override
  public DeleteAppointmentUseCase get() {
    // The provider is called before the module method, so if obtaining the interactor fails the
    // module is never reached.
    return provideBookingDetailUseCase(module, bookAppointmentRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideBookingDetailUseCaseFactory create(UseCaseModule module, Provider<BookAppointmentInteractor> bookAppointmentRepositoryProvider) {
    return new UseCaseModule_ProvideBookingDetailUseCaseFactory(module, bookAppointmentRepositoryProvider);
  }

  public static DeleteAppointmentUseCase provideBookingDetailUseCase(UseCaseModule instance, BookAppointmentInteractor bookAppointmentRepository) {
    // checkNotNull returns the module's value unchanged when it is non-null and throws with the
    // given message otherwise; the static form lets callers skip the factory object.
    return Preconditions.checkNotNull(instance.provideBookingDetailUseCase(bookAppointmentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
