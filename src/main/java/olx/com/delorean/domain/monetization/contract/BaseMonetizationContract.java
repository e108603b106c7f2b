package olx.com.delorean.domain.monetization.contract;

import olx.com.delorean.domain.monetization.entity.PaymentContext;

/**
 * What every paying screen shares: the payment context it pays for and the purchase order.
 */
public interface BaseMonetizationContract {

    interface IView {
    }

    interface IActions {
        void setPaymentContext(PaymentContext paymentContext);

        void createPurchaseOrder();
    }
}
