/*
 * Downloads an invoice document as a File. It splits a URI string into its raw path and its query
 * pairs, then hands them, with the invoice id and type, to InvoicesRepository.getOrderDocumentPdf.
 * Scheme, host and fragment of the URI are not passed on. The URI string is parsed twice, once by
 * buildPath and once by buildQueryParams.
 */
package olx.com.delorean.domain.interactor.monetizaton;

import io.reactivex.Observable;

import java.io.File;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.TrackedUseCase;
import olx.com.delorean.domain.repository.InvoicesRepository;

public class DownloadInvoiceUseCase extends TrackedUseCase<File, DownloadInvoiceUseCase.Params> {

    private final InvoicesRepository invoicesRepository;

    protected DownloadInvoiceUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                     InvoicesRepository invoicesRepository) {
        super(threadExecutor, postExecutionThread);
        this.invoicesRepository = invoicesRepository;
    }

    @Override
    protected Observable<File> buildUseCaseObservable(Params params) {
        // For "/orders/12/pdf?sig=ab&exp=99" the path is "/orders/12/pdf" and the map is {sig=ab,
        // exp=99}; both come from the raw forms, so percent-escapes stay encoded.
        String path = buildPath(params.uri);
        Map<String, String> queryParams = buildQueryParams(params.uri);
        return invoicesRepository.getOrderDocumentPdf(params.invoiceId, params.type, path, queryParams);
    }

    private String buildPath(String url) {
        // URI.create throws IllegalArgumentException for a string that is not a valid URI; this
        // runs while the Observable is being built, so the exception is thrown by the build call
        // rather than emitted by the Observable.
        return URI.create(url).getRawPath();
    }

    private Map<String, String> buildQueryParams(String url) {
        Map<String, String> queryParams = new HashMap<>();
        String query = URI.create(url).getRawQuery();
        // Pairs are split on '&' and each pair on '='; for a repeated key the later pair
        // overwrites the earlier one in the HashMap.
        String[] pairs = query.split("&");

        for (String pair : pairs) {
            String[] keyAndValue = pair.split("=");
            queryParams.put(keyAndValue[0], keyAndValue[1]);
        }
        return queryParams;
    }

    public static final class Params {

        private final long invoiceId;
        private final String type;
        private final String uri;

        /**
         * Values are stored unchanged; buildUseCaseObservable reads the fields directly, while the
         * getters serve code outside Params.
         */
        public Params(long invoiceId, String type, String uri) {
            this.invoiceId = invoiceId;
            this.type = type;
            this.uri = uri;
        }

        public static Params with(long invoiceId, String type, String uri) {
            return new Params(invoiceId, type, uri);
        }

        public long getInvoiceId() {
            return invoiceId;
        }

        public String getType() {
            return type;
        }

        public String getUri() {
            return uri;
        }
    }
}
