/*
 * Lists the packages that can be bought for one ad and one feature code, then hands the picked one
 * to payment. loadData stores the ad, code and origin, builds the request key from the ad's
 * category and map coordinates, sets the header and starts fetchPackages. The fetch observer fills
 * the shared packages list, tracks the start and preselects row 0. Row indexes from the view for
 * onPositionSelected and onPrimaryButtonClick point into that list and are bounds-checked. Errors
 * show a network or server error, onTryAgainButtonClick fetches again, and stop disposes the use
 * case.
 */
package olx.com.delorean.domain.monetization.listings.presenter;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.domain.entity.category.Category;
import olx.com.delorean.domain.entity.exception.PanameraApiException;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.interactor.monetizaton.GetSinglePackagesUseCase;
import olx.com.delorean.domain.monetization.entity.PaymentContext;
import olx.com.delorean.domain.monetization.listings.contract.PackagePropositionContractV1;
import olx.com.delorean.domain.monetization.listings.entity.City;
import olx.com.delorean.domain.monetization.listings.entity.Locations;
import olx.com.delorean.domain.monetization.listings.entity.Package;
import olx.com.delorean.domain.monetization.listings.entity.PackageLocationCategory;
import olx.com.delorean.domain.monetization.listings.utils.FeatureOrigin;
import olx.com.delorean.domain.monetization.listings.utils.MonetizationExtensionsKt;
import olx.com.delorean.domain.monetization.listings.utils.MonetizationFeatureCodes;
import olx.com.delorean.domain.monetization.vas.entity.VASPurchaseOrigin;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.CategorizationRepository;

/**
 * The packages on sale for one ad (a free-limit or a visibility feature): one is chosen and paid
 * for, or the business packages are opened instead.
 */
public class PackageSinglePropositionPresenter extends BasePresenter<PackagePropositionContractV1.IView>
        implements PackagePropositionContractV1.IActions {

    private final TrackingService trackingService;
    private final GetSinglePackagesUseCase getSinglePackagesUseCase;
    private final CategorizationRepository categorizationRepository;
    private final TrackingContextRepository trackingContextRepository;
    private final SelectedMarket selectedMarket;

    /**
     * Replaced in full on each successful fetch and left as it was on a failed one.
     */
    private final List<Package> packages = new ArrayList<>();
    private AdItem adItem;
    private MonetizationFeatureCodes featureCode;
    private FeatureOrigin featureOrigin;
    /**
     * Built once in loadData. It is the fetch parameter and also the fallback when a payment
     * context carries no pair of its own.
     */
    private PackageLocationCategory category;

    public PackageSinglePropositionPresenter(TrackingService trackingService,
                                             GetSinglePackagesUseCase getSinglePackagesUseCase,
                                             CategorizationRepository categorizationRepository,
                                             TrackingContextRepository trackingContextRepository,
                                             SelectedMarket selectedMarket) {
        this.trackingService = trackingService;
        this.getSinglePackagesUseCase = getSinglePackagesUseCase;
        this.categorizationRepository = categorizationRepository;
        this.trackingContextRepository = trackingContextRepository;
        this.selectedMarket = selectedMarket;
    }

    @Override
    public void loadData(AdItem item, MonetizationFeatureCodes code, FeatureOrigin origin) {
        this.adItem = item;
        this.featureCode = code;
        this.featureOrigin = origin;
        this.category = new PackageLocationCategory(item.getCategoryId(), item.getMapLat(), item.getMapLon());
        // LIMIT shows limit counts of 0 and 0 with the ad's category name; every other code shows
        // the VAS header.
        if (code == MonetizationFeatureCodes.LIMIT) {
            view.setLimitInfo(0, 0, getCategoryName());
        } else {
            view.setVASInfo();
        }
        fetchPackages();
    }

    private void fetchPackages() {
        // The error view and button are hidden before the request, so a retry from the error
        // screen starts from a plain loading state.
        view.hideErrorView();
        view.hidePrimaryButton();
        view.showProgress();
        // The params are built from category and featureCode at call time, so a retry sends
        // whatever the last loadData stored.
        getSinglePackagesUseCase.execute(new UseCaseObserver<List<Package>>() {
            @Override
            public void onNext(List<Package> result) {
                view.hideProgress();
                // Cleared before adding so a retry does not append to an earlier result; a null
                // result counts as empty.
                packages.clear();
                if (result != null) {
                    packages.addAll(result);
                }
                // With no packages the screen goes empty, and no start event is tracked and no
                // button is shown.
                if (packages.isEmpty()) {
                    view.hidePackageApplicabilityView();
                    view.showEmptyScreen();
                    return;
                }
                view.showAppBarLayout();
                // The view gets its own copy, so later clears of the presenter's list do not
                // change what it holds.
                view.populatePackages(new ArrayList<>(packages));
                Package first = packages.get(0);
                // The start event describes the first package and carries the package count, for
                // example 3 when three rows are listed.
                trackingService.trackMonetStart(getOrigin(), String.valueOf(first.getPackageId()), first.getName(),
                        MonetizationExtensionsKt.getAmount(first), adItem, packages.size());
                // Row 0 is preselected so the applicability view and price label match the first
                // row before any tap; the button is then shown.
                onPositionSelected(0);
                view.showPrimaryButton();
            }

            @Override
            public void onNetworkException(IOException exception) {
                view.hideProgress();
                view.hideAppBarLayout();
                view.showNetworkError();
            }

            @Override
            public void onPanameraApiException(PanameraApiException exception) {
                // API errors take the same path as unknown ones and end on the server error view.
                onUnknownException(exception);
            }

            @Override
            public void onUnknownException(Throwable throwable) {
                view.hideProgress();
                view.hideAppBarLayout();
                view.showServerError();
            }
        }, GetSinglePackagesUseCase.Params.with(category, featureCode));
    }

    /**
     * Shows where the chosen package applies (the country, or its cities) and its price on the
     * button.
     */
    @Override
    public void onPositionSelected(int position) {
        // An index beyond the list, for example a stale row after a retry returned fewer packages,
        // is ignored.
        if (position < 0 || position >= packages.size()) {
            return;
        }
        Package pack = packages.get(position);
        Locations locations = pack.getLocations();
        // No locations hides the view. An empty city list shows the market name with the flag
        // true. Otherwise the city labels are joined and shown with the flag false.
        if (locations == null) {
            view.hidePackageApplicabilityView();
        } else if (locations.getCities().isEmpty()) {
            view.showPackageApplicabilityView(getCategoryName(pack), selectedMarket.getMarket().getName(), true);
        } else {
            view.showPackageApplicabilityView(getCategoryName(pack), getCities(locations.getCities()), false);
        }
        String amount = MonetizationExtensionsKt.getAmount(pack);
        // A package with no price gets an empty label instead of null.
        view.showButtonText(amount != null ? amount : "", false);
    }

    private String getCategoryName(Package pack) {
        // The package's own category labels win; otherwise the ad's category name is used.
        return pack.getCategoryLabels() != null ? pack.getCategoryLabels() : getCategoryName();
    }

    private String getCategoryName() {
        Category adCategory = categorizationRepository.getCategoryForSearch(adItem.getCategoryId());
        // A category id the repository does not resolve gives empty text.
        return adCategory != null ? adCategory.getName() : "";
    }

    private static String getCities(List<City> cities) {
        // Labels are joined with a comma and a space and no leading separator, for example cities
        // A, B and C give "A, B, C"; an empty list gives empty text.
        StringBuilder label = new StringBuilder();
        for (City city : cities) {
            if (label.length() > 0) {
                label.append(", ");
            }
            label.append(city.getLabel());
        }
        return label.toString();
    }

    @Override
    public void onSeeExampleClick(MonetizationFeatureCodes code) {
        view.showVasAnimation(code);
    }

    @Override
    public void onBusinessButtonClick() {
        view.showBusinessProposition(adItem, featureCode, featureOrigin);
    }

    @Override
    public void onGoToMyAdsClick() {
        view.showMyAds(adItem);
    }

    @Override
    public void onTryAgainButtonClick() {
        fetchPackages();
    }

    @Override
    public void onPaymentSuccess(PaymentContext paymentContext) {
        // The pair stored with the payment wins; otherwise the pair built from the ad in loadData
        // is reported.
        PackageLocationCategory paid = paymentContext.getPackageLocationCategory() != null
                ? paymentContext.getPackageLocationCategory() : category;
        view.showSuccess(featureCode, featureOrigin, adItem, paymentContext, paid);
    }

    /**
     * The package at the given row goes to the payment screen.
     */
    @Override
    public void onPrimaryButtonClick(int position) {
        if (position < 0 || position >= packages.size()) {
            return;
        }
        Package pack = packages.get(position);
        // A package with no price is tracked with a null currency.
        String currency = pack.getPrice() != null ? pack.getPrice().getCurrency() : null;
        // The selection is tracked before the view moves to payment, with the same purchase origin
        // that payment receives.
        trackingService.trackMonetSelection(getOrigin(), String.valueOf(pack.getPackageId()), pack.getName(),
                MonetizationExtensionsKt.getAmount(pack), currency, adItem, category);
        view.showPayments(pack, adItem, getPurchaseOrigin());
    }

    @Override
    public void onGoBack() {
        view.showPrevious();
    }

    private String getOrigin() {
        return trackingService.getOrigin(getPurchaseOrigin());
    }

    private VASPurchaseOrigin getPurchaseOrigin() {
        return MultiSelectPackagePropositionPresenter.toPurchaseOrigin(featureOrigin);
    }

    @Override
    public void stop() {
        // Ends any pending package fetch before the base presenter's own stop runs.
        getSinglePackagesUseCase.dispose();
        super.stop();
    }
}
