package olx.com.delorean.domain.monetization.payment.entity;

/** An order created for a purchase, with the checkout page where it is paid. */
public class PurchaseOrder {

    private String orderId;
    private String paymentId;
    private String plutusCheckoutUrl;

    public String getOrderId() {
        return orderId;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getPlutusCheckoutUrl() {
        return plutusCheckoutUrl;
    }
}
