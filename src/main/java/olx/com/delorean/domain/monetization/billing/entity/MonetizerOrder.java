/*
 * One paid order: its id, date and total are kept as text, and its documents are what the invoices
 * screen lists.
 */
package olx.com.delorean.domain.monetization.billing.entity;

import java.util.List;

/** An order the user paid, with its documents. */
public class MonetizerOrder {

    private String id;
    private String date;
    private String total;
    private List<MonetizerOrderDocument> documents;

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getTotal() {
        return total;
    }

    public List<MonetizerOrderDocument> getDocuments() {
        return documents;
    }
}
