package olx.com.delorean.domain.monetization.payment.presenter;

import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.interactor.monetizaton.CreatePurchaseOrderUseCase;
import olx.com.delorean.domain.monetization.entity.PaymentContext;
import olx.com.delorean.domain.monetization.listings.entity.Package;
import olx.com.delorean.domain.monetization.listings.entity.Product;
import olx.com.delorean.domain.monetization.payment.contract.PaymentPlutusCheckoutContract;
import olx.com.delorean.domain.monetization.payment.entity.PurchaseOrder;
import olx.com.delorean.domain.monetization.presenter.BaseMonetizationPresenter;
import olx.com.delorean.domain.repository.DevUserRepository;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.utils.TextUtils;

public class PaymentPlutusCheckoutPresenter
        extends BaseMonetizationPresenter<PaymentPlutusCheckoutContract.IView>
        implements PaymentPlutusCheckoutContract.IActions {

    /**
     * This is appended with '&', so it presumes the checkout URL already carries a query string.
     * It is added only on staging with the dev mock flag on.
     */
    private static final String PLUTUS_MOCK_QUERY_PARAM = "&previewHeaders=mock";

    /**
     * Reset to false in start() and set true by useChromeCustomTabs(). It is reported with both
     * iframe tracking events.
     */
    private boolean shouldUseChromeCustomTabs;
    private final TrackingContextRepository trackingContextRepository;
    private final DevUserRepository devUserRepository;
    private final boolean isStaging;

    public PaymentPlutusCheckoutPresenter(CreatePurchaseOrderUseCase createPurchaseOrderUseCase, TrackingService trackingService, FeatureToggleService featureToggleService, ABTestService abTestService, TrackingContextRepository trackingContextRepository, boolean isStaging, DevUserRepository devUserRepository) {
        super(createPurchaseOrderUseCase, trackingService, featureToggleService, abTestService);
        this.trackingContextRepository = trackingContextRepository;
        this.devUserRepository = devUserRepository;
        this.isStaging = isStaging;
    }

    @Override
    public void loadData(List<Package> packages) {
        // Drops any earlier order in paymentContext before the new packages are stored and a new
        // order is requested.
        paymentContext.clearOrder();
        paymentContext.setSelectedVASPackage(packages);
        view.showLoading();
        createPurchaseOrder();
    }

    @Override
    public void start() {
        // Registers the observer that handles purchase-order results. The custom-tab flag is
        // reset, so a choice made before start() does not carry over.
        setPurchaseOrderObserver(getPurchaseOrderObserver());
        shouldUseChromeCustomTabs = false;
    }

    @Override
    public boolean handleUrlLoadingOverride(String url) {
        boolean isOverridden = false;
        if (url.startsWith("intent://")) {
            try {
                String path = stripUrlScheme(url);
                // A path that matches no case leaves the status as it was, yet
                // processPaymentResult still runs and true is returned. For example, after
                // trackOnMonetizationPaymentIframeView the status stays CANCELED.
                switch (path) {
                    case "payment/success":
                        paymentContext.setPaymentStatus(PaymentContext.PaymentStatus.PROCESSED);
                        break;
                    case "payment/completeOffline":
                        paymentContext.setPaymentStatus(PaymentContext.PaymentStatus.PENDING);
                        break;
                    case "payment/error":
                    case "payment/failure":
                        paymentContext.setPaymentStatus(PaymentContext.PaymentStatus.ERROR);
                        break;
                    case "payment/cancel":
                        paymentContext.setPaymentStatus(PaymentContext.PaymentStatus.CANCELED);
                        break;
                }
                processPaymentResult();
                isOverridden = true;
            } catch (Exception e) {
                view.cleanWebView();
            }
        }
        return isOverridden;
    }

    public boolean isUsingChromeCustomTabs() {
        return shouldUseChromeCustomTabs;
    }

    @Override
    public void processPaymentResult() {
        switch (paymentContext.getPaymentStatus()) {
            case ERROR:
                trackingService.onMonetizationPaymentError(paymentContext);
                view.showErrorFragment();
                break;
            case CANCELED:
                trackingService.onMonetizationPaymentCancel(paymentContext);
                view.cancelFlow();
                break;
            // PROCESSED does not finish here. It resets the quantity and requests another purchase
            // order, and the observer's onNext then sees PROCESSED and calls finishFlow.
            case PROCESSED:
                paymentContext.resetQuantity();
                view.showProgress();
                createPurchaseOrder();
                break;
            case PENDING:
                view.goToMyAds();
                // The ids argument is the comma-joined package ids, and the type argument is the
                // comma-joined lowercase product types, both taken from the selected packages.
                trackingService.trackMonetSuccess(
                    trackingContextRepository.getOriginLimitFlow(),
                    trackingContextRepository.getMonetSelectFrom(),
                    getPackageId(),
                    getProductType(),
                    "not_enough_units",
                    paymentContext.getAd(),
                    paymentContext.getOrderId(),
                    paymentContext.getPackageLocationCategory());
                break;
        }
    }

    @Override
    public void trackOnMonetizationPaymentIframeError() {
        trackingService.onMonetizationPaymentIframeError(paymentContext, shouldUseChromeCustomTabs);
    }

    @Override
    public void trackOnMonetizationPaymentIframeView() {
        // The status is set to CANCELED when the iframe is shown, so until a redirect sets another
        // status, processPaymentResult takes the cancel branch.
        paymentContext.setPaymentStatus(PaymentContext.PaymentStatus.CANCELED);
        trackingService.onMonetizationPaymentIframeView(paymentContext, shouldUseChromeCustomTabs);
    }

    @Override
    public void useChromeCustomTabs() {
        shouldUseChromeCustomTabs = true;
    }

    /**
     * onError only hides progress and shows a toast, leaving paymentContext untouched.
     */
    UseCaseObserver<PurchaseOrder> getPurchaseOrderObserver() {
        return new UseCaseObserver<PurchaseOrder>() {

            @Override
            public void onError(Throwable e) {
                view.hideProgress();
                view.showErrorToast();
            }

            @Override
            public void onNext(PurchaseOrder purchaseOrder) {
                view.hideProgress();
                // An empty id is skipped, so an id stored from an earlier response is kept instead
                // of being overwritten.
                if (!TextUtils.isEmpty(purchaseOrder.getOrderId())) {
                    paymentContext.setOrderId(purchaseOrder.getOrderId());
                }
                if (!TextUtils.isEmpty(purchaseOrder.getPaymentId())) {
                    paymentContext.setPaymentId(purchaseOrder.getPaymentId());
                }

                // Second pass: after a PROCESSED redirect, the new order response ends the flow.
                // Otherwise a non-empty checkout URL is stored, passed on to the view and the view
                // initialised. With neither, only the progress is hidden.
                if (PaymentContext.PaymentStatus.PROCESSED.equals(paymentContext.getPaymentStatus())) {

                    view.finishFlow();

                } else if (!TextUtils.isEmpty(purchaseOrder.getPlutusCheckoutUrl())) {

                    paymentContext.setPurchaseUrl(purchaseOrder.getPlutusCheckoutUrl());
                    buildPurchaseUrl();
                    view.initialize();
                }
            }
        };
    }

    private void buildPurchaseUrl() {

        String purchaseUrl = paymentContext.getPurchaseUrl();
        String purchaseUrlFinal = purchaseUrl;

        // Example: on staging with the mock flag on, a URL ending in ?id=1 is sent as
        // ?id=1&previewHeaders=mock. The stored purchaseUrl keeps its original value.
        if (isStaging && devUserRepository.isPlutusMockPaymentEnabled()) {
            purchaseUrlFinal = purchaseUrl.concat(PLUTUS_MOCK_QUERY_PARAM);
        }

        view.setPurchaseUrl(purchaseUrlFinal);
    }

    private String stripUrlScheme(String url) throws URISyntaxException {
        return (new URI(url)).getSchemeSpecificPart().replace("//", "");
    }

    /**
     * The selected package list is passed straight through, so it relies on the list stored by
     * loadData.
     */
    private String getPackageId() {
        return getProductIds(paymentContext.getSelectedVASPackage());
    }

    private String getProductType() {
        List<Package> packages = paymentContext.getSelectedVASPackage();
        // A null package list gives an empty string instead of being iterated.
        return packages != null ? getProductType(packages) : "";
    }

    /**
     * Example: products of types A and B give a,b. Duplicates are kept, and no products give an
     * empty string.
     */
    private String getProductType(List<Package> packages) {
        List<String> types = new ArrayList<>();
        for (Package pack : packages) {
            for (Product product : pack.getProducts()) {
                types.add(product.getType().toLowerCase());
            }
        }
        return StringUtils.join(types, ",");
    }

    /**
     * Example: packages with ids 12 and 34 give 12,34, in list order.
     */
    private String getProductIds(List<Package> packages) {
        List<Long> packageIds = new ArrayList<>();
        for (Package pack : packages) {
            packageIds.add(pack.getPackageId());
        }
        return StringUtils.join(packageIds, ",");
    }
}
