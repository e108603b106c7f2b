/*
 * Lists an order's invoice documents and downloads one on request. initWithOrder hands the order's
 * documents to the view; downloadDocument records a tracking event, shows progress and starts the
 * download use case, whose observer hides progress and either reports the downloaded file or shows
 * an error toast. start does nothing, so the documents must come through initWithOrder, and stop
 * disposes the download.
 */
package olx.com.delorean.domain.monetization.billing.presenter;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import java.io.File;

import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.interactor.monetizaton.DownloadInvoiceUseCase;
import olx.com.delorean.domain.monetization.billing.contract.InvoicesDocumentsContract;
import olx.com.delorean.domain.monetization.billing.entity.MonetizerOrder;
import olx.com.delorean.domain.monetization.billing.entity.MonetizerOrderDocument;
import olx.com.delorean.domain.presenter.BasePresenter;

public class InvoicesDocumentsPresenter extends BasePresenter<InvoicesDocumentsContract.IView> implements InvoicesDocumentsContract.IActions {

    private final DownloadInvoiceUseCase downloadInvoiceUseCase;
    private final TrackingService trackingService;

    public InvoicesDocumentsPresenter(DownloadInvoiceUseCase downloadInvoiceUseCase,
                                      TrackingService trackingService) {
        this.downloadInvoiceUseCase = downloadInvoiceUseCase;
        this.trackingService = trackingService;
    }

    @Override
    public void downloadDocument(MonetizerOrderDocument document) {
        trackingService.onInvoiceDownload();
        view.showProgress();
        // The document's id, type and uri are the download parameters; document must not be null.
        downloadInvoiceUseCase.execute(getDownloadInvoiceObserver(), DownloadInvoiceUseCase.Params.with(document.getId(), document.getType(), document.getUri()));
    }

    protected UseCaseObserver<File> getDownloadInvoiceObserver() {
        // Both outcomes hide the progress shown by downloadDocument before reporting.
        return new UseCaseObserver<File>() {
            @Override
            public void onError(Throwable e) {
                view.hideProgress();
                view.showDownloadErrorToast();
            }

            @Override
            public void onNext(File file) {
                view.hideProgress();
                view.showDownloadedInvoiceNotification(file);
            }
        };
    }

    @Override
    public void initWithOrder(MonetizerOrder monetizerOrder) {
        view.displayDocuments(monetizerOrder.getDocuments());
    }

    @Override
    public void start() {

    }

    /**
     * Disposes the download before the base stop.
     */
    @Override
    public void stop() {
        downloadInvoiceUseCase.dispose();
        super.stop();
    }
}
