/*
 * Supplies BillingInformationPresenter instances to Dagger from three providers, one per
 * constructor argument. get pulls a value from each provider on every call and builds a new
 * presenter, while create wraps given providers and newInstance builds a presenter directly from
 * ready dependencies.
 */
package olx.com.delorean.domain.monetization.billing.presenter;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.interactor.monetizaton.GetBillingInformationUseCase;
import olx.com.delorean.domain.interactor.monetizaton.SaveBillingInformationUseCase;

@SuppressWarnings("unchecked")
public final class BillingInformationPresenter_Factory implements Factory<BillingInformationPresenter> {
    /**
     * Each provider is read only when get is called, not at construction.
     */
    private final Provider<GetBillingInformationUseCase> getBillingInformationUseCaseProvider;

    private final Provider<SaveBillingInformationUseCase> saveBillingInformationUseCaseProvider;

    private final Provider<TrackingService> trackingServiceProvider;

    public BillingInformationPresenter_Factory(Provider<GetBillingInformationUseCase> getBillingInformationUseCaseProvider,
                                               Provider<SaveBillingInformationUseCase> saveBillingInformationUseCaseProvider,
                                               Provider<TrackingService> trackingServiceProvider) {
        this.getBillingInformationUseCaseProvider = getBillingInformationUseCaseProvider;
        this.saveBillingInformationUseCaseProvider = saveBillingInformationUseCaseProvider;
        this.trackingServiceProvider = trackingServiceProvider;
    }

    /**
     * Each call returns a new presenter; nothing is cached here, so whether the use cases and
     * tracking service are shared depends on the providers.
     */
    @Override
    public BillingInformationPresenter get() {
        return newInstance(getBillingInformationUseCaseProvider.get(), saveBillingInformationUseCaseProvider.get(),
                trackingServiceProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor.
     */
    public static BillingInformationPresenter_Factory create(Provider<GetBillingInformationUseCase> getBillingInformationUseCaseProvider,
                                                             Provider<SaveBillingInformationUseCase> saveBillingInformationUseCaseProvider,
                                                             Provider<TrackingService> trackingServiceProvider) {
        return new BillingInformationPresenter_Factory(getBillingInformationUseCaseProvider, saveBillingInformationUseCaseProvider,
                trackingServiceProvider);
    }

    /**
     * Builds a presenter without going through any provider, passing the arguments in the
     * constructor's order.
     */
    public static BillingInformationPresenter newInstance(GetBillingInformationUseCase getBillingInformationUseCase,
                                                          SaveBillingInformationUseCase saveBillingInformationUseCase,
                                                          TrackingService trackingService) {
        return new BillingInformationPresenter(getBillingInformationUseCase, saveBillingInformationUseCase, trackingService);
    }
}
