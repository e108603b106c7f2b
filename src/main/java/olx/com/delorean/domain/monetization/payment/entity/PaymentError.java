/*
 * Payment failure kinds; creating the payment is the only one.
 */
package olx.com.delorean.domain.monetization.payment.entity;

public enum PaymentError {
    CREATE_PAYMENT
}
