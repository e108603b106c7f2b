/*
 * Loads the business packages for a category and feature code, groups them into one pack per group
 * type for the view, and keeps the user's ticks in checked. Each tick or untick changes checked,
 * the package's own checked flag and the button, which shows the summed price and count of ticked
 * packages and is enabled only with at least one tick. Proceeding replaces the contents of
 * userSelectedPackageRepository with the ticked packages and opens the cart. toPurchaseOrigin maps
 * the flow's FeatureOrigin to the VASPurchaseOrigin used for tracking and the cart, and
 * PackageCheckoutPresenter calls it as well.
 */
package olx.com.delorean.domain.monetization.listings.presenter;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import olx.com.delorean.domain.entity.exception.PanameraApiException;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.interactor.monetizaton.GetBusinessPackagesUseCase;
import olx.com.delorean.domain.monetization.listings.contract.MultiSelectPackagePropositionFragmentContract;
import olx.com.delorean.domain.monetization.listings.entity.Package;
import olx.com.delorean.domain.monetization.listings.entity.PackageLocationCategory;
import olx.com.delorean.domain.monetization.listings.entity.Product;
import olx.com.delorean.domain.monetization.listings.entity.VasPack;
import olx.com.delorean.domain.monetization.listings.utils.FeatureOrigin;
import olx.com.delorean.domain.monetization.listings.utils.MonetizationFeatureCodes;
import olx.com.delorean.domain.monetization.vas.entity.VASPurchaseOrigin;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.UserSelectedPackageRepository;

/**
 * The business packages for a category and place, grouped by what they give: several can be
 * ticked, and the ticked ones go to the cart.
 */
public class MultiSelectPackagePropositionPresenter extends BasePresenter<MultiSelectPackagePropositionFragmentContract.IView>
        implements MultiSelectPackagePropositionFragmentContract.IActions {

    private final TrackingService trackingService;
    private final GetBusinessPackagesUseCase getBusinessPackagesUseCase;
    private final TrackingContextRepository trackingContextRepository;
    private final UserSelectedPackageRepository userSelectedPackageRepository;

    /**
     * Ticked packages in tick order; unticking removes by equals, and the same list feeds the
     * button total and the cart.
     */
    private final List<Package> checked = new ArrayList<>();
    private MonetizationFeatureCodes featureCode;
    private FeatureOrigin featureOrigin;
    private PackageLocationCategory category;
    private AdItem item;

    public MultiSelectPackagePropositionPresenter(TrackingService trackingService,
                                                  GetBusinessPackagesUseCase getBusinessPackagesUseCase,
                                                  TrackingContextRepository trackingContextRepository,
                                                  UserSelectedPackageRepository userSelectedPackageRepository) {
        this.trackingService = trackingService;
        this.getBusinessPackagesUseCase = getBusinessPackagesUseCase;
        this.trackingContextRepository = trackingContextRepository;
        this.userSelectedPackageRepository = userSelectedPackageRepository;
    }

    @Override
    public void loadData(MonetizationFeatureCodes featureCode, FeatureOrigin featureOrigin,
                         PackageLocationCategory category, AdItem item) {
        this.featureCode = featureCode;
        this.featureOrigin = featureOrigin;
        this.category = category;
        this.item = item;
        // A new load starts with no ticks, so updateButton shows a zero total and disables the
        // button before the packages arrive.
        checked.clear();
        view.setInformation();
        updateButton();
        fetchPackages();
    }

    private void fetchPackages() {
        view.hideErrorView();
        view.showProgress();
        getBusinessPackagesUseCase.execute(new UseCaseObserver<List<Package>>() {
            @Override
            public void onNext(List<Package> packages) {
                view.hideProgress();
                // No packages: the empty screen shows and nothing is tracked.
                if (packages == null || packages.isEmpty()) {
                    view.hideAppBarLayout();
                    view.showEmptyScreen();
                    return;
                }
                // The flow start is tracked with the first package's id, name and price (0 when it
                // has none) plus the number returned; with 4 packages whose first costs 150, the
                // price goes as "150.0" and the count as 4.
                Package first = packages.get(0);
                trackingService.trackMonetBusinessStart(getOrigin(), String.valueOf(first.getPackageId()),
                        first.getName(), String.valueOf(first.getPrice() != null ? first.getPrice().getAmount() : 0d),
                        item, category, packages.size());
                view.hidePackageApplicabilityView();
                view.showAppBarLayout();
                // The view receives packs, not raw packages; see group for how they are formed.
                view.populate(group(packages));
            }

            @Override
            public void onNetworkException(IOException exception) {
                view.hideProgress();
                view.hideAppBarLayout();
                view.showNetworkError(item);
            }

            @Override
            public void onPanameraApiException(PanameraApiException exception) {
                // API errors share the server-error screen with any other failure.
                onUnknownException(exception);
            }

            @Override
            public void onUnknownException(Throwable throwable) {
                view.hideProgress();
                view.hideAppBarLayout();
                view.showServerError(item);
            }
        }, GetBusinessPackagesUseCase.params(category, featureCode));
    }

    /** One pack per package group type (BTT, FA, LIMITS and the like), in the order the catalog lists them. */
    private static List<VasPack> group(List<Package> packages) {
        // LinkedHashMap keeps groups in the order their first package appears: types A, B, A give
        // pack A with two variants, then pack B with one.
        Map<String, List<Package>> byType = new LinkedHashMap<>();
        for (Package pack : packages) {
            // A missing group type is keyed as the empty string, so all untyped packages land in
            // one pack.
            String type = pack.getPackageGroupType() == null ? "" : pack.getPackageGroupType();
            List<Package> variants = byType.get(type);
            if (variants == null) {
                variants = new ArrayList<>();
                byType.put(type, variants);
            }
            variants.add(pack);
        }
        List<VasPack> packs = new ArrayList<>();
        for (Map.Entry<String, List<Package>> entry : byType.entrySet()) {
            // Duration, frequency, validity and value proposition of a pack come from its first
            // package only; duration and frequency are 0 when that package has no products, and a
            // null value proposition becomes empty.
            Package first = entry.getValue().get(0);
            Product product = first.getProducts().isEmpty() ? null : first.getFirstProduct();
            packs.add(new VasPack(entry.getKey(),
                    product != null ? product.getDuration() : 0,
                    product != null ? product.getFrequency() : 0,
                    first.getValidity(),
                    first.getValueProposition() != null ? first.getValueProposition() : "",
                    entry.getValue()));
        }
        return packs;
    }

    private void updateButton() {
        // Packages without a price add nothing; the currency is the last non-null one seen among
        // ticked packages.
        double total = 0d;
        String currency = "";
        for (Package pack : checked) {
            if (pack.getPrice() != null) {
                total += pack.getPrice().getAmount();
                if (pack.getPrice().getCurrency() != null) {
                    currency = pack.getPrice().getCurrency();
                }
            }
        }
        // Default-locale number format with at most two decimals: ticks of 100.5 and 20.25 in USD
        // give "USD 120.75" with a US-style locale, and with no currency just "120.75".
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMaximumFractionDigits(2);
        view.changeButtonText((currency.isEmpty() ? "" : currency + " ") + format.format(total), checked.size());
        if (checked.isEmpty()) {
            view.disableButton();
        } else {
            view.enableButton();
        }
    }

    @Override
    public void onItemChecked(Package item) {
        checked.add(item);
        // The flag on the package lets the view draw the tick from the package itself.
        item.setChecked(true);
        updateButton();
    }

    @Override
    public void onItemUnchecked(Package item) {
        checked.remove(item);
        item.setChecked(false);
        updateButton();
    }

    /**
     * The ticked packages become the cart, which opens.
     */
    @Override
    public void onProceedButtonClick() {
        // Nothing ticked means no cart; the button is disabled in that case too.
        if (checked.isEmpty()) {
            return;
        }
        // The repository is emptied first, so the cart holds the ticked packages and nothing left
        // from an earlier flow.
        userSelectedPackageRepository.clearAll();
        for (Package pack : checked) {
            userSelectedPackageRepository.addPackage(pack);
        }
        view.showCart(toPurchaseOrigin(featureOrigin), item);
    }

    @Override
    public void onSeeExampleClick(MonetizationFeatureCodes code) {
        view.showVasAnimation(code);
    }

    @Override
    public void onMyAdButtonClick() {
        view.showMyAds(item);
    }

    @Override
    public void onTryAgainButtonClick() {
        // Retry fetches again with the stored category and feature code; unlike loadData it leaves
        // the ticks as they are.
        fetchPackages();
    }

    @Override
    public void onBackButtonClick() {
        view.goBack();
    }

    private String getOrigin() {
        // Tracking gets the origin name for the mapped purchase origin.
        return trackingService.getOrigin(toPurchaseOrigin(featureOrigin));
    }

    /** The purchase origin that tracking and payment name for the place a flow started from. */
    static VASPurchaseOrigin toPurchaseOrigin(FeatureOrigin origin) {
        // A null origin maps to DEEP_LINK, the same as any value not listed in the switch.
        if (origin == null) {
            return VASPurchaseOrigin.DEEP_LINK;
        }
        switch (origin) {
            case POSTING:
                return VASPurchaseOrigin.AFTER_POSTING;
            case MY_ADS:
                return VASPurchaseOrigin.MY_ADS;
            case ITEM_DETAILS:
                return VASPurchaseOrigin.ITEM_DETAILS;
            case LANDING_BUSINESS:
                return VASPurchaseOrigin.BUSINESS_LANDING;
            case MYORDERS:
                return VASPurchaseOrigin.MY_ORDERS;
            default:
                return VASPurchaseOrigin.DEEP_LINK;
        }
    }

    @Override
    public void stop() {
        // Disposes the package request before the base presenter stops.
        getBusinessPackagesUseCase.dispose();
        super.stop();
    }
}
