/*
 * Resolves a PelroNixDraftInteractor from the provider on each get() and passes it to
 * provideBookingResultMapper, which calls provideDraftBookingUseCase on the module and returns its
 * result. The factory holds only the module and provider, so each call repeats the lookup and the
 * module call.
 */
package olx.com.autosposting.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase;
import olx.com.autosposting.domain.common.interactor.PelroNixDraftInteractor;

/**
 * Dagger factory for BookingDraftUseCase, which the module builds from an
 * PelroNixDraftInteractor.
 */
public final class UseCaseModule_ProvideDraftBookingUseCaseFactory implements Factory<BookingDraftUseCase> {

    private final UseCaseModule module;
    /**
     * Same interactor type that the SaveAppointmentUseCase factory in this package takes.
     */
    private final Provider<PelroNixDraftInteractor> provider;

    public UseCaseModule_ProvideDraftBookingUseCaseFactory(UseCaseModule useCaseModule, Provider<PelroNixDraftInteractor> provider) {
        this.module = useCaseModule;
        this.provider = provider;
    }

    @Override
    public BookingDraftUseCase get() {
        return provideBookingResultMapper(this.module, this.provider.get());
    }

    public static UseCaseModule_ProvideDraftBookingUseCaseFactory create(UseCaseModule useCaseModule, Provider<PelroNixDraftInteractor> provider) {
        return new UseCaseModule_ProvideDraftBookingUseCaseFactory(useCaseModule, provider);
    }

    /**
     * Static route for callers that already have an interactor. checkNotNull turns a null module
     * result into NullPointerException instead of returning it.
     */
    public static BookingDraftUseCase provideBookingResultMapper(UseCaseModule useCaseModule, PelroNixDraftInteractor pelroNixDraftInteractor) {
        BookingDraftUseCase providePelroNixDraftUseCase = useCaseModule.provideDraftBookingUseCase(pelroNixDraftInteractor);
        Preconditions.checkNotNull(providePelroNixDraftUseCase, "Cannot return null from a non-@Nullable @Provides method");
        return providePelroNixDraftUseCase;
    }
}
