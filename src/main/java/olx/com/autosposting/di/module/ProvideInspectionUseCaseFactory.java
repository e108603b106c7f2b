package olx.com.autosposting.di.module;

import olx.com.autosposting.domain.booking.interactor.BookAppointmentInteractor;
import olx.com.autosposting.domain.usecase.booking.appointment.RebookAppointmentUseCase;

/**
 * Produces RebookAppointmentUseCase from a BookAppointmentInteractor through UseCaseModule. The
 * module and provider are fixed at construction and never replaced.
 */
public final class ProvideInspectionUseCaseFactory
    implements g.c.c<RebookAppointmentUseCase> {
  private final UseCaseModule module;

  private final k.a.a<BookAppointmentInteractor> providerProvider;

  public ProvideInspectionUseCaseFactory(UseCaseModule module,
      k.a.a<BookAppointmentInteractor> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static ProvideInspectionUseCaseFactory create(UseCaseModule module,
      k.a.a<BookAppointmentInteractor> providerProvider) {
    return new ProvideInspectionUseCaseFactory(module, providerProvider);
  }

  public static RebookAppointmentUseCase provideRebookAppointmentUseCase(
      UseCaseModule instance, BookAppointmentInteractor provider) {
    RebookAppointmentUseCase provideInstance =
        instance.provideRebookAppointmentUseCase(provider);
    // The module result goes to g.c.f_2.a with a message that forbids null. The same reference is
    // then returned to the caller.
    g.c.f_2.a(provideInstance,
        "Cannot return null from a non-@Nullable @Provides method");
    return provideInstance;
  }

  @Override
  public RebookAppointmentUseCase get() {
    return provideRebookAppointmentUseCase(module, providerProvider.get());
  }
}
