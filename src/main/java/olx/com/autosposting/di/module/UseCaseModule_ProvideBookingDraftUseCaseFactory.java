/*
 * Resolves a PelroNixDraftInteractor from the provider on each get() and hands it to
 * provideCancelBookingUseCase. That method calls UseCaseModule.provideBookingDraftUseCase and
 * returns its result. UseCaseModule_ProvideDraftBookingUseCaseFactory consumes the same interactor
 * type; the two factories differ only in which module method they call and which use case type
 * they return.
 */
package olx.com.autosposting.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.autosposting.domain.common.interactor.PelroNixDraftInteractor;
import olx.com.autosposting.domain.usecase.booking.appointment.SaveAppointmentUseCase;

/**
 * Dagger factory for SaveAppointmentUseCase, which the module builds from an
 * PelroNixDraftInteractor.
 */
public final class UseCaseModule_ProvideBookingDraftUseCaseFactory implements Factory<SaveAppointmentUseCase> {

    private final UseCaseModule module;
    private final Provider<PelroNixDraftInteractor> provider;

    public UseCaseModule_ProvideBookingDraftUseCaseFactory(UseCaseModule useCaseModule, Provider<PelroNixDraftInteractor> provider) {
        this.module = useCaseModule;
        this.provider = provider;
    }

    @Override
    public SaveAppointmentUseCase get() {
        return provideCancelBookingUseCase(this.module, this.provider.get());
    }

    public static UseCaseModule_ProvideBookingDraftUseCaseFactory create(UseCaseModule useCaseModule, Provider<PelroNixDraftInteractor> provider) {
        return new UseCaseModule_ProvideBookingDraftUseCaseFactory(useCaseModule, provider);
    }

    /**
     * A null from the module becomes NullPointerException with the Dagger message; otherwise the
     * module's object is returned without wrapping or caching.
     */
    public static SaveAppointmentUseCase provideCancelBookingUseCase(UseCaseModule useCaseModule, PelroNixDraftInteractor pelroNixDraftInteractor) {
        SaveAppointmentUseCase provideBookingDraftUseCase = useCaseModule.provideBookingDraftUseCase(pelroNixDraftInteractor);
        Preconditions.checkNotNull(provideBookingDraftUseCase, "Cannot return null from a non-@Nullable @Provides method");
        return provideBookingDraftUseCase;
    }
}
