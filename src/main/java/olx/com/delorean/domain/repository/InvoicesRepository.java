/*
 * Lists monetizer orders page by page, and downloads one order's document as a File given its
 * name, language and device info.
 */
package olx.com.delorean.domain.repository;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.Map;

import olx.com.delorean.domain.monetization.billing.entity.MonetizerOrder;

public interface InvoicesRepository {
    Observable<List<MonetizerOrder>> getOrdersList(int page, int size);
    Observable<File> getOrderDocumentPdf(long orderId,String docName, String docLanguage, Map<String, String> deviceInfo);
}
