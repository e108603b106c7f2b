/*
 * Lists the user's orders and downloads order documents through the invoices client. getOrdersList
 * unwraps the data of the page chosen by offset and limit. getOrderDocumentPdf passes the raw
 * document response to save, which writes it into a file.
 */
package olx.com.delorean.data.repository.datasource.monetization;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import olx.com.delorean.data.net.InvoicesClient;
import olx.com.delorean.domain.entity.ApiDataResponse;
import olx.com.delorean.domain.monetization.billing.entity.MonetizerOrder;
import olx.com.delorean.domain.repository.InvoicesRepository;
import retrofit2.Response;

/** The user's orders and their documents, fetched from the monetizer. */
public class InvoicesNetwork implements InvoicesRepository {

    private final InvoicesClient client;

    public InvoicesNetwork(InvoicesClient client) {
        this.client = client;
    }

    @Override
    public Observable<List<MonetizerOrder>> getOrdersList(int offset, int limit) {
        return client.getOrdersList(offset, limit).map(ApiDataResponse::getData);
    }

    /**
     * Downloads the document at path (with its query) into a temporary file named after the order
     * and the document type.
     */
    @Override
    public Observable<File> getOrderDocumentPdf(long orderId, String type, String path,
                                                Map<String, String> query) {
        // save runs inside map, so any IOException it throws becomes an error of the returned
        // Observable.
        return client.getOrderDocumentPdf(path, query).map(response -> save(orderId, type, response));
    }

    private File save(long orderId, String type, Response<ResponseBody> response) throws IOException {
        ResponseBody body = response.body();
        // A non-success status or a missing body fails with the HTTP code, for example "Document
        // not available: 404".
        if (!response.isSuccessful() || body == null) {
            throw new IOException("Document not available: " + response.code());
        }
        // createTempFile inserts a unique part: order 42 with type "credit" gives a file named
        // invoice_42_credit_, then random digits, then .pdf, in the system temp folder.
        File file = File.createTempFile("invoice_" + orderId + "_" + type + "_", ".pdf");
        // Copies in 8192-byte chunks, so the whole document is never held in memory.
        // Try-with-resources closes both streams even when a write fails.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        }
        return file;
    }
}
