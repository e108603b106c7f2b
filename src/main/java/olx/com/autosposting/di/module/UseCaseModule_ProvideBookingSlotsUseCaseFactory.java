/*
 * Supplies a RebookAppointmentUseCase by calling UseCaseModule.provideBookingSlotsUseCase with a
 * BookAppointmentInteractor from a provider. get() fetches the interactor on every call and passes
 * it with the module to the static method. That method returns the module's result after a null
 * check.
 */
package olx.com.autosposting.di.module;




import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import olx.com.autosposting.domain.booking.interactor.BookAppointmentInteractor;
import olx.com.autosposting.domain.usecase.booking.appointment.RebookAppointmentUseCase;

public final class UseCaseModule_ProvideBookingSlotsUseCaseFactory
    implements Factory<RebookAppointmentUseCase> {
  private final UseCaseModule module;

  /**
   * The only dependency, looked up again on each get() call rather than held as an instance.
   */
  private final Provider<BookAppointmentInteractor> providerProvider;

  public UseCaseModule_ProvideBookingSlotsUseCaseFactory(UseCaseModule module,
      Provider<BookAppointmentInteractor> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Equivalent to calling the constructor; the module and provider are stored as given, with no
   * check for null at this point.
   */
  public static UseCaseModule_ProvideBookingSlotsUseCaseFactory create(UseCaseModule module,
      Provider<BookAppointmentInteractor> providerProvider) {
    return new UseCaseModule_ProvideBookingSlotsUseCaseFactory(module, providerProvider);
  }

  public static RebookAppointmentUseCase provideBookingSlotsUseCase(
      UseCaseModule instance, BookAppointmentInteractor provider) {
    RebookAppointmentUseCase provideInstance =
        instance.provideBookingSlotsUseCase(provider);
    // The module result goes to Preconditions.checkNotNull with a message that forbids null. The same reference is
    // then returned to the caller.
    Preconditions.checkNotNull(provideInstance,
        "Cannot return null from a non-@Nullable @Provides method");
    return provideInstance;
  }

  @Override
  public RebookAppointmentUseCase get() {
    // Because nothing is cached, the number of RebookAppointmentUseCase instances depends on what
    // the module returns for each call.
    return provideBookingSlotsUseCase(module, providerProvider.get());
  }
}
