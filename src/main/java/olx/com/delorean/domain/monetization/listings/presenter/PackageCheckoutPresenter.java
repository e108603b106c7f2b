/*
 * Shows the cart kept in userSelectedPackageRepository: loadData subscribes to the repository's
 * stream, and each emission rebuilds the rows, totals and button text through showCart. Adding or
 * removing a package tracks it and changes the repository; the cart is redrawn only when the
 * stream emits. Packages with the same offer id share one row with a count, the first emission
 * after loadData populates the view and later ones update it. Paying hands the current packages to
 * the payment screen, and a successful payment empties the repository.
 */
package olx.com.delorean.domain.monetization.listings.presenter;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import io.reactivex.disposables.CompositeDisposable;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.market.Market;
import kotlin.Pair;
import olx.com.delorean.domain.monetization.entity.PaymentContext;
import olx.com.delorean.domain.monetization.listings.contract.PackageCheckoutContract;
import olx.com.delorean.domain.monetization.listings.entity.Package;
import olx.com.delorean.domain.monetization.listings.entity.PackageLocationCategory;
import olx.com.delorean.domain.monetization.listings.utils.FeatureOrigin;
import olx.com.delorean.domain.monetization.listings.utils.MonetizationExtensionsKt;
import olx.com.delorean.domain.monetization.listings.utils.MonetizationFeatureCodes;
import olx.com.delorean.domain.monetization.vas.entity.VASPurchaseOrigin;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.UserSelectedPackageRepository;

/**
 * The cart: the packages chosen so far, each with how many of it, their total, and paying for
 * them all.
 */
public class PackageCheckoutPresenter extends BasePresenter<PackageCheckoutContract.IView>
        implements PackageCheckoutContract.IActions {

    private final TrackingService trackingService;
    private final CategorizationRepository categorizationRepository;
    private final TrackingContextRepository trackingContextRepository;
    private final UserSelectedPackageRepository userSelectedPackageRepository;
    private final SelectedMarket selectedMarket;

    /**
     * Holds the repository subscription; cleared on each loadData and on stop.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Copy of the latest emission; pay, currency and button text all read it.
     */
    private List<Package> selectedPackages = new ArrayList<>();
    /**
     * Whether the view has rows yet; reset in loadData so a new load populates instead of
     * updating.
     */
    private boolean populated;
    private VASPurchaseOrigin packageOrigin;
    private MonetizationFeatureCodes code;
    private FeatureOrigin origin;
    private AdItem item;
    private PackageLocationCategory category;

    public PackageCheckoutPresenter(TrackingService trackingService,
                                    CategorizationRepository categorizationRepository,
                                    TrackingContextRepository trackingContextRepository,
                                    UserSelectedPackageRepository userSelectedPackageRepository,
                                    SelectedMarket selectedMarket) {
        this.trackingService = trackingService;
        this.categorizationRepository = categorizationRepository;
        this.trackingContextRepository = trackingContextRepository;
        this.userSelectedPackageRepository = userSelectedPackageRepository;
        this.selectedMarket = selectedMarket;
    }

    @Override
    public void loadData(VASPurchaseOrigin packageOrigin, MonetizationFeatureCodes code, FeatureOrigin origin,
                         AdItem item, PackageLocationCategory category) {
        this.packageOrigin = packageOrigin;
        this.code = code;
        this.origin = origin;
        this.item = item;
        this.category = category;
        populated = false;
        // Dropped before resubscribing, so repeated loadData calls do not leave two subscriptions
        // feeding showCart.
        disposables.clear();
        disposables.add(userSelectedPackageRepository.getAll().subscribe(this::showCart));
    }

    private void showCart(List<Package> packages) {
        selectedPackages = new ArrayList<>(packages);
        if (selectedPackages.isEmpty()) {
            // With the list empty, getCurrency returns "", so the empty cart shows zero prices
            // with no currency.
            view.showEmptyCart();
            view.showPackagePriceDetails(format(0d), getCurrency(), format(0d));
            return;
        }
        // Keyed by offer id in first-seen order, keeping the first package of each offer as the
        // row and counting repeats: offers 7, 9, 7 give rows (7, 2) and (9, 1).
        Map<Long, Pair<Package, Integer>> counted = new LinkedHashMap<>();
        double price = 0d;
        double total = 0d;
        for (Package pack : selectedPackages) {
            Pair<Package, Integer> entry = counted.get(pack.getPackageOfferId());
            counted.put(pack.getPackageOfferId(), new Pair<>(entry == null ? pack : entry.getFirst(),
                    entry == null ? 1 : entry.getSecond() + 1));
            // total sums current amounts; price sums the previous amount where one exists, else
            // the current one. Packages of 80 (previously 100) and 50 give price 150 and total
            // 130; packages without a price add to neither.
            if (pack.getPrice() != null) {
                total += pack.getPrice().getAmount();
                price += pack.getPrice().getPreviousAmount() != null ? pack.getPrice().getPreviousAmount()
                        : pack.getPrice().getAmount();
            }
        }
        List<Pair<Package, Integer>> rows = new ArrayList<>(counted.values());
        // The first emission populates the view with the country name; later ones only update the
        // adapter.
        if (populated) {
            view.updateAdapter(rows);
        } else {
            populated = true;
            view.populatePackages(rows, getCountryName());
        }
        view.showPackagePriceDetails(format(price), getCurrency(), format(total));
        // With exactly one package the button uses getAmount for it; otherwise, or when that is
        // null, it shows currency, a space and the total, so two packages totalling 130 in USD
        // read "USD 130".
        String amount = selectedPackages.size() == 1 ? MonetizationExtensionsKt.getAmount(selectedPackages.get(0)) : null;
        view.setButtonText(amount != null ? amount : getCurrency() + " " + format(total));
    }

    private String getCurrency() {
        // The first non-null currency in cart order, or "" when no package has one.
        for (Package pack : selectedPackages) {
            if (pack.getPrice() != null && pack.getPrice().getCurrency() != null) {
                return pack.getPrice().getCurrency();
            }
        }
        return "";
    }

    private static String format(double amount) {
        // Default-locale number format, capped at two fraction digits.
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMaximumFractionDigits(2);
        return format.format(amount);
    }

    private String getCountryName() {
        Market market = selectedMarket.getMarket();
        return market.getPlaceDescription() != null ? market.getPlaceDescription().getName() : market.getName();
    }

    @Override
    public void addPackage(Package item) {
        // The currency tracked is the cart's, from getCurrency, not read from the package itself.
        trackingService.trackAddPackageToCart(getOrigin(), String.valueOf(item.getPackageId()), item.getName(),
                MonetizationExtensionsKt.getAmount(item), getCurrency(), this.item, category);
        // Only the repository changes here; the rows follow when its stream emits.
        userSelectedPackageRepository.addPackage(item);
    }

    @Override
    public void removePackage(Package item) {
        trackingService.trackRemovePackageFromCart(getOrigin(), String.valueOf(item.getPackageId()), item.getName(),
                MonetizationExtensionsKt.getAmount(item), getCurrency(), this.item, category);
        userSelectedPackageRepository.removePackage(item);
    }

    @Override
    public void onPayButtonClick() {
        // An empty cart has nothing to pay for.
        if (selectedPackages.isEmpty()) {
            return;
        }
        // The payment screen gets a copy of the current packages with the origin, ad and category.
        view.showPayments(new ArrayList<>(selectedPackages), packageOrigin, item, category);
    }

    /**
     * A paid cart is emptied; the success page shows what was bought for the ad or place.
     */
    @Override
    public void onPaymentSuccess(PaymentContext paymentContext) {
        // The repository is emptied before the success page shows.
        userSelectedPackageRepository.clearAll();
        // Ad and category fall back to the payment context when the flow started without them.
        view.showSuccess(code, origin, paymentContext,
                item != null ? item : paymentContext.getAd(),
                category != null ? category : paymentContext.getPackageLocationCategory());
    }

    private String getOrigin() {
        // The explicit purchase origin wins; without it the feature origin is mapped the same way
        // as in the multi-select flow.
        return trackingService.getOrigin(packageOrigin != null ? packageOrigin
                : MultiSelectPackagePropositionPresenter.toPurchaseOrigin(origin));
    }

    @Override
    public void stop() {
        // Ends the cart subscription before the base presenter stops.
        disposables.clear();
        super.stop();
    }
}
