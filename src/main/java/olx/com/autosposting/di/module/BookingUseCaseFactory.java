/*
 * Produces a BookAppointmentUseCase for Dagger by asking the provider for a
 * BookAppointmentInteractor and passing it to UseCaseModule.provideBookAppointmentUseCaseV2. Each
 * get() call resolves the interactor again and calls the module again, with no caching in this
 * class.
 */
package olx.com.autosposting.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.autosposting.domain.booking.interactor.BookAppointmentInteractor;
import olx.com.autosposting.domain.usecase.booking.appointment.BookAppointmentUseCase;

public final class BookingUseCaseFactory implements Factory<BookAppointmentUseCase> {

    private final UseCaseModule module;
    private final Provider<BookAppointmentInteractor> provider;

    public BookingUseCaseFactory(UseCaseModule useCaseModule, Provider<BookAppointmentInteractor> provider) {
        this.module = useCaseModule;
        this.provider = provider;
    }

    @Override
    public BookAppointmentUseCase get() {
        return provideBookingUseCase(this.module, this.provider.get());
    }

    public static BookingUseCaseFactory create(UseCaseModule useCaseModule, Provider<BookAppointmentInteractor> provider) {
        return new BookingUseCaseFactory(useCaseModule, provider);
    }

    /**
     * Can be called without a factory instance when the interactor is already at hand. The
     * module's result is null-checked, and a null raises NullPointerException with the Dagger
     * message instead of being returned.
     */
    public static BookAppointmentUseCase provideBookingUseCase(UseCaseModule useCaseModule, BookAppointmentInteractor bookAppointmentInteractor) {
        BookAppointmentUseCase provideBookAppointmentUseCase = useCaseModule.provideBookAppointmentUseCaseV2(bookAppointmentInteractor);
        Preconditions.checkNotNull(provideBookAppointmentUseCase, "Cannot return null from a non-@Nullable @Provides method");
        return provideBookAppointmentUseCase;
    }
}
