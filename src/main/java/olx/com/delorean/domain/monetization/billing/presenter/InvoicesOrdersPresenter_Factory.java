/*
 * Creates InvoicesOrdersPresenter for Dagger from providers of the orders use case and tracking
 * service; get builds a new presenter on every call from the providers' current values.
 */
package olx.com.delorean.domain.monetization.billing.presenter;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.interactor.monetizaton.GetMonetizerOrdersUseCase;

@SuppressWarnings("unchecked")
public final class InvoicesOrdersPresenter_Factory implements Factory<InvoicesOrdersPresenter> {
    /**
     * Neither provider is read before get.
     */
    private final Provider<GetMonetizerOrdersUseCase> getMonetizerOrdersUseCaseProvider;

    private final Provider<TrackingService> trackingServiceProvider;

    public InvoicesOrdersPresenter_Factory(Provider<GetMonetizerOrdersUseCase> getMonetizerOrdersUseCaseProvider,
                                           Provider<TrackingService> trackingServiceProvider) {
        this.getMonetizerOrdersUseCaseProvider = getMonetizerOrdersUseCaseProvider;
        this.trackingServiceProvider = trackingServiceProvider;
    }

    /**
     * Nothing is cached, so each call yields a separate presenter with its own offset and orders.
     */
    @Override
    public InvoicesOrdersPresenter get() {
        return newInstance(getMonetizerOrdersUseCaseProvider.get(), trackingServiceProvider.get());
    }

    /**
     * Static equivalent of the constructor.
     */
    public static InvoicesOrdersPresenter_Factory create(Provider<GetMonetizerOrdersUseCase> getMonetizerOrdersUseCaseProvider,
                                                         Provider<TrackingService> trackingServiceProvider) {
        return new InvoicesOrdersPresenter_Factory(getMonetizerOrdersUseCaseProvider, trackingServiceProvider);
    }

    /**
     * Builds a presenter from ready dependencies without providers.
     */
    public static InvoicesOrdersPresenter newInstance(GetMonetizerOrdersUseCase getMonetizerOrdersUseCase, TrackingService trackingService) {
        return new InvoicesOrdersPresenter(getMonetizerOrdersUseCase, trackingService);
    }
}
