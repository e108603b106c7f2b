/*
 * Request for creating a purchase order, filled only through setters. It carries the payment
 * provider code, the packages with their cities, an AutoConsume that spends a package on an ad
 * right after purchase, a related order id, a quantity, and the platform and origin strings.
 * Fields never set stay null, or 0 for the numeric ones.
 */
package olx.com.delorean.domain.monetization.payment.entity;

import java.util.List;

public class CreatePurchaseOrderRequest {

    private String paymentProviderCode;
    private AutoConsume autoConsume;
    private List<SelectedVas> selectedVasList;
    private long relatedOrderId;
    private int quantity;
    private String platform;
    private String origin;

    public void setPaymentProviderCode(String paymentProviderCode) {
        this.paymentProviderCode = paymentProviderCode;
    }

    public void setAutoConsume(AutoConsume autoConsume) {
        this.autoConsume = autoConsume;
    }

    public void setSelectedVasList(List<SelectedVas> selectedVasList) {
        this.selectedVasList = selectedVasList;
    }

    public void setRelatedOrderId(long relatedOrderId) {
        this.relatedOrderId = relatedOrderId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }
}
