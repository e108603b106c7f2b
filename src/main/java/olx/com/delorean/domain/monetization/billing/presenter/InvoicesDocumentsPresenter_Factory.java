/*
 * Creates InvoicesDocumentsPresenter for Dagger from providers of the download use case and
 * tracking service; get reads both providers and returns a new presenter each call.
 */
package olx.com.delorean.domain.monetization.billing.presenter;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.interactor.monetizaton.DownloadInvoiceUseCase;

@SuppressWarnings("unchecked")
public final class InvoicesDocumentsPresenter_Factory implements Factory<InvoicesDocumentsPresenter> {
    /**
     * Providers are held unread until get runs.
     */
    private final Provider<DownloadInvoiceUseCase> downloadInvoiceUseCaseProvider;

    private final Provider<TrackingService> trackingServiceProvider;

    public InvoicesDocumentsPresenter_Factory(Provider<DownloadInvoiceUseCase> downloadInvoiceUseCaseProvider,
                                              Provider<TrackingService> trackingServiceProvider) {
        this.downloadInvoiceUseCaseProvider = downloadInvoiceUseCaseProvider;
        this.trackingServiceProvider = trackingServiceProvider;
    }

    /**
     * No caching: two calls give two presenters, each with whatever the providers return at that
     * moment.
     */
    @Override
    public InvoicesDocumentsPresenter get() {
        return newInstance(downloadInvoiceUseCaseProvider.get(), trackingServiceProvider.get());
    }

    /**
     * Static equivalent of the constructor.
     */
    public static InvoicesDocumentsPresenter_Factory create(Provider<DownloadInvoiceUseCase> downloadInvoiceUseCaseProvider,
                                                            Provider<TrackingService> trackingServiceProvider) {
        return new InvoicesDocumentsPresenter_Factory(downloadInvoiceUseCaseProvider, trackingServiceProvider);
    }

    /**
     * Builds a presenter from ready dependencies, skipping the providers.
     */
    public static InvoicesDocumentsPresenter newInstance(DownloadInvoiceUseCase downloadInvoiceUseCase, TrackingService trackingService) {
        return new InvoicesDocumentsPresenter(downloadInvoiceUseCase, trackingService);
    }
}
