/*
 * Carries one purchase through the paying flow: a fixed buyer and origin, then either an ad or a
 * category and place, the chosen packages, and the order, payment and checkout page as they
 * arrive. Callers fill it with setters as each step completes. Because it is Serializable, it can
 * travel whole between screens, and every field type it holds must stay serializable for that to
 * work.
 */
package olx.com.delorean.domain.monetization.entity;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;

import java.io.Serializable;
import java.util.List;

import olx.com.delorean.domain.monetization.listings.entity.Package;
import olx.com.delorean.domain.monetization.listings.entity.PackageLocationCategory;
import olx.com.delorean.domain.monetization.vas.entity.VASPurchaseOrigin;

/**
 * What a payment is about: who buys, from where, for which ad or category, which packages, and how
 * the order and payment went.
 */
public class PaymentContext implements Serializable {

    /**
     * Outcome of the payment; null until it is set, and put back to null by clearOrder.
     */
    public enum PaymentStatus {
        PROCESSED, PENDING, ERROR, CANCELED
    }

    private final String userId;
    private final VASPurchaseOrigin origin;
    private AdItem ad;
    private PackageLocationCategory packageLocationCategory;
    private List<Package> selectedVASPackage;
    private String orderId;
    private String paymentId;
    private PaymentStatus paymentStatus;
    private String valueForTrackingReason;
    private int quantity = 1;
    private String purchaseUrl;

    /**
     * userId and origin are final and set by every constructor; the other two chain here first.
     */
    public PaymentContext(String userId, VASPurchaseOrigin origin) {
        this.userId = userId;
        this.origin = origin;
    }

    /**
     * For a purchase tied to one ad; packageLocationCategory stays null.
     */
    public PaymentContext(String userId, VASPurchaseOrigin origin, AdItem ad) {
        this(userId, origin);
        this.ad = ad;
    }

    /**
     * For a purchase by category and place with no ad; ad stays null.
     */
    public PaymentContext(String userId, VASPurchaseOrigin origin,
                          PackageLocationCategory packageLocationCategory) {
        this(userId, origin);
        this.packageLocationCategory = packageLocationCategory;
    }

    public String getUserId() {
        return userId;
    }

    public VASPurchaseOrigin getOrigin() {
        return origin;
    }

    public AdItem getAd() {
        return ad;
    }

    public PackageLocationCategory getPackageLocationCategory() {
        return packageLocationCategory;
    }

    public List<Package> getSelectedVASPackage() {
        return selectedVASPackage;
    }

    public void setSelectedVASPackage(List<Package> selectedVASPackage) {
        this.selectedVASPackage = selectedVASPackage;
    }

    /**
     * Fails with an exception if setSelectedVASPackage was never called or was given an empty
     * list, so call it only after packages are chosen.
     */
    public Package getFirstPackage() {
        return selectedVASPackage.get(0);
    }

    /** How many of each chosen package are bought: one unless set otherwise. */
    public int getQuantity() {
        return quantity;
    }

    /**
     * Puts quantity back to its default of 1; clearOrder leaves quantity alone.
     */
    public void resetQuantity() {
        quantity = 1;
    }

    public String getPurchaseUrl() {
        return purchaseUrl;
    }

    public void setPurchaseUrl(String purchaseUrl) {
        this.purchaseUrl = purchaseUrl;
    }

    /** Forgets the order asked for before, with its payment and checkout page. */
    public void clearOrder() {
        // The ad, packages, quantity and tracking value are kept, so the same purchase can be
        // ordered again.
        orderId = null;
        paymentId = null;
        paymentStatus = null;
        purchaseUrl = null;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public PaymentStatus getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(PaymentStatus paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getValueForTrackingReason() {
        return valueForTrackingReason;
    }

    public void setValueForTrackingReason(String valueForTrackingReason) {
        this.valueForTrackingReason = valueForTrackingReason;
    }
}
