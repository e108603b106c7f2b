/*
 * Base presenter for monetization screens that turns the current PaymentContext into a
 * purchase-order request and runs it through CreatePurchaseOrderUseCase, reporting to
 * purchaseOrderObserver. Subclasses pass in observers through the protected setters, and the
 * caller hands over the payment context through setPaymentContext. That context must be set before
 * createPurchaseOrder, because building the request reads it at once. stop disposes the use case
 * before running the base stop.
 */
package olx.com.delorean.domain.monetization.presenter;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.interactor.monetizaton.CreatePurchaseOrderUseCase;
import olx.com.delorean.domain.monetization.contract.BaseMonetizationContract;
import olx.com.delorean.domain.monetization.entity.PaymentContext;
import olx.com.delorean.domain.monetization.listings.entity.City;
import olx.com.delorean.domain.monetization.listings.entity.Locations;
import olx.com.delorean.domain.monetization.listings.entity.Package;
import olx.com.delorean.domain.monetization.payment.entity.AutoConsume;
import olx.com.delorean.domain.monetization.payment.entity.CreatePurchaseOrderRequest;
import olx.com.delorean.domain.monetization.payment.entity.PurchaseOrder;
import olx.com.delorean.domain.monetization.payment.entity.SelectedVas;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.utils.TextUtils;

public abstract class BaseMonetizationPresenter<T extends BaseMonetizationContract.IView> extends BasePresenter<T>
        implements BaseMonetizationContract.IActions {

    /**
     * Every request built here names this payment provider.
     */
    private static final String PAYMENT_PROVIDER_CODE = "PLUTUS";

    protected TrackingService trackingService;
    protected FeatureToggleService featureToggleService;
    protected ABTestService abTestService;

    protected UseCaseObserver<List<Package>> monetizationPackagesObserver;
    protected UseCaseObserver<PurchaseOrder> purchaseOrderObserver;
    /**
     * Shared state read on each createPurchaseOrder call; it stays null until setPaymentContext
     * runs.
     */
    protected PaymentContext paymentContext;

    private final CreatePurchaseOrderUseCase createPurchaseOrderUseCase;

    public BaseMonetizationPresenter(CreatePurchaseOrderUseCase createPurchaseOrderUseCase,
                                     TrackingService trackingService,
                                     FeatureToggleService featureToggleService,
                                     ABTestService abTestService) {
        this.createPurchaseOrderUseCase = createPurchaseOrderUseCase;
        this.trackingService = trackingService;
        this.featureToggleService = featureToggleService;
        this.abTestService = abTestService;
    }

    /**
     * Builds one of two request shapes. If there is an ad and exactly one package, it builds an
     * AutoConsume entry for that ad. Otherwise it builds a list with one SelectedVas per package.
     * The order id, quantity, platform and origin are filled in the same way for both shapes.
     */
    private CreatePurchaseOrderRequest buildPurchaseOrderRequest() {
        CreatePurchaseOrderRequest request = new CreatePurchaseOrderRequest();
        request.setPaymentProviderCode(PAYMENT_PROVIDER_CODE);

        List<Package> packages = paymentContext.getSelectedVASPackage();

        // A single package bought for an ad is consumed on that ad right away
        if (paymentContext.getAd() != null && packages != null && packages.size() == 1) {
            Package pkg = paymentContext.getFirstPackage();
            AdItem ad = paymentContext.getAd();
            Locations locations = pkg.getLocations();

            AutoConsume autoConsume = new AutoConsume();
            autoConsume.setAdId(ad.getId());

            // A city id is attached only when the package has locations, at least one city, and
            // getRestOfCountry() is true. It then takes the first city in the list.
            if (locations != null && locations.getCities().size() > 0 && locations.getRestOfCountry()) {
                City city = locations.getCities().get(0);
                autoConsume.setCityId(city.getId());
            }

            autoConsume.setPackagePricingId(pkg.getPackageOfferId());

            request.setAutoConsume(autoConsume);

        } else {
            // This path covers no ad, a null or empty package list, and more than one package; a
            // null or empty list yields an empty list.
            request.setSelectedVasList(setSelectedVas(packages));
        }

        // A missing order id becomes 0. Otherwise the string is parsed, so "12345" becomes 12345L,
        // and a non-numeric id throws NumberFormatException.
        if (TextUtils.isEmpty(paymentContext.getOrderId())) {
            request.setRelatedOrderId(0L);
        } else {
            request.setRelatedOrderId(Long.valueOf(paymentContext.getOrderId()));
        }

        request.setQuantity(paymentContext.getQuantity());
        request.setPlatform("android");
        // The context's origin is mapped through the tracking service rather than copied as it is.
        request.setOrigin(trackingService.getOrigin(paymentContext.getOrigin()));

        return request;
    }

    /**
     * Builds a new list in the same order as the packages. City rules match the auto-consume
     * branch.
     */
    private List<SelectedVas> setSelectedVas(List<Package> packages) {
        List<SelectedVas> selectedVasList = new ArrayList<>();
        if (packages != null && !packages.isEmpty()) {
            for (Package pkg : packages) {
                SelectedVas selectedVas = new SelectedVas();

                Locations locations = pkg.getLocations();
                if (locations != null && locations.getCities().size() > 0 && locations.getRestOfCountry()) {
                    City city = locations.getCities().get(0);
                    selectedVas.setCityId(city.getId());
                }
                selectedVas.setPackagePricingId(pkg.getPackageOfferId());
                selectedVasList.add(selectedVas);
            }
        }
        return selectedVasList;
    }

    @Override
    public void createPurchaseOrder() {
        // The request is built when this is called, so it uses whatever context and observer are
        // set at that moment.
        createPurchaseOrderUseCase.execute(purchaseOrderObserver,
                CreatePurchaseOrderUseCase.Params.with(buildPurchaseOrderRequest()));
    }

    protected void setMonetizationPackagesObserver(UseCaseObserver<List<Package>> monetizationPackagesObserver) {
        this.monetizationPackagesObserver = monetizationPackagesObserver;
    }

    @Override
    public void setPaymentContext(PaymentContext paymentContext) {
        this.paymentContext = paymentContext;
    }

    protected void setPurchaseOrderObserver(UseCaseObserver<PurchaseOrder> purchaseOrderObserver) {
        this.purchaseOrderObserver = purchaseOrderObserver;
    }

    @Override
    public void stop() {
        // Disposing here stops a pending order from reaching the observer once the screen stops.
        createPurchaseOrderUseCase.dispose();
        super.stop();
    }
}
