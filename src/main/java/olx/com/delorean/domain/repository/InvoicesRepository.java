package olx.com.delorean.domain.repository;

import j.d.r;

import java.io.File;
import java.util.List;
import java.util.Map;

import olx.com.delorean.domain.monetization.billing.entity.MonetizerOrder;

public interface InvoicesRepository {
    /**
     * Paged listing; page and size are primitive ints, so neither can be null.
     */
    r<List<MonetizerOrder>> getOrdersList(int page, int size);
    r<File> getOrderDocumentPdf(long orderId,String docName, String docLanguage, Map<String, String> deviceInfo);
}
