/*
 * Separates the screen of one order's documents into a view and actions: the actions take the
 * order through initWithOrder and download chosen documents, while the view shows the list and
 * progress, then either a toast for a failed download or a notification carrying the saved File.
 */
package olx.com.delorean.domain.monetization.billing.contract;

import java.io.File;
import java.util.List;

import olx.com.delorean.domain.monetization.billing.entity.MonetizerOrder;
import olx.com.delorean.domain.monetization.billing.entity.MonetizerOrderDocument;

/**
 * The documents (invoices) of one order, each downloadable.
 */
public interface InvoicesDocumentsContract {

    interface IView {
        void displayDocuments(List<MonetizerOrderDocument> documents);

        void showProgress();

        void hideProgress();

        void showDownloadErrorToast();

        void showDownloadedInvoiceNotification(File file);
    }

    interface IActions {
        void initWithOrder(MonetizerOrder monetizerOrder);

        void downloadDocument(MonetizerOrderDocument document);
    }
}
