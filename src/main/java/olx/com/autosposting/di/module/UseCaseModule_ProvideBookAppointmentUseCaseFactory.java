/*
 * Builds a CancelAppointmentUseCase on demand. get() pulls a BookAppointmentInteractor from the
 * provider and hands it to the module's provideBookAppointmentUseCase, and a null result from the
 * module fails with a NullPointerException instead of reaching the graph.
 */
package olx.com.autosposting.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.autosposting.domain.booking.interactor.BookAppointmentInteractor;
import olx.com.autosposting.domain.usecase.booking.appointment.CancelAppointmentUseCase;

/**
 * Dagger factory for UseCaseModule.provideBookAppointmentUseCase: a CancelAppointmentUseCase from the BookAppointmentInteractor of the given provider, asked again on
 * each get().
 */
public final class UseCaseModule_ProvideBookAppointmentUseCaseFactory implements Factory<CancelAppointmentUseCase> {
  private final UseCaseModule module;

  /**
   * This provider is queried on every get() rather than once here, so this factory keeps no
   * interactor and each use case gets whatever the provider yields at that moment.
   */
  private final Provider<BookAppointmentInteractor> bookAppointmentRepositoryProvider;

  public UseCaseModule_ProvideBookAppointmentUseCaseFactory(UseCaseModule module, Provider<BookAppointmentInteractor> bookAppointmentRepositoryProvider) {
    this.module = module;
    this.bookAppointmentRepositoryProvider = bookAppointmentRepositoryProvider;
  }

  @Override
  public CancelAppointmentUseCase get() {
    return provideBookAppointmentUseCase(module, bookAppointmentRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideBookAppointmentUseCaseFactory create(UseCaseModule module, Provider<BookAppointmentInteractor> bookAppointmentRepositoryProvider) {
    return new UseCaseModule_ProvideBookAppointmentUseCaseFactory(module, bookAppointmentRepositoryProvider);
  }

  /**
   * Usable without a factory instance when an interactor is already in hand; checkNotNull throws
   * with the quoted message if the module returns null.
   */
  public static CancelAppointmentUseCase provideBookAppointmentUseCase(UseCaseModule instance, BookAppointmentInteractor bookAppointmentRepository) {
    return Preconditions.checkNotNull(instance.provideBookAppointmentUseCase(bookAppointmentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
